/*
 * Callbacks the stats presenter uses to render student stats, batch stats pages, test links, and
 * the empty and error states.
 */
package teststats;

import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.student.TestLinkModel;
import co.valmera.app.data.model.tests.stats.BatchStats;
import co.valmera.app.data.model.tests.student.StudentTestStatsv2;

import co.valmera.app.ui.base.BaseView;

public interface StudentTestStatsView extends BaseView {
    void showStats(StudentTestStatsv2 stats);
    void showTestLink(TestLinkModel.TestLink testLink, TestBaseModel testModel);
    void showEmptyState();
    /**
     * clear is the same flag that made loadBatchStats reset pagination, marking a first page.
     */
    void showBatchStats(BatchStats batchStats, boolean clear);
    void showErrorState(boolean show);
    void showErrorMessage();
}
