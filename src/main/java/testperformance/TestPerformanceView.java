/*
 * Screen callbacks that the test performance presenter drives: each reports the result of a
 * request, and showStatsSaved also carries back whether an SMS was requested.
 */
package testperformance;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.tests.stats.BatchStats;

import co.valmera.app.ui.base.BaseView;

import java.util.ArrayList;

public interface TestPerformanceView extends BaseView {
    void showTestDeleted();

    void showTestStatsError();

    void showTestStats(BatchStats batchStats);

    void showStatsSaved(boolean sendSMS);

    void showMarksUploaded();

    void showSectionsUpdated();

    /**
     * The batch's students, whose marks the test takes.
     */
    void showStudents(ArrayList<NameId> students);
}
