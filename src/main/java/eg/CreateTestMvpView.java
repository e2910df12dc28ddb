/*
 * Callbacks the create-test presenter makes on its view as each request returns. Batch settings
 * and subjects arrive while the form loads, then either the created practice test's web link and
 * ids, or the assigned test with its sharing data.
 */
package eg;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.batch.settings.BatchSettingsModel;
import co.valmera.app.ui.base.BaseView;
import co.valmera.app.ui.common.appSharability.data.AppSharingData;

import java.util.ArrayList;

/**
 * View that the create-test presenter drives.
 */
public interface CreateTestMvpView extends BaseView {

    void onBatchSettingsFetched(BatchSettingsModel.BatchSettings batchSettings);

    void onSubjectsFetched(ArrayList<NameId> subjects);

    void onPracticeTestCreated(String webViewUrl, Integer batchTestId, Integer testId);

    /**
     * The model is a copy of the one assigned, carrying the new batch test id.
     */
    void onTestAssigned(TestBaseModel test, AppSharingData shareabilityData);
}
