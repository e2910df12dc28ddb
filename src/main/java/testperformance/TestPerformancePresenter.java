/*
 * Drives the test performance screen: it fetches a test's stats and student list, uploads or edits
 * marks, updates sections and deletes the test. Each request shows loading, builds a Gson body and
 * calls the ApiFacade with the current access token. The call runs on the io scheduler, its result
 * is observed on the ui scheduler, and its disposable is added to the shared CompositeDisposable.
 * Success handlers hide loading and pass the result to the view. Error handlers pack the call's
 * arguments into a Bundle for handleError under an API name, which retryApiCall maps back to the
 * original call, so keys on both sides must agree.
 */
package testperformance;

import android.os.Bundle;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.studentlist.StudentsArrayModel;
import co.valmera.app.data.model.tests.TestSections;
import co.valmera.app.data.model.tests.stats.BatchStatsModel;
import co.valmera.app.data.model.tests.stats.StudentMarks;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.network.ApiFacade;
import app.util.AppConstants;
import io.reactivex.disposables.CompositeDisposable;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.HashSet;

import javax.inject.Inject;

/**
 * Request methods call getView() before any attachment check, so they expect an attached view;
 * only the result handlers check isViewAttached first.
 */
public class TestPerformancePresenter<V extends TestPerformanceView> extends BasePresenter<V> implements PerformancePresenterContract<V> {

    /**
     * The dependencies are handed to BasePresenter; this class reaches them only through
     * getDataManager, getSchedulerProvider and getCompositeDisposable.
     */
    @Inject
    public TestPerformancePresenter(ApiFacade dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchTestStats(final int batchTestId, final String sortBy, final boolean sortType, int testType) {
        // Loading is shown before the request and is hidden only in onTestStatsSuccess or
        // onTestStatsError, which both return early if the view has detached.
        getView().showLoading();
        // DIY class tests read stats from getBatchTestStats, and every other test type goes to
        // getBatchTestStatsV3 with the same arguments, including the fixed 10 and 0 and the sort
        // field and direction.
        if (testType == AppConstants.TestType.DIY_CLASS_TEST.getValue()) {
            // The network call runs on the io scheduler and its result comes back on the ui
            // scheduler, so the handlers may touch the view; adding the disposable to the
            // composite lets it be cancelled later.
            getCompositeDisposable().add(getDataManager().getBatchTestStats(getDataManager()
                    .getAccessToken(), batchTestId, 10, 0, sortBy, sortType)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(batchStatsModel -> onTestStatsSuccess(batchStatsModel),
                            throwable -> onTestStatsError(batchTestId, sortBy, sortType, testType, throwable)));
        } else {
            getCompositeDisposable().add(getDataManager().getBatchTestStatsV3(getDataManager()
                    .getAccessToken(), batchTestId, 10, 0, sortBy, sortType)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(batchStatsModel -> onTestStatsSuccess(batchStatsModel),
                            throwable -> onTestStatsError(batchTestId, sortBy, sortType, testType, throwable)));
        }
    }

    @Override
    public void uploadMarks(final int batchTestId, final int maxMarks, final ArrayList<StudentMarks> studentMarks, boolean sendSMS, HashSet<Integer> unMarkedStudents, int testType) {
        // Both branches send the same body from buildUploadMarksRequest; only the endpoint
        // differs.
        getView().showLoading();
        // DIY class tests post marks through assignTestMarks, and other types through
        // updateBatchTestStats.
        if (testType == AppConstants.TestType.DIY_CLASS_TEST.getValue()) {

            getCompositeDisposable().add(getDataManager().assignTestMarks(getDataManager().getAccessToken(),
                    buildUploadMarksRequest(batchTestId, maxMarks, studentMarks, sendSMS, unMarkedStudents))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponseModel -> onMarksUploadSuccess(baseResponseModel),
                            throwable -> onMarksUploadError(batchTestId, maxMarks, studentMarks, sendSMS, testType, throwable)));

        } else {
            getCompositeDisposable().add(getDataManager().updateBatchTestStats(getDataManager().getAccessToken(),
                    buildUploadMarksRequest(batchTestId, maxMarks, studentMarks, sendSMS, unMarkedStudents))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponseModel -> onMarksUploadSuccess(baseResponseModel),
                            throwable -> onMarksUploadError(batchTestId, maxMarks, studentMarks, sendSMS, testType, throwable)));
        }
    }

    @Override
    public void deleteTest(final int batchTestId, final String batchCode, final int testType) {
        getView().showLoading();
        // DIY class tests use deleteBatchTest and others use deleteTests; both take the id as an
        // argument and the batch code in a one-field JSON body from buildBatchCodeRequest.
        if (testType == AppConstants.TestType.DIY_CLASS_TEST.getValue()) {
            getCompositeDisposable().add(getDataManager().deleteBatchTest(getDataManager().getAccessToken(),
                    batchTestId, buildBatchCodeRequest(batchCode))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponseModel -> onDeleteTestSuccess(baseResponseModel),
                            throwable -> onDeleteTestError(batchTestId, batchCode, testType, throwable)));

        } else {
            getCompositeDisposable().add(getDataManager().deleteTests(getDataManager().getAccessToken(),
                    batchTestId, buildBatchCodeRequest(batchCode))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponseModel -> onDeleteTestSuccess(baseResponseModel),
                            throwable -> onDeleteTestError(batchTestId, batchCode, testType, throwable)));
        }
    }


    /**
     * Saves edited marks through updateTestStats with the body from buildEditStatsRequest; passing
     * maxMarks as -1 leaves maxMarks out of that body. sendSMS is forwarded to the success handler
     * so showStatsSaved can tell the view whether an SMS was requested.
     */
    public void editStats(final int batchTestId, final ArrayList<StudentMarks> studentMarksList, final int maxMarks, final boolean sendSMS) {
        getView().showLoading();
        // editStats and uploadStats take no testType, so each of them always uses a single
        // endpoint.
        getCompositeDisposable().add(getDataManager().updateTestStats(getDataManager().getAccessToken(), buildEditStatsRequest(batchTestId, studentMarksList, maxMarks, sendSMS))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                            onEditStatsSuccess(sendSMS, baseResponseModel);
                        }
                        , throwable -> onEditStatsError(batchTestId, maxMarks, sendSMS, studentMarksList, throwable)));

    }


    @Override
    public boolean isOnlineTest(int testType) {
        // Compares against TestMode.Online, not the TestType values that choose endpoints
        // elsewhere, so the argument must be a test mode value. Example: a value equal to
        // TestMode.Online.getValue() returns true; any other value returns false.
        return testType == AppConstants.TestMode.Online.getValue();
    }

    /**
     * batchTestId is boxed here, but the error handler stores it with putInt and retryApiCall
     * reads it back with getInt.
     */
    public void fetchStudentList(final String batchCode, final Integer batchTestId) {
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().getTestStudents(getDataManager().getAccessToken(), batchCode, batchTestId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(studentsArrayModel -> onStudentListSuccess(studentsArrayModel),
                        throwable -> onStudentListError(batchCode, batchTestId, throwable)));
    }

    /**
     * Builds the one-field body {"batchCode": batchCode} that both delete calls send.
     */
    public final JsonObject buildBatchCodeRequest(String batchCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("batchCode", batchCode);
        return jsonObject;
    }

    /**
     * Writes batchTestId, an optional maxMarks, sendSMS as 1 or 0, and a studentMarks array with
     * one studentId and scoredMarks pair per list entry, in list order. Example: id 7, two
     * students, maxMarks -1 and sms true give {batchTestId:7, sendSMS:1, studentMarks:[{..},{..}]}
     * with no maxMarks key.
     */
    public final JsonObject buildEditStatsRequest(int batchTestId, ArrayList<StudentMarks> studentMarks, int maxMarks, boolean sms) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("batchTestId", batchTestId);
        // -1 means no maximum is sent; any other value, including 0, is written.
        if (maxMarks != -1) {
            jsonObject.addProperty("maxMarks", maxMarks);
        }
        jsonObject.addProperty("sendSMS", sms ? 1 : 0);
        JsonArray studentDetail = new JsonArray();
        // The list must not be null, because the for-each loop dereferences it; an empty list
        // sends an empty studentMarks array.
        for (StudentMarks student : studentMarks) {
            JsonObject studentJson = new JsonObject();
            studentJson.addProperty("studentId", student.getStudentId());
            studentJson.addProperty("scoredMarks", student.getMarks());
            studentDetail.add(studentJson);
        }
        jsonObject.add("studentMarks", studentDetail);
        return jsonObject;
    }

    /**
     * DIY class tests use a different schema: batchCode, batchId, an Offline testType, and
     * totalMarks in place of maxMarks. Their sections use "marks" and "name" in place of
     * "maxMarks" and "sectionName". A null testBaseModel always takes the non-DIY schema.
     */
    public final JsonObject buildSectionsRequest(int batchTestId, ArrayList<TestSections> testSectionsArrayList, int maxMarks, TestBaseModel testBaseModel) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("batchTestId", batchTestId);

        // The DIY check is repeated below for the section fields, so the header and section
        // schemas always match; updateSections uses the same test to pick its endpoint.
        if (testBaseModel != null && testBaseModel.getOnlineTestType() == AppConstants.TestType.DIY_CLASS_TEST.getValue()) {
            jsonObject.addProperty("batchCode", testBaseModel.getBatchCode());
            jsonObject.addProperty("batchId", testBaseModel.getBatchId());
            // testType is sent as the enum constant's name string, not as its numeric value.
            jsonObject.addProperty("testType", AppConstants.TestMode.Offline.name());
            jsonObject.addProperty("totalMarks", maxMarks);
        } else {
            jsonObject.addProperty("maxMarks", maxMarks);
        }
        // A null section list leaves out the sections key entirely, while an empty list sends an
        // empty array. Example: non-DIY, maxMarks 50 and one section of 50 marks named A give
        // {batchTestId, maxMarks:50, sections:[{maxMarks:50, sectionName:"A"}]}.
        if (testSectionsArrayList != null) {
            JsonArray sectionsJson = new JsonArray();

            if (testBaseModel != null && testBaseModel.getOnlineTestType() == AppConstants.TestType.DIY_CLASS_TEST.getValue()) {
                for (TestSections sections : testSectionsArrayList) {
                    JsonObject sectionJson = new JsonObject();
                    sectionJson.addProperty("marks", sections.getMaxMarks());
                    sectionJson.addProperty("name", sections.getSectionName());
                    sectionsJson.add(sectionJson);
                }
            } else {
                for (TestSections sections : testSectionsArrayList) {
                    JsonObject sectionJson = new JsonObject();
                    sectionJson.addProperty("maxMarks", sections.getMaxMarks());
                    sectionJson.addProperty("sectionName", sections.getSectionName());
                    sectionsJson.add(sectionJson);
                }
            }
            jsonObject.add("sections", sectionsJson);
        }
        return jsonObject;
    }

    /**
     * Always sends batchTestId and maxMarks; the student entries and the SMS flag are added only
     * when studentMarks is non-null. Each student entry carries studentId, isPresent and
     * isAttempted. Only students whose getIsPresent() equals YesNo.YES also get scoredMarks and,
     * when they have sections, a per-section array. Example: one present student with two sections
     * plus one other student gives two entries, and the second holds only the id and the two flag
     * fields.
     */
    public final JsonObject buildUploadMarksRequest(int batchTestId, int maxMarks, ArrayList<StudentMarks> studentMarks, boolean sms, HashSet<Integer> unMarkedStudents) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("batchTestId", batchTestId);
        jsonObject.addProperty("maxMarks", maxMarks);
        // With a null list, no studentMarks array and no sendSMS or sendSms key are written.
        if (studentMarks != null) {
            JsonArray studentDetail = new JsonArray();
            for (StudentMarks student : studentMarks) {
                {
                    JsonObject studentJson = new JsonObject();
                    studentJson.addProperty("studentId", student.getStudentId());
                    studentJson.addProperty("isPresent", student.getIsPresent());
                    studentJson.addProperty("isAttempted", student.getIsPresent());

                    // Example: a student whose getIsPresent() differs from YesNo.YES gets no
                    // scoredMarks, even if marks are set on it.
                    if (student.getIsPresent() == AppConstants.YesNo.YES.getValue()) {
                        studentJson.addProperty("scoredMarks", student.getMarks());
                        // A null or empty section list leaves the sections key off the student
                        // entry instead of sending an empty array.
                        if (student.getSectionsList() != null && student.getSectionsList().size() > 0) {
                            JsonArray sections = new JsonArray();
                            for (TestSections section : student.getSectionsList()) {
                                JsonObject sectionJsonObj = new JsonObject();
                                // The section id is sent as a string or as a number depending on the API version
                                if (isDiyBatch()) {
                                    sectionJsonObj.addProperty("sectionId", section.getSectionId());
                                } else {
                                    sectionJsonObj.addProperty("sectionId", section.getId());
                                }
                                sectionJsonObj.addProperty("scoredMarks", section.getScoredMarks());
                                sections.add(sectionJsonObj);
                            }
                            studentJson.add("sections", sections);
                        }
                    }
                    studentDetail.add(studentJson);
                }
            }
            jsonObject.add("studentMarks", studentDetail);
            // The same isDiyBatch() check that picks the section id form also spells the SMS key
            // as sendSms or sendSMS; the value is 1 or 0 either way.
            if (isDiyBatch()) {
                jsonObject.addProperty("sendSms", sms ? 1 : 0);
            } else {
                jsonObject.addProperty("sendSMS", sms ? 1 : 0);
            }
        }
        return jsonObject;
    }


    // Repeats the failed call with the arguments stored in the bundle
    @Override
    public void retryApiCall(Bundle bundle, String failedApi) {
        // Each key must match the name given to handleError by the matching error handler, and
        // each bundle key must match the one that handler stored. An unknown name does nothing.
        switch (failedApi) {
            // A key missing from the bundle reads back as 0, false or null, and the call goes out
            // with that value. The test type is restored too, so the retry reaches the same
            // endpoint as the failed call.
            case "GET_TEST_STATS_API":
                fetchTestStats(bundle.getInt("PARAM_BATCH_TEST_ID"),
                        bundle.getString("PARAM_SORT_BY"),
                        bundle.getBoolean("PARAM_SORT_TYPE"), bundle.getInt("PARAM_TEST_TYPE"));
                break;

            case "STUDENT_LIST_API":
                fetchStudentList(bundle.getString("PARAM_BATCH_CODE"),
                        bundle.getInt("PARAM_BATCH_TEST_ID"));
                break;

            case "EDIT_STATS_API":
                editStats(bundle.getInt("PARAM_BATCH_TEST_ID"),
                        bundle.getParcelableArrayList("param_student_marks"),
                        bundle.getInt("param_max_marks"),
                        bundle.getBoolean("PARAM_SEND_SMS"));
                break;
            case "UPLOAD_MARKS_API":
                // onMarksUploadError does not store the unMarkedStudents set, so the retry passes
                // null in its place.
                uploadMarks(bundle.getInt("PARAM_BATCH_TEST_ID"), bundle.getInt("PARAM_MAX_MARKS"),
                        bundle.getParcelableArrayList("PARAM_STUDENTS"), bundle.getBoolean("PARAM_SEND_SMS"),
                        null, bundle.getInt("PARAM_TEST_TYPE"));
                break;
            case "UPLOAD_STATS_API":
                uploadStats(bundle.getInt("PARAM_BATCH_TEST_ID"),
                        bundle.getParcelableArrayList("param_student_marks"),
                        bundle.getInt("param_max_marks"),
                        bundle.getBoolean("PARAM_SEND_SMS"));
                break;
            case "API_UPDATE_SECTIONS":
                // The test model comes back from the bundle, so the retry repeats the same DIY
                // check in updateSections and buildSectionsRequest.
                updateSections(bundle.getInt("PARAM_BATCH_TEST_ID"),
                        bundle.getParcelableArrayList("PARAM_TEST_SECTIONS"),
                        bundle.getInt("PARAM_MAX_MARKS"), bundle.getParcelable("PARAM_TEST"));
                break;

            case "DELETE_TEST_API":
                deleteTest(bundle.getInt("PARAM_BATCH_TEST_ID"),
                        bundle.getString("PARAM_BATCH_CODE"),
                        bundle.getInt("PARAM_TEST_TYPE"));
                break;
        }

    }

    @Override
    public void updateSections(int batchTestId, ArrayList<TestSections> testSectionsArrayList, int maxMarks, TestBaseModel testBaseModel) {
        getView().showLoading();
        // One DIY check picks both the endpoint and the body schema: DIY class tests go to
        // updateWlBatchTests, and everything else, including a null testBaseModel, goes to
        // postBatchTestStats.
        if (testBaseModel != null && testBaseModel.getOnlineTestType() == AppConstants.TestType.DIY_CLASS_TEST.getValue()) {
            getCompositeDisposable().add(getDataManager().updateWlBatchTests(getDataManager().getAccessToken(), buildSectionsRequest(batchTestId, testSectionsArrayList, maxMarks, testBaseModel))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponseModel -> {
                                onUpdateSectionsSuccess(baseResponseModel);
                            }
                            , throwable -> onUpdateSectionsError(batchTestId, testSectionsArrayList, maxMarks, testBaseModel, throwable)));
        } else {
            getCompositeDisposable().add(getDataManager().postBatchTestStats(getDataManager().getAccessToken(), buildSectionsRequest(batchTestId, testSectionsArrayList, maxMarks, testBaseModel))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponseModel -> {
                                onUpdateSectionsSuccess(baseResponseModel);
                            }
                            , throwable -> onUpdateSectionsError(batchTestId, testSectionsArrayList, maxMarks, testBaseModel, throwable)));
        }
    }

    /**
     * Uses the same body as editStats but posts through postTestsStats; the two differ only in
     * endpoint, API name and success handler, and both end in showStatsSaved.
     */
    public void uploadStats(final int batchTestId, final ArrayList<StudentMarks> studentMarksList, final int maxMarks, final boolean sendSMS) {
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().postTestsStats(getDataManager().getAccessToken(), buildEditStatsRequest(batchTestId, studentMarksList, maxMarks, sendSMS))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                            onUploadStatsSuccess(sendSMS, baseResponseModel);
                        }
                        , throwable -> onUploadStatsError(batchTestId, maxMarks, studentMarksList, sendSMS, throwable)));

    }

    /**
     * Like every result handler, it returns before touching the view if the view has detached,
     * which leaves the loading indicator as it was.
     */
    private void onUpdateSectionsSuccess(BaseResponseModel baseResponseModel) throws Exception {
        if (!isViewAttached()) {
            return;
        }

        getView().hideLoading();
        getView().showSectionsUpdated();
    }

    /**
     * Hides loading before reporting, then stores the arguments under the keys retryApiCall reads
     * for API_UPDATE_SECTIONS.
     */
    private void onUpdateSectionsError(int batchTestId, ArrayList<TestSections> testSectionsArrayList, int maxMarks, TestBaseModel testBaseModel, Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_BATCH_TEST_ID", batchTestId);
        bundle.putParcelableArrayList("PARAM_TEST_SECTIONS", testSectionsArrayList);
        bundle.putInt("PARAM_MAX_MARKS", maxMarks);
        bundle.putParcelable("PARAM_TEST", testBaseModel);
        // Only RetrofitException failures reach handleError and can be retried; any other
        // throwable just hides loading and shows no message.
        if (throwable instanceof RetrofitException) {
            handleError((RetrofitException) throwable, bundle, "API_UPDATE_SECTIONS");
        }
    }

    private void onDeleteTestSuccess(BaseResponseModel baseResponseModel) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        getView().showTestDeleted();
    }

    /**
     * The bundle keys here must match the ones retryApiCall reads under "DELETE_TEST_API".
     */
    private void onDeleteTestError(int batchTestId, String batchCode, int testType, Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_BATCH_TEST_ID", batchTestId);
        bundle.putString("PARAM_BATCH_CODE", batchCode);
        bundle.putInt("PARAM_TEST_TYPE", testType);
        if (throwable instanceof RetrofitException) {
            handleError((RetrofitException) throwable, bundle, "DELETE_TEST_API");
        }
        // Here loading is hidden after handleError runs, the reverse of the order in the sections
        // and marks handlers.
        getView().hideLoading();
    }

    private void onEditStatsSuccess(boolean isSms, BaseResponseModel baseResponseModel) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        // Passes isSms through, so the view learns whether an SMS was requested along with the
        // save.
        getView().showStatsSaved(isSms);
    }

    /**
     * Mixes lower-case "param_" keys with upper-case ones, and retryApiCall reads them with the
     * same mixed spelling.
     */
    private void onEditStatsError(int batchTestId, int maxMarks, boolean isSms, ArrayList<StudentMarks> studentMarksList, Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_BATCH_TEST_ID", batchTestId);
        bundle.putInt("param_max_marks", maxMarks);
        bundle.putBoolean("PARAM_SEND_SMS", isSms);
        bundle.putParcelableArrayList("param_student_marks", studentMarksList);
        if (throwable instanceof RetrofitException) {
            handleError((RetrofitException) throwable, bundle, "EDIT_STATS_API");
        }
        getView().hideLoading();
    }

    private void onStudentListSuccess(StudentsArrayModel studentsArrayModel) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        // The response model's data is handed to showStudents unchanged.
        getView().showStudents(studentsArrayModel.getData());
    }

    private void onStudentListError(String batchCode, Integer batchTestId, Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_BATCH_CODE", batchCode);
        bundle.putInt("PARAM_BATCH_TEST_ID", batchTestId);
        if (throwable instanceof RetrofitException) {
            handleError((RetrofitException) throwable, bundle, "STUDENT_LIST_API");
        }
    }

    private void onTestStatsSuccess(BatchStatsModel batchStatsModel) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        // Only the batch stats part of the response reaches the view.
        getView().showTestStats(batchStatsModel.getBatchStats());
    }

    private void onTestStatsError(int batchTestId, String sortBy, boolean sortType, int testType, Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_BATCH_TEST_ID", batchTestId);
        bundle.putString("PARAM_SORT_BY", sortBy);
        bundle.putBoolean("PARAM_SORT_TYPE", sortType);
        bundle.putInt("PARAM_TEST_TYPE", testType);
        if (throwable instanceof RetrofitException) {
            handleError((RetrofitException) throwable, bundle, "GET_TEST_STATS_API");
        }
        // Unlike the other error handlers, this one also tells the view through
        // showTestStatsError, whatever the type of the throwable.
        getView().hideLoading();
        getView().showTestStatsError();
    }

    private void onMarksUploadSuccess(BaseResponseModel baseResponseModel) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        getView().showMarksUploaded();
    }

    /**
     * Stores maxMarks under "PARAM_MAX_MARKS" and the students under "PARAM_STUDENTS", and reports
     * the failure as "UPLOAD_MARKS_API".
     */
    private void onMarksUploadError(int batchTestId, int maxMarks, ArrayList<StudentMarks> studentMarks, boolean sendSMS, int testType, Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_BATCH_TEST_ID", batchTestId);
        bundle.putInt("PARAM_MAX_MARKS", maxMarks);
        bundle.putParcelableArrayList("PARAM_STUDENTS", studentMarks);
        bundle.putBoolean("PARAM_SEND_SMS", sendSMS);
        // testType is kept so that the retry picks assignTestMarks or updateBatchTestStats, as the
        // first attempt did.
        bundle.putInt("PARAM_TEST_TYPE", testType);
        if (throwable instanceof RetrofitException) {
            handleError((RetrofitException) throwable, bundle, "UPLOAD_MARKS_API");
        }
    }

    private void onUploadStatsSuccess(boolean isSms, BaseResponseModel baseResponseModel) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideLoading();
        getView().showStatsSaved(isSms);
    }

    private void onUploadStatsError(int batchTestId, int maxMarks, ArrayList<StudentMarks> studentMarksList, boolean isSms, Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        // Uses the same keys as onEditStatsError; only the API name UPLOAD_STATS_API sends the
        // retry to uploadStats instead of editStats.
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_BATCH_TEST_ID", batchTestId);
        bundle.putInt("param_max_marks", maxMarks);
        bundle.putParcelableArrayList("param_student_marks", studentMarksList);
        bundle.putBoolean("PARAM_SEND_SMS", isSms);
        if (throwable instanceof RetrofitException) {
            handleError((RetrofitException) throwable, bundle, "UPLOAD_STATS_API");
        }
        getView().hideLoading();
    }
}
