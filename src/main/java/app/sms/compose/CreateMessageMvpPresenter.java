/*
 * Declares what the compose screen asks of its presenter: SMS counts, batch lists, enquiry SMS,
 * message updates, broadcasts and attachment preparation. Results go back through a view type V
 * that must be a CreateMessageView.
 */
package app.sms.compose;

import android.net.Uri;

import co.valmera.app.data.model.chat.Message;
import co.valmera.app.ui.base.Selectable;

import com.google.gson.JsonObject;

import mvp.MvpPresenter;

import java.util.ArrayList;

public interface CreateMessageMvpPresenter<V extends CreateMessageView> extends MvpPresenter<V> {
    void fetchSmsCount(String message, String messageType, String batchName);

    void prepareAttachments(ArrayList<Uri> uris, String caption);

    /**
     * The caretaker id -1 means none.
     */
    void sendEnquirySms(String message, String mobile, int enquiryId, int caretakerId);

    void fetchBatches();

    void fetchBatchList();

    /**
     * A negative value, as the presenter returns, means no limit.
     */
    int getCountLimit();

    void updateMessage(JsonObject payload);

    void sendBroadcast(ArrayList<Selectable> recipients, Message message);
}
