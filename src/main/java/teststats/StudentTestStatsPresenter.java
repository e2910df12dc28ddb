/*
 * Drives a test stats screen by making three kinds of request: one student's stats for a batch
 * test, a paged list of batch-wide stats, and a test's link. Each request is an RxJava chain that
 * runs on the io scheduler, is observed on the ui scheduler, and is added to the shared
 * CompositeDisposable. Each success or error handler returns early once the view is detached.
 * Errors go to handleError with a Bundle and a tag, and retryApiCall reads the same keys back to
 * repeat the call. Paging state (offset, hasMore, loading) is shared between loadBatchStats and
 * handleBatchStatsSuccess.
 */
package teststats;

import android.os.Bundle;

import app.network.ApiFacade;
import app.util.AppConstants;
import app.util.DateUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import scheduler.SchedulerProvider;

import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.student.TestLinkModel;
import co.valmera.app.data.model.tests.stats.BatchStatsModel;
import co.valmera.app.data.model.tests.student.StudentTestStatsModelv2;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.common.appSharability.data.AppSharingData;

import javax.inject.Inject;

public class StudentTestStatsPresenter<V extends StudentTestStatsView> extends BasePresenter<V> implements TestStatsMvpPresenter<V> {
    //vars
    public TestBaseModel testModel;

    //Pagination related code
    public int pageSize = 20;
    /**
     * Offset of the next batch stats page to request. handleBatchStatsSuccess advances it by
     * pageSize unless a success returns a short student list, and resetPagination puts it back to
     * 0.
     */
    public int offset = 0;
    /**
     * Set to false when a page holds fewer than pageSize students, and set to true again by
     * resetPagination or by any other successful page.
     */
    public boolean hasMore = true;
    /**
     * Set to true at the start of loadBatchStats and to false in handleBatchStatsSuccess; callers
     * read it through isLoading.
     */
    public boolean loading = false;

    /**
     * Filled only when fetchStudentTestStats returns a stats payload, so it stays null until then.
     */
    public AppSharingData shareabilityData;

    @Inject
    public StudentTestStatsPresenter(ApiFacade apiFacade, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(apiFacade, schedulerProvider, compositeDisposable);
    }


    /**
     * Shows the student's stats and keeps their sharing data when the payload has them; otherwise
     * it shows the empty state. The view check comes first because the response can arrive after
     * the view has gone.
     */
    private void handleStatsSuccess(StudentTestStatsModelv2 modelv2) throws Exception {
        if (!isViewAttached()) return;

        getView().hideLoading();

        if(modelv2.getStudentTestStats()!=null){
            getView().showStats(modelv2.getStudentTestStats());
            if(modelv2.getStudentTestStats()!=null){
                shareabilityData = modelv2.getStudentTestStats().getShareabilityData();
            }
        }else{
            getView().showEmptyState();
        }
    }

    /**
     * The cast assumes every failure from this chain is a RetrofitException, since its status code
     * picks the branch.
     */
    private void handleStatsError(int batchTestId, String batchCode, Throwable throwable) throws Exception {
        if (!isViewAttached()) return;

        getView().hideLoading();
        RetrofitException retrofitException = (RetrofitException) throwable;
        // 406 means no stats to show and 400 shows the error state; any other status goes to the
        // shared handler with a bundle that retryApiCall can replay.
        if (retrofitException.getStatusCode() == 406) {
            getView().showEmptyState();
        } else if (retrofitException.getStatusCode() == 400) {
            getView().showErrorState(true);
        } else {
            Bundle bundle = new Bundle();
            // These keys and the tag below must match the ones read in retryApiCall, or a retry
            // gets default values.
            bundle.putInt("PARAM_BATCH_TEST_ID", batchTestId);
            bundle.putString("PARAM_BATCH_CODE", batchCode);
            handleError(retrofitException, bundle, "Get_Student_Test_Stats_API");
        }
    }


    @Override
    public String formatServerDate(String date) {
        // Delegates to DateUtils, passing a timestamp pattern that has milliseconds and a literal
        // Z suffix.
        return DateUtils.INSTANCE.formatDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    }


    @Override
    public void fetchTestLink(TestBaseModel model) {
        // The model is passed to both handlers, so success can hand it to the view and an error
        // can store it in the retry bundle.
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().getTestAppearLink(getDataManager().getAccessToken(), model.getBatchTestId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(testLinkModel -> handleTestLinkSuccess(model, testLinkModel),
                        throwable -> handleTestLinkError(model, throwable)));
    }

    @Override
    public TestBaseModel getTestModel() {
        return testModel;
    }

    /////////pagination api call///////////////

    @Override
    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Goes back to the first page and leaves the loading flag unchanged.
     */
    public void resetPagination() {
        offset = 0;
        this.setHasMore(true);
    }

    @Override
    public void loadBatchStats(boolean clear, int batchTestId, String sortBy, boolean sortType, int type) {
        // loading is set before the request, so isLoading reports true while the page is in
        // flight.
        setLoading(true);
        getView().showLoading();
        // Reset runs before offset is read below, so a cleared load asks for offset 0.
        if (clear) {
            resetPagination();
        }

        Observable<BatchStatsModel> observable;
        // DIY class tests use getBatchTestStats and every other type uses getBatchTestStatsV3.
        // Both take the same paging and sort arguments.
        if(type == AppConstants.TestType.DIY_CLASS_TEST.getValue()){
            observable = getDataManager().getBatchTestStats(getDataManager().getAccessToken(), batchTestId, pageSize, offset, sortBy, sortType);
        }else{
            observable = getDataManager().getBatchTestStatsV3(getDataManager().getAccessToken(), batchTestId, pageSize, offset, sortBy, sortType);
        }

        // All arguments are captured so the success handler knows whether the page replaces the
        // list and the error handler can rebuild the call.
        getCompositeDisposable().add(observable
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(batchStatsModel -> handleBatchStatsSuccess(clear, batchStatsModel),
                        throwable -> handleBatchStatsError(batchTestId, clear, sortBy, sortType, type, throwable)));
    }

    private void handleTestLinkSuccess(TestBaseModel testBaseModel, TestLinkModel testLinkModel) throws Exception {
        if (!isViewAttached()) return;

        getView().hideLoading();
        getView().showTestLink(testLinkModel.getTestLink(), testBaseModel);
    }

    private void handleTestLinkError(TestBaseModel testBaseModel, Throwable throwable) throws Exception {
        if (!isViewAttached()) return;

        getView().hideLoading();
        Bundle bundle = new Bundle();
        // The whole model is parcelled because retryApiCall passes it back to fetchTestLink.
        bundle.putParcelable("param_batch_test", testBaseModel);
        handleError((RetrofitException) throwable, bundle, "TEST_LINK_API");
    }

    private void handleBatchStatsSuccess(boolean clear, BatchStatsModel batchStatsModel) throws Exception {
        if (!isViewAttached()) return;

        setLoading(false);
        // A page shorter than pageSize ends the list. For example, with pageSize 20 and offset 40,
        // a page of 12 students sets hasMore to false and leaves offset at 40, while a page of 20
        // moves offset to 60. A missing batchStats or students list takes the else branch and
        // still advances.
        if (batchStatsModel.getBatchStats() != null && batchStatsModel.getBatchStats().getStudents() != null && batchStatsModel.getBatchStats().getStudents().size() < pageSize) {
            setHasMore(false);
        } else {
            setHasMore(true);
            offset += pageSize;
        }

        getView().hideLoading();
        getView().showBatchStats(batchStatsModel.getBatchStats(), clear);
    }

    /**
     * Unlike handleStatsError, every failure here goes to handleError and then to the view's error
     * message. All five request values go into the bundle for a retry.
     */
    private void handleBatchStatsError(int batchTestId, boolean clear, String sortBy, boolean sortType, int type, Throwable throwable) throws Exception {
        if (!isViewAttached()) return;

        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_BATCH_TEST_ID", batchTestId);
        bundle.putBoolean("PARAM_STUDENT_CLEAR", clear);
        bundle.putString("PARAM_SORT_BY", sortBy);
        bundle.putBoolean("PARAM_SORT_TYPE", sortType);
        bundle.putInt("PARAM_TEST_TYPE", type);
        handleError((RetrofitException) throwable, bundle, "GET_TEST_STATS_API");
        getView().hideLoading();
        getView().showErrorMessage();
    }

    /**
     * Matches the tag set by an error handler and replays that call with the bundled arguments; an
     * unknown tag does nothing.
     */
    @Override
    public void retryApiCall(Bundle bundle, String apiTag) {
        switch (apiTag) {
            case "GET_TEST_STATS_API":
                loadBatchStats(bundle.getBoolean("PARAM_STUDENT_CLEAR"), bundle.getInt("PARAM_BATCH_TEST_ID"), bundle.getString("PARAM_SORT_BY"), bundle.getBoolean("PARAM_SORT_TYPE"), bundle.getInt("PARAM_TEST_TYPE"));
                break;
            case "Get_Student_Test_Stats_API":
                fetchStudentTestStats(bundle.getInt("PARAM_BATCH_TEST_ID"), bundle.getString("PARAM_BATCH_CODE"));
                break;
            case "TEST_LINK_API":
                fetchTestLink(bundle.getParcelable("param_batch_test"));
                break;
            default:

        }
    }

    @Override
    public void setTestModel(TestBaseModel model) {
        this.testModel = model;
    }

    @Override
    public void fetchStudentTestStats(int batchTestId, String batchCode) {
        getView().showLoading();
        // A parent-viewing student id of -1 is sent as null, and any other id is passed through
        // unchanged.
        getCompositeDisposable().add(getDataManager().getStudentBatchTestStats(getDataManager().getAccessToken(), batchCode, batchTestId, getDataManager().getCurrentParentViewingStudentId() == -1 ? null : getDataManager().getCurrentParentViewingStudentId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(studentTestStatsModelv2 -> handleStatsSuccess(studentTestStatsModelv2),
                        throwable -> handleStatsError(batchTestId, batchCode, throwable)));
    }

}
