package app.sms.compose;

import android.net.Uri;

import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.list.GetBatchesModel;
import co.valmera.app.data.model.sms.SmsCountDetailModel;

import co.valmera.app.ui.base.BaseView;

import java.util.ArrayList;

/**
 * Callbacks the presenter makes on the ui scheduler. It only calls them after checking the view is
 * attached.
 */
public interface CreateMessageView extends BaseView {
    /**
     * The files list is within the size limit. The oversizedFiles list holds existing files that are
     * oversized.
     */
    void showAttachments(ArrayList<Uri> files, ArrayList<Uri> oversizedFiles, String caption);

    void showBatchOptions(GetBatchesModel response);

    void showSmsCount(SmsCountDetailModel smsCountModel);

    void closeComposer();

    void onBroadcastSuccess();

    void onSendSuccess();

    void showBatchList(ArrayList<BatchList> data);

    /** The loading state, under the names the compose presenter uses. */
    default void showProgress() {
        showLoading();
    }

    default void hideProgress() {
        hideLoading();
    }
}
