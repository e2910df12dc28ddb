/*
 * Presenter of a student's stats in one test: it fetches those stats and the test's link, pages
 * through the batch's ranked stats and keeps the test model. isHasMore and isLoading let the
 * screen decide whether to ask for the next page.
 */
package teststats;

import co.valmera.app.data.model.base.TestBaseModel;

import mvp.MvpPresenter2;

/**
 * Presenter contract for a student's stats in one test and the batch's ranked stats.
 */
public interface TestStatsMvpPresenter<V extends StudentTestStatsView> extends MvpPresenter2<V> {

    void fetchStudentTestStats(int batchTestId, String batchCode);

    void fetchTestLink(TestBaseModel model);

    /**
     * clear restarts paging from the first page; type picks the DIY or the v3 stats.
     */
    void loadBatchStats(boolean clear, int batchTestId, String sortBy, boolean sortType, int type);

    String formatServerDate(String date);

    TestBaseModel getTestModel();

    void setTestModel(TestBaseModel model);

    boolean isHasMore();

    boolean isLoading();
}
