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
import bw.a_2;
import gs.h_2;
import gs.m_2;
import scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.HashSet;

import javax.inject.Inject;

/**
 * Presenter for the test performance screen. Each request shows progress, runs on the io
 * scheduler, delivers on the ui scheduler, and is added to the composite holder. Every result
 * handler returns early when no view is attached.
 */
public class TestPerformancePresenter<V extends TestPerformanceView> extends BasePresenter<V> implements PerformancePresenterContract<V> {

    @Inject
    public TestPerformancePresenter(ApiFacade dataManager, SchedulerProvider schedulerProvider, a_2 compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchTestStats(final int batchTestId, final String sortBy, final boolean sortType, int testType) {
        // DIY class tests use the older endpoint; every other type uses the V3 one. Both ask for
        // 10 rows from offset 0 with the given sort.
        getView().showProgress();
        if (testType == AppConstants.TestType.DIY_CLASS_TEST.getValue()) {
            getCompositeDisposable().b(getApiFacade().getBatchTestStats(getApiFacade()
                    .getCurrentTitle(), batchTestId, 10, 0, sortBy, sortType)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(batchStatsModel -> onTestStatsSuccess(batchStatsModel),
                            throwable -> onTestStatsError(batchTestId, sortBy, sortType, throwable)));
        } else {
            getCompositeDisposable().b(getApiFacade().getBatchTestStatsV3(getApiFacade()
                    .getCurrentTitle(), batchTestId, 10, 0, sortBy, sortType)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(batchStatsModel -> onTestStatsSuccess(batchStatsModel),
                            throwable -> onTestStatsError(batchTestId, sortBy, sortType, throwable)));
        }
    }

    @Override
    public void uploadMarks(final int batchTestId, final int maxMarks, final ArrayList<StudentMarks> studentMarks, boolean sendSMS, HashSet<Integer> unMarkedStudents, int testType) {
        getView().showProgress();
        // DIY class tests post the marks to assignTestMarks; other types post them to
        // updateBatchTestStats. Both send the same request body.
        if (testType == AppConstants.TestType.DIY_CLASS_TEST.getValue()) {

            getCompositeDisposable().b(getApiFacade().assignTestMarks(getApiFacade().getCurrentTitle(),
                    buildUploadMarksRequest(batchTestId, maxMarks, studentMarks, sendSMS, unMarkedStudents))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponseModel -> onMarksUploadSuccess(baseResponseModel),
                            throwable -> onMarksUploadError(batchTestId, maxMarks, studentMarks, throwable)));

        } else {
            getCompositeDisposable().b(getApiFacade().updateBatchTestStats(getApiFacade().getCurrentTitle(),
                    buildUploadMarksRequest(batchTestId, maxMarks, studentMarks, sendSMS, unMarkedStudents))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponseModel -> onMarksUploadSuccess(baseResponseModel),
                            throwable -> onMarksUploadError(batchTestId, maxMarks, studentMarks, throwable)));
        }
    }

    @Override
    public void deleteTest(final int batchTestId, final String batchCode, final int testType) {
        getView().showProgress();
        // The endpoint depends on the test type, but both send the batch code in the body.
        if (testType == AppConstants.TestType.DIY_CLASS_TEST.getValue()) {
            getCompositeDisposable().b(getApiFacade().deleteBatchTest(getApiFacade().getCurrentTitle(),
                    batchTestId, buildBatchCodeRequest(batchCode))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponseModel -> onDeleteTestSuccess(baseResponseModel),
                            throwable -> onDeleteTestError(batchTestId, batchCode, throwable)));

        } else {
            getCompositeDisposable().b(getApiFacade().deleteTests(getApiFacade().getCurrentTitle(),
                    batchTestId, buildBatchCodeRequest(batchCode))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponseModel -> onDeleteTestSuccess(baseResponseModel),
                            throwable -> onDeleteTestError(batchTestId, batchCode, throwable)));
        }
    }


    public void editStats(final int batchTestId, final ArrayList<StudentMarks> studentMarksList, final int maxMarks, final boolean sendSMS) {
        getView().showProgress();
        getCompositeDisposable().b(getApiFacade().updateTestStats(getApiFacade().getCurrentTitle(), buildEditStatsRequest(batchTestId, studentMarksList, maxMarks, sendSMS))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                            onEditStatsSuccess(sendSMS, baseResponseModel);
                        }
                        , throwable -> onEditStatsError(batchTestId, maxMarks, sendSMS, studentMarksList, throwable)));

    }


    @Override
    public boolean isOnlineTest(int testType) {
        // Compares the type with getTotalPages() from the facade, so the result follows whatever
        // that call returns.
        return testType == getApiFacade().getTotalPages();
    }

    public void fetchStudentList(final String batchCode, final Integer batchTestId) {
        getView().showProgress();
        getCompositeDisposable().b(getApiFacade().getTestStudents(getApiFacade().getCurrentTitle(), batchCode, batchTestId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(studentsArrayModel -> onStudentListSuccess(studentsArrayModel),
                        throwable -> onStudentListError(batchCode, batchTestId, throwable)));
    }

    /**
     * Body holding only the batch code, shared by both delete endpoints.
     */
    public final m_2 buildBatchCodeRequest(String batchCode) {
        m_2 jsonObject = new m_2();
        jsonObject.r("batchCode", batchCode);
        return jsonObject;
    }

    /**
     * Shared by editStats and uploadStats. A maxMarks of -1 leaves the field out, so the server
     * keeps its current value. Example: maxMarks -1 with two students sends batchTestId, sendSMS
     * and a two-entry studentMarks array. The SMS flag is sent as 1 or 0, not as a boolean.
     */
    public final m_2 buildEditStatsRequest(int batchTestId, ArrayList<StudentMarks> studentMarks, int maxMarks, boolean sms) {
        m_2 jsonObject = new m_2();
        jsonObject.q("batchTestId", batchTestId);
        if (maxMarks != -1) {
            jsonObject.q("maxMarks", maxMarks);
        }
        jsonObject.q("sendSMS", sms ? 1 : 0);
        h_2 studentDetail = new h_2();
        // An empty list still sends an empty studentMarks array, while a null list throws here.
        for (StudentMarks student : studentMarks) {
            m_2 jsonObject1 = new m_2();
            jsonObject1.q("studentId", student.getStudentId());
            jsonObject1.q("scoredMarks", student.getMarks());
            studentDetail.o(jsonObject1);
        }
        jsonObject.o("studentMarks", studentDetail);
        return jsonObject;
    }

    /**
     * DIY class tests use a different schema: batchCode, batchId, an Offline testType, and
     * totalMarks in place of maxMarks. Their sections use "marks" and "name" in place of
     * "maxMarks" and "sectionName". A null testBaseModel, as passed on retry, always takes the
     * non-DIY schema.
     */
    public final m_2 buildSectionsRequest(int testId, ArrayList<TestSections> testSectionsArrayList, int maxMarks, TestBaseModel testBaseModel) {
        m_2 jsonObject = new m_2();
        jsonObject.q("batchTestId", testId);

        if (testBaseModel != null && testBaseModel.getOnlineTestType() == AppConstants.TestType.DIY_CLASS_TEST.getValue()) {
            jsonObject.r("batchCode", testBaseModel.getBatchCode());
            jsonObject.q("batchId", testBaseModel.getBatchId());
            jsonObject.r("testType", AppConstants.TestMode.Offline.name());
            jsonObject.q("totalMarks", maxMarks);
        } else {
            jsonObject.q("maxMarks", maxMarks);
        }
        // A null section list leaves the "sections" key out entirely, which differs from an empty
        // list sending [].
        if (testSectionsArrayList != null) {
            h_2 sectionsJson = new h_2();

            if (testBaseModel != null && testBaseModel.getOnlineTestType() == AppConstants.TestType.DIY_CLASS_TEST.getValue()) {
                for (TestSections sections : testSectionsArrayList) {
                    m_2 sectionJson = new m_2();
                    sectionJson.q("marks", sections.getMaxMarks());
                    sectionJson.r("name", sections.getSectionName());
                    sectionsJson.o(sectionJson);
                }
            } else {
                for (TestSections sections : testSectionsArrayList) {
                    m_2 sectionJson = new m_2();
                    sectionJson.q("maxMarks", sections.getMaxMarks());
                    sectionJson.r("sectionName", sections.getSectionName());
                    sectionsJson.o(sectionJson);
                }
            }
            jsonObject.o("sections", sectionsJson);
        }
        return jsonObject;
    }

    /**
     * Unlike the edit request, maxMarks is always sent, even when it is -1. A null student list
     * sends only the id and maxMarks, with no SMS flag either.
     */
    public final m_2 buildUploadMarksRequest(int batchTestId, int maxMarks, ArrayList<StudentMarks> studentMarks, boolean sms, HashSet<Integer> unMarkedStudents) {
        m_2 jsonObject = new m_2();
        jsonObject.q("batchTestId", batchTestId);
        jsonObject.q("maxMarks", maxMarks);
        if (studentMarks != null) {
            h_2 studentDetail = new h_2();
            for (StudentMarks student : studentMarks) {
                {
                    m_2 jsonObject1 = new m_2();
                    jsonObject1.q("studentId", student.getStudentId());
                    jsonObject1.q("isPresent", student.getIsPresent());
                    // isAttempted is set from the presence flag, so the two values always match.
                    jsonObject1.q("isAttempted", student.getIsPresent());

                    // Scores and per-section marks are sent only for students marked present.
                    // Absent students send just their id and flags.
                    if (student.getIsPresent() == AppConstants.YesNo.YES.getValue()) {
                        jsonObject1.q("scoredMarks", student.getMarks());
                        // An empty section list is treated like null, so no "sections" key is
                        // sent.
                        if (student.getSectionsList() != null && student.getSectionsList().size() > 0) {
                            h_2 sections = new h_2();
                            for (TestSections section : student.getSectionsList()) {
                                m_2 sectionJsonObj = new m_2();
                                // The section id is sent as a string or as a number depending on the API version
                                if (isNewApiVersion()) {
                                    sectionJsonObj.r("sectionId", section.getSectionId());
                                } else {
                                    sectionJsonObj.q("sectionId", section.getId());
                                }
                                sectionJsonObj.q("scoredMarks", section.getScoredMarks());
                                sections.o(sectionJsonObj);
                            }
                            jsonObject1.o("sections", sections);
                        }
                    }
                    studentDetail.o(jsonObject1);
                }
            }
            jsonObject.o("studentMarks", studentDetail);
            // The SMS key's casing depends on the API version, and the server reads only the
            // matching spelling.
            if (isNewApiVersion()) {
                jsonObject.q("sendSms", sms ? 1 : 0);
            } else {
                jsonObject.q("sendSMS", sms ? 1 : 0);
            }
        }
        return jsonObject;
    }


    // Repeats the failed call with the arguments stored in the bundle
    @Override
    public void retryFailedApi(Bundle bundle, String failedApi) {
        // Each key must match the name given to handleApiError by the matching error handler, and
        // each bundle key must match the one that handler stored. An unknown name does nothing.
        switch (failedApi) {
            case "GET_TEST_STATS_API":
                // Test type -1 never equals the DIY value, so a retry always takes the non-DIY
                // endpoint.
                fetchTestStats(bundle.getInt("PARAM_BATCH_TEST_ID"),
                        bundle.getString("PARAM_SORT_BY"),
                        bundle.getBoolean("PARAM_SORT_TYPE"), -1);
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
            // Replays uploadStats, not uploadMarks. A failed uploadMarks reports
            // "API_UPDATE_SECTIONS" with "PARAM_STUDENTS", so its retry goes through
            // updateSections instead.
            case "UPLOAD_STATS_API":
                uploadStats(bundle.getInt("PARAM_BATCH_TEST_ID"),
                        bundle.getParcelableArrayList("param_student_marks"),
                        bundle.getInt("param_max_marks"),
                        bundle.getBoolean("PARAM_SEND_SMS"));
                break;
            case "API_UPDATE_SECTIONS":
                // No test model is passed, so a retried update always uses the non-DIY endpoint
                // and schema.
                updateSections(bundle.getInt("PARAM_BATCH_TEST_ID"),
                        bundle.getParcelableArrayList("PARAM_TEST_SECTIONS"),
                        bundle.getInt("PARAM_MAX_MARKS"), null);
                break;

            case "DELETE_TEST_API":
                deleteTest(bundle.getInt("PARAM_BATCH_TEST_ID"),
                        bundle.getString("PARAM_BATCH_CODE"),
                        -1);
                break;
        }

    }

    @Override
    public void updateSections(int batchTestId, ArrayList<TestSections> testSectionsArrayList, int maxMarks, TestBaseModel testBaseModel) {
        getView().showProgress();
        // DIY class tests go to updateWlBatchTests; every other case, including a null model, goes
        // to postBatchTestStats.
        if (testBaseModel != null && testBaseModel.getOnlineTestType() == AppConstants.TestType.DIY_CLASS_TEST.getValue()) {
            getCompositeDisposable().b(getApiFacade().updateWlBatchTests(getApiFacade().getCurrentTitle(), buildSectionsRequest(batchTestId, testSectionsArrayList, maxMarks, testBaseModel))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponseModel -> {
                                onUpdateSectionsSuccess(baseResponseModel);
                            }
                            , throwable -> onUpdateSectionsError(batchTestId, testSectionsArrayList, maxMarks, throwable)));
        } else {
            getCompositeDisposable().b(getApiFacade().postBatchTestStats(getApiFacade().getCurrentTitle(), buildSectionsRequest(batchTestId, testSectionsArrayList, maxMarks, testBaseModel))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponseModel -> {
                                onUpdateSectionsSuccess(baseResponseModel);
                            }
                            , throwable -> onUpdateSectionsError(batchTestId, testSectionsArrayList, maxMarks, throwable)));
        }
    }

    /**
     * Posts new stats to postTestsStats, building the same body as editStats.
     */
    public void uploadStats(final int batchTestId, final ArrayList<StudentMarks> studentMarksList, final int maxMarks, final boolean sendSMS) {
        getView().showProgress();
        getCompositeDisposable().b(getApiFacade().postTestsStats(getApiFacade().getCurrentTitle(), buildEditStatsRequest(batchTestId, studentMarksList, maxMarks, sendSMS))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                            onUploadStatsSuccess(sendSMS, baseResponseModel);
                        }
                        , throwable -> onUploadStatsError(batchTestId, maxMarks, studentMarksList, sendSMS, throwable)));

    }

    private void onUpdateSectionsSuccess(BaseResponseModel baseResponseModel) throws Exception {
        if (!isViewAttached()) {
            return;
        }

        getView().hideProgress();
        getView().showSectionsUpdated();
    }

    private void onUpdateSectionsError(int batchTestId, ArrayList<TestSections> testSectionsArrayList, int maxMarks, Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideProgress();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_BATCH_TEST_ID", batchTestId);
        bundle.putParcelableArrayList("PARAM_TEST_SECTIONS", testSectionsArrayList);
        bundle.putInt("PARAM_MAX_MARKS", maxMarks);
        if (throwable instanceof RetrofitException) {
            handleApiError((RetrofitException) throwable, bundle, "API_UPDATE_SECTIONS");
        }
    }

    private void onDeleteTestSuccess(BaseResponseModel baseResponseModel) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideProgress();
        getView().showTestDeleted();
    }

    /**
     * The bundle keys here must match the ones retryFailedApi reads under "DELETE_TEST_API".
     */
    private void onDeleteTestError(int batchTestId, String batchCode, Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_BATCH_TEST_ID", batchTestId);
        bundle.putString("PARAM_BATCH_CODE", batchCode);
        if (throwable instanceof RetrofitException) {
            handleApiError((RetrofitException) throwable, bundle, "DELETE_TEST_API");
        }
        getView().hideProgress();
    }

    private void onEditStatsSuccess(boolean isSms, BaseResponseModel baseResponseModel) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideProgress();
        getView().showStatsSaved(isSms);
    }

    /**
     * Mixes lower-case "param_" keys with upper-case ones, and retryFailedApi reads them with the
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
            handleApiError((RetrofitException) throwable, bundle, "EDIT_STATS_API");
        }
        getView().hideProgress();
    }

    private void onStudentListSuccess(StudentsArrayModel studentsArrayModel) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideProgress();
    }

    private void onStudentListError(String batchCode, Integer batchTestId, Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideProgress();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_BATCH_CODE", batchCode);
        bundle.putInt("PARAM_BATCH_TEST_ID", batchTestId);
        if (throwable instanceof RetrofitException) {
            handleApiError((RetrofitException) throwable, bundle, "STUDENT_LIST_API");
        }
    }

    private void onTestStatsSuccess(BatchStatsModel batchStatsModel) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideProgress();
        // The view is given only the inner batch stats, not the whole response model.
        getView().showTestStats(batchStatsModel.getBatchStats());
    }

    private void onTestStatsError(int batchTestId, String sortBy, boolean sortType, Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_BATCH_TEST_ID", batchTestId);
        bundle.putString("PARAM_SORT_BY", sortBy);
        bundle.putBoolean("PARAM_SORT_TYPE", sortType);
        if (throwable instanceof RetrofitException) {
            handleApiError((RetrofitException) throwable, bundle, "GET_TEST_STATS_API");
        }
        getView().hideProgress();
        getView().showTestStatsError();
    }

    private void onMarksUploadSuccess(BaseResponseModel baseResponseModel) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideProgress();
        getView().showMarksUploaded();
    }

    /**
     * Stores maxMarks under "PARAM_MAX_MARKS" and the students under "PARAM_STUDENTS", and reports
     * the failure as "API_UPDATE_SECTIONS".
     */
    private void onMarksUploadError(int batchTestId, int maxMarks, ArrayList<StudentMarks> studentMarks, Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideProgress();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_BATCH_TEST_ID", batchTestId);
        bundle.putInt("PARAM_MAX_MARKS", maxMarks);
        bundle.putParcelableArrayList("PARAM_STUDENTS", studentMarks);
        if (throwable instanceof RetrofitException) {
            handleApiError((RetrofitException) throwable, bundle, "API_UPDATE_SECTIONS");
        }
    }

    private void onUploadStatsSuccess(boolean isSms, BaseResponseModel baseResponseModel) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getView().hideProgress();
        getView().showStatsSaved(isSms);
    }

    private void onUploadStatsError(int batchTestId, int maxMarks, ArrayList<StudentMarks> studentMarksList, boolean isSms, Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_BATCH_TEST_ID", batchTestId);
        bundle.putInt("param_max_marks", maxMarks);
        bundle.putParcelableArrayList("param_student_marks", studentMarksList);
        bundle.putBoolean("PARAM_SEND_SMS", isSms);
        if (throwable instanceof RetrofitException) {
            handleApiError((RetrofitException) throwable, bundle, "UPLOAD_STATS_API");
        }
        getView().hideProgress();
    }
}
