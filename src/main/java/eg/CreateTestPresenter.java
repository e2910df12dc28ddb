/*
 * Drives a create-test screen. Each network request builds its arguments, often a JSON body made
 * from a TestBaseModel, and sends it through the ApiFacade on the io scheduler. Results are
 * delivered on the ui scheduler to private success and error handlers, each of which first returns
 * if the view is detached. Error handlers pack the request arguments into a Bundle under a tag,
 * and retryApiCall reads those same keys and tags back to repeat assignTest or fetchSubjects. All
 * subscriptions go into the CompositeDisposable held by BasePresenter.
 */
package eg;

import android.os.Bundle;

import co.valmera.app.data.model.base.NameIdModel;
import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.batch.settings.BatchSettingsModel;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.model.tests.CreateTestOkModel;
import co.valmera.app.data.model.tests.TestSections;
import co.valmera.app.data.model.tests.practiceTest.CreatedPracticeTestResponse;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.network.ApiFacade;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import javax.inject.Inject;

import helpers.ConvertUtils;

import app.util.AppConstants;
import app.util.DateUtils;

import scheduler.SchedulerProvider;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class CreateTestPresenter<V extends CreateTestMvpView> extends BasePresenter<V>
        implements CreateTestMvpPresenter<V> {

    @Inject
    public CreateTestPresenter(ApiFacade apiFacade, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(apiFacade, schedulerProvider, compositeDisposable);
    }

    /**
     * Works on a clone, so the caller's model keeps its old batchTestId and only the copy handed
     * to the view carries the id returned by the server.
     */
    private void onAssignTestSuccess(TestBaseModel model, CreateTestOkModel createTestOkModel) throws Exception {
        if (!isViewAttached())
            return;
        getView().hideLoading();
        TestBaseModel testBaseModel = (TestBaseModel)model.clone();
        testBaseModel.setBatchTestId(createTestOkModel.getCreateTest().getBatchTestId());
        getView().onTestAssigned(testBaseModel, createTestOkModel.getCreateTest().getAppShareabilityData());

    }

    /**
     * The model, sections and total are stored in the bundle so retryApiCall can resend them;
     * non-Retrofit errors only hide loading.
     */
    private void onAssignTestError(TestBaseModel model, ArrayList<TestSections> sections, int totalMarks, Throwable throwable) throws Exception {
        if (!isViewAttached())
            return;
        Bundle bundle = new Bundle();
        bundle.putParcelable("param_test", model);
        bundle.putParcelableArrayList("param_sections", sections);
        bundle.putInt("param_total_marks", totalMarks);
        if (throwable instanceof RetrofitException) {
            handleError((RetrofitException) throwable, bundle,
                    "Assign_Test_API");
        }
        getView().hideLoading();
    }


    /**
     * The view is told of the new test only when data, webViewUrl and batchTestId are all
     * non-null; otherwise loading is just hidden and nothing else happens. testId is passed
     * through unchecked.
     */
    private void onPracticeTestSuccess(CreatedPracticeTestResponse response) throws Exception {
        if (!isViewAttached())
            return;
        getView().hideLoading();
        if(response.getData() != null && response.getData().getWebViewUrl() != null &&
                response.getData().getBatchTestId() != null) {
            getView().onPracticeTestCreated(response.getData().getWebViewUrl(),
                    response.getData().getBatchTestId(), response.getData().getTestId());
        }
    }

    private void onPracticeTestError(Throwable throwable) throws Exception {
        if (!isViewAttached())
            return;

        // No request arguments are stored, so this bundle stays empty and only the tag identifies
        // the failure.
        Bundle bundle = new Bundle();
        if (throwable instanceof RetrofitException) {
            handleError((RetrofitException) throwable, bundle,
                    "UPDATE_PRACTICE_TEST_API");
        }
        getView().hideLoading();
    }

    private void onBatchSettingsSuccess(BatchSettingsModel batchSettingsModel) throws Exception{
        if (!isViewAttached())
            return;
        getView().hideLoading();
        getView().onBatchSettingsFetched(batchSettingsModel.getBatchSettings());
    }

    private void onBatchSettingsError(Throwable throwable) throws Exception {
        if (!isViewAttached())
            return;
        // Loading is hidden before handleError here, and a null bundle with an empty tag is
        // passed, so retryApiCall matches neither of its branches for this error.
        getView().hideLoading();
        if (throwable instanceof RetrofitException) {
           handleError((RetrofitException) throwable, null, "");
        }
    }

    /**
     * No hideLoading here because fetchSubjects never shows loading.
     */
    private void onSubjectsSuccess(NameIdModel subjectsModel) throws Exception{
        if (!isViewAttached())
            return;

        getView().onSubjectsFetched(subjectsModel.getData().getList());
    }

    private void onSubjectsError(int batchId, Throwable throwable) throws Exception {
        if (!isViewAttached())
            return;
        Bundle bundle = new Bundle();
        // The batch id is kept so retryApiCall can refetch; the parent id is not stored.
        bundle.putInt("PARAM_BATCH_ID", batchId);
        if (throwable instanceof RetrofitException) {
            handleError((RetrofitException) throwable, bundle,
                    "FETCH_SUBJECTS_API");
        }
    }

    @Override
    public int getBatchId(){
        // Delegates to the data manager's getPlaybackPosition and returns that value as the batch
        // id.
        return getDataManager().getPlaybackPosition();
    }

    @Override
    public String getOrganisationName(){
        return getDataManager().getCurrentUserName();
    }

    @Override
    public void fetchBatchSettings(String batchCode) {
        // Loading is shown before subscribing; both onBatchSettingsSuccess and
        // onBatchSettingsError hide it again.
        getView().showLoading();
        // Work runs on the io scheduler and results arrive on the ui scheduler so the handlers can
        // touch the view; adding the subscription to the composite lets clearing it cancel the
        // request.
        getCompositeDisposable().add(getDataManager().getBatchSettings(getDataManager().getAccessToken(), batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onBatchSettingsSuccess, this::onBatchSettingsError));
    }

    @Override
    public void createPracticeTest(ArrayList<Attachment> attachment, TestBaseModel model,
                                   Double correctMarks, Double incorrectMarks, Double maxMarks,
                                   int totalQuestions) {
        getView().showLoading();

        // Passing 0 for batchTestId and testId makes buildCreateTestParams leave both ids out of
        // the body.
        getCompositeDisposable().add(getDataManager().createPracticeTest(getDataManager().getAccessToken(),
                buildCreateTestParams(attachment, model, correctMarks, incorrectMarks, maxMarks, totalQuestions,
                        0,0))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onPracticeTestSuccess, this::onPracticeTestError));
    }

    public final String formatDate(String date) {
        // Passes the pattern yyyy-MM-dd HH:mm:ss and DateUtils' own locale to DateUtils.format.
        return DateUtils.INSTANCE.format(date, DateUtils.INSTANCE.getLocale(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Each element is written as a string, so [3, 7] becomes ["3","7"]. A null list throws in the
     * loop; both callers catch that and leave the key out.
     */
    public final JsonArray toJsonArray(ArrayList<Integer> arrayList) {
        JsonArray jsonArray = new JsonArray();
        for(Integer val:arrayList){
            jsonArray.add(String.valueOf(val));
        }
        return jsonArray;
    }

    public final JsonObject buildCreateTestParams(ArrayList<Attachment> attachments, TestBaseModel model,
                                           Double correctMarks, Double incorrectMarks,
                                           Double maxMarks, int totalQuestions,
                                           int batchTestId, int testId) {
        JsonObject jsonObject = new JsonObject();
        // ids are only sent when both are set
        if(batchTestId != 0 && testId != 0){
            jsonObject.addProperty("batchTestId", batchTestId);
            jsonObject.addProperty("testId", testId);
        }

        // For example, batchTestId 12 with testId 0 sends neither id, and only batchId identifies
        // the target.
        jsonObject.addProperty("batchId",model.getBatchId());

        // If the id list is null, the exception is caught and printed, the selectedIdArray key is
        // omitted, and the rest of the body is still built.
        try {
            jsonObject.add("selectedIdArray", toJsonArray(model.getSelectedIds()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            jsonObject.add("unselectedIdArray", toJsonArray(model.getUnselectedIds()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        jsonObject.addProperty("isAllSelected",model.getIsAllSelected());
        jsonObject.addProperty("totalQuestions", totalQuestions);
        jsonObject.addProperty("correctMarks", correctMarks);
        jsonObject.addProperty("incorrectMarks", incorrectMarks);
        jsonObject.addProperty("maxMarks", maxMarks);
        // The isDiyBatch key is present only for DIY batches; otherwise it is absent rather than
        // set to a no value.
        if (isDiyBatch()) {
            jsonObject.addProperty("isDiyBatch", AppConstants.YesNo.YES.getValue());
        }
        // The attachments list must be non-null; an empty list still sends an empty attachments
        // array.
        JsonArray attachmentJsonArray = new JsonArray();
        for (Attachment each : attachments) {
            JsonObject att = new JsonObject();
            att.addProperty("attachment", each.getUrl());
            att.addProperty("fileName", each.getFileName());
            att.addProperty("type", each.getFormat());
            attachmentJsonArray.add(att);
        }
        jsonObject.add("attachments", attachmentJsonArray);

        return jsonObject;
    }

    public final JsonObject buildAssignTestParams(TestBaseModel model,
                                           ArrayList<TestSections> sections, int totalMarks) {
        JsonObject testCreateJsonObject = new JsonObject();
        // Any test type other than Online, including practice, is sent as the lower-cased Offline
        // name.
        testCreateJsonObject.addProperty("testType", model.getTestType() == AppConstants.TestMode.Online.getValue() ?
                AppConstants.TestMode.Online.toString().toLowerCase() : AppConstants.TestMode.Offline.toString().toLowerCase());
        // A DIY batch with a valid cmsTestId sends cmsTestId instead of testId. Otherwise, testId
        // is sent only for online tests.
        if (isDiyBatch() && ConvertUtils.isValid(model.getCmsTestId())) {
            testCreateJsonObject.addProperty("cmsTestId", model.getCmsTestId());
            testCreateJsonObject.addProperty("isDiyBatch", AppConstants.YesNo.YES.getValue());
        } else {
            if (model.getTestType() == AppConstants.TestMode.Online.getValue()) {
                testCreateJsonObject.addProperty("testId", model.getTestId());
            }
        }
        testCreateJsonObject.addProperty("batchCode", model.getBatchCode());

        // Offline tests send only a name. Online tests send start time, attempts and result time
        // only for the CLP_CMS and TB_CMS online types.
        if (model.getTestType() == AppConstants.TestMode.Offline.getValue()) {
            testCreateJsonObject.addProperty("testName", model.getTestName());
        } else {
            if (model.getOnlineTestType() == AppConstants.TestType.CLP_CMS.getValue() ||
                    model.getOnlineTestType() == AppConstants.TestType.TB_CMS.getValue()) {
                testCreateJsonObject.addProperty("startTestTime", formatDate(model.getStartTime()));
                testCreateJsonObject.addProperty("numberOfAttempts", model.getNumberOfAttempts());
                testCreateJsonObject.addProperty("resultVisibilityTime", formatDate(model.getResultTime()));
            }
        }

        testCreateJsonObject.addProperty("isResultVisible", model.getResultCheck());
        testCreateJsonObject.addProperty("isAllSelected", model.getIsAllSelected());
        try {
            testCreateJsonObject.add("selectedIdArray", toJsonArray(model.getSelectedIds()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
           testCreateJsonObject.add("unselectedIdArray", toJsonArray(model.getUnselectedIds()));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Online tests use the end time and all others use the start time, both run through
        // formatDate.
        testCreateJsonObject.addProperty("testTime", model.getTestType() == AppConstants.TestMode.Online.getValue()
                ? formatDate(model.getEndTime()) : formatDate(model.getStartTime()));
        // The boolean is sent as 1 or 0, while isResultViaSms is sent as returned by the model.
        testCreateJsonObject.addProperty("sendSMS", model.getSendSMS() ? 1 : 0);
        testCreateJsonObject.addProperty("isResultViaSms", model.getResultSMS());

        // A null or empty list omits the sections key entirely.
        if (sections != null && !sections.isEmpty()) {
            JsonArray sectionJsonArray = new JsonArray();
            for (TestSections testSection : sections) {
                JsonObject sectionJsonObject = new JsonObject();
                sectionJsonObject.addProperty("marks", testSection.getMaxMarks());
                sectionJsonObject.addProperty("name", testSection.getSectionName());
                sectionJsonArray.add(sectionJsonObject);
            }
            testCreateJsonObject.add("sections", sectionJsonArray);
        }
        // An empty but non-null list still yields YES for an offline test. For example, offline
        // with [] sends no sections but isSectionEnabled YES, while online with any list sends NO.
        testCreateJsonObject.addProperty("isSectionEnabled", sections != null && model.getTestType() == AppConstants.TestMode.Offline.getValue() ?
                AppConstants.YesNo.YES.getValue() : AppConstants.YesNo.NO.getValue());

        // -1 means no total: the key is omitted, which is what assignTest's non-DIY path relies
        // on.
        if (totalMarks != -1) {
            testCreateJsonObject.addProperty("totalMarks", totalMarks);
        }

        return testCreateJsonObject;
    }

    @Override
    public void fetchSubjects(int batchId, int parentId) {
        // Unlike the other requests, this shows no loading. Note that getBatchSubjects takes
        // parentId before batchId.
        getCompositeDisposable().add(getDataManager().getBatchSubjects(getDataManager().getAccessToken(), parentId, batchId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::onSubjectsSuccess, throwable -> onSubjectsError(batchId, throwable)));
    }

    @Override
    public void retryApiCall(Bundle bundle, String tag) {
        // Subjects retry with parent id -1.
        if (tag.equals("Assign_Test_API")) {
            assignTest((TestBaseModel) bundle.getParcelable("param_test"), bundle.getParcelableArrayList("param_sections"),
                    bundle.getInt("param_total_marks"));
        } else if (tag.equals("FETCH_SUBJECTS_API")) {
            fetchSubjects(bundle.getInt("PARAM_BATCH_ID"), -1);
        }
    }

    @Override
    public void assignTest(TestBaseModel model, ArrayList<TestSections> sections, int totalMarks) {
        // Loading is hidden by both onAssignTestSuccess and onAssignTestError.
        getView().showLoading();

        // DIY batches use their own endpoint, except for practice tests
        Observable<CreateTestOkModel> observable = isDiyBatch() && (model.getTestType() != AppConstants.TestMode.Practice.getValue()) ?
                getDataManager().createWlTests(getDataManager().getAccessToken(),
                        buildAssignTestParams(model, sections, totalMarks)) :
                getDataManager().createTests(getDataManager().getAccessToken(),
                        buildAssignTestParams(model, null, -1));

        // The original arguments are captured so the error handler can bundle them for
        // retryApiCall and the success handler can clone the model.
        getCompositeDisposable().add(observable
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(createTestOkModel -> onAssignTestSuccess(model, createTestOkModel),
                        throwable -> onAssignTestError(model, sections, totalMarks, throwable)));

    }

}
