/*
 * Presenter for composing messages, SMS and broadcasts. Each request method builds a Gson payload
 * and calls ApiFacade with the stored access token on the io scheduler. It adds the subscription
 * to the shared CompositeDisposable and receives the result on the ui scheduler in a private
 * handler. Every handler returns early when no view is attached. On a RetrofitException, most
 * error handlers pass handleError a tag and a Bundle of the original arguments. retryApiCall maps
 * that tag and those Bundle keys back onto the same request, so the keys written and read must
 * stay identical.
 */
package app.sms.compose;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import app.network.ApiFacade;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.batch.list.BatchListModel;
import co.valmera.app.data.model.batch.list.GetBatchesModel;
import co.valmera.app.data.model.chat.Message;
import co.valmera.app.data.model.sms.SmsCountModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.base.Selectable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import helpers.ConvertUtils;

import app.util.ErrorLogger;
import app.util.StringUtils;
import app.util.FilePathResolver;

import scheduler.SchedulerProvider;

public class CreateMessagePresenter<V extends CreateMessageView> extends BasePresenter<V>
        implements CreateMessageMvpPresenter<V> {
    @Inject
    public CreateMessagePresenter(ApiFacade dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getFragmentTag() {
        return null;
    }

    // Inserts a blur transformation right after the "upload/" segment of the url.
    @Override
    public String getThumbnailUrl(String url) {
        // For "a/upload/b", indexOf gives 2, and adding the 7 characters of "upload/" gives 9, so
        // the blur segment lands just before "b".
        return StringUtils.insertAt(url, "w_300,h_300,e_blur:500/", url.indexOf("upload/") + "upload/".length());
    }

    @Override
    public void fetchSmsCount(String message, String messageType, String batchName) {
        // Unlike the other requests, no progress is shown here. The three arguments are captured
        // in the error lambda so a retry can resend them.
        getCompositeDisposable().add(getDataManager().getSmsLength(getDataManager().getAccessToken(), buildSmsCountPayload(message, messageType, batchName))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(model -> onSmsCountResponse(model), error -> onSmsCountError(message, messageType, batchName, error)));
    }

    @Override
    public void prepareAttachments(ArrayList<Uri> uris, String caption) {
        // Progress is shown only when a view is attached, and onFilesFiltered or onFilterError
        // hides it again.
        if (isViewAttached())
            getView().showProgress();

        // partitionFiles does its file checks as soon as it is called, on the calling thread.
        // subscribeOn only affects emitting the finished pair.
        getCompositeDisposable().add(partitionFiles(uris)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> onFilesFiltered(caption, result), error -> onFilterError(error)));
    }

    @Override
    public void sendEnquirySms(String message, String mobile, int enquiryId, int caretakerId) {
        getView().showProgress();
        // The -1 sentinel becomes a null Integer here. The original int, not null, is what the
        // error handler saves for a retry.
        getCompositeDisposable().add(getDataManager().postEnquiryMessage(getDataManager().getAccessToken(), enquiryId, caretakerId == -1 ? null : caretakerId,
                buildEnquirySmsPayload(message, mobile))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onEnquirySmsSent(response), error -> onEnquirySmsError(message, enquiryId, caretakerId, mobile, error)));
    }

    @Override
    public String getFileName(String uri) {
        // For "a/b/c.jpg", the last slash is at 3, so the result is "c.jpg". A string with no
        // slash gives -1 + 1 = 0 and comes back whole.
        return uri.substring(uri.lastIndexOf("/") + 1);
    }

    public void fetchBatchList() {
        getView().showProgress();
        // Failures are tagged "Batch_List_API" with no bundle, because this request has no
        // arguments to replay.
        getCompositeDisposable().add(getDataManager().getBatchDetailsList(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onBatchListFetched(response), error -> onBatchListError(error)));
    }

    @Override
    public String getFileExtension(String uri) {
        // The result keeps the dot: "a/b.tar.gz" gives ".gz". The uri must contain a dot, since
        // lastIndexOf returning -1 makes substring throw.
        return uri.substring(uri.lastIndexOf("."));
    }

    @Override
    public void fetchBatches() {
        getView().showProgress();
        // The caretaker tutor id is sent only when ConvertUtils.isValid accepts it, otherwise
        // null. The user id is always sent.
        getCompositeDisposable().add(getDataManager().getChatBatchList(getDataManager().getAccessToken(), 1,
                ConvertUtils.isValid(getDataManager().getCaretakerTutorId()) ? getDataManager().getCaretakerTutorId() : null, getDataManager().getUserId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onBatchesFetched(response), error -> onBatchesError(error)));
    }

    /**
     * Builds the broadcast body sent by sendBroadcast. Recipient item ids keep the list's order,
     * and an empty list gives an empty "recipients" array. "messageType" is always set.
     */
    public final JsonObject buildBroadcastPayload(ArrayList<Selectable> recipients, Message message) {
        JsonObject payload = new JsonObject();
        JsonArray recipientIds = new JsonArray();

        for (Selectable recipient : recipients)
            recipientIds.add(recipient.getItemId());
        payload.add("recipients", recipientIds);
        payload.addProperty("messageType", message.getMessageType());

        // TextUtils.isEmpty is true for both null and "", so in either case the key is left out
        // entirely rather than sent empty.
        if (!TextUtils.isEmpty(message.getAttachmentUrl()))
            payload.addProperty("attachmentUrl", message.getAttachmentUrl());

        if (!TextUtils.isEmpty(message.getMessage()))
            payload.addProperty("messageText", message.getMessage());

        return payload;
    }

    /**
     * Sorts picked uris into files within the size limit and oversized files.
     * ErrorLogger.isOversized decides which.
     */
    public final Observable<Pair<ArrayList<Uri>, ArrayList<Uri>>> partitionFiles(ArrayList<Uri> uris) {
        ArrayList<Uri> files = new ArrayList<>();
        ArrayList<Uri> oversizedFiles = new ArrayList<>();
        String filePath;

        for (Uri uri : uris) {
            filePath = FilePathResolver.getPath(ValmeraApplication.context, uri.toString());

            // A uri that FilePathResolver cannot turn into a path is dropped from both lists.
            if (filePath != null) {
                File file = new File(filePath);

                // Existence is tested in both branches, so a resolved path with no file behind it
                // also ends up in neither list.
                if (file.exists() && !ErrorLogger.isOversized(file))
                    files.add(uri);
                else if (file.exists())
                    oversizedFiles.add(uri);
            }
        }

        // The pair is handed to the view as (first = files, second = oversizedFiles).
        return Observable.just(new Pair<ArrayList<Uri>, ArrayList<Uri>>(files, oversizedFiles));
    }

    public final JsonObject buildEnquirySmsPayload(String message, String mobile) {
        JsonObject payload = new JsonObject();
        payload.addProperty("messageText", message);
        payload.addProperty("mobile", mobile);

        return payload;
    }

    public final JsonObject buildSmsCountPayload(String message, String messageType, String batchName) {
        JsonObject payload = new JsonObject();
        payload.addProperty("message", message);
        // "type_announcement" is sent as "TYPE_ANNOUNCEMENT". messageType must not be null,
        // because toUpperCase is called on it before any check.
        payload.addProperty("type", messageType.toUpperCase());

        // The raw lowercase value is compared here, not the uppercased one. batchName is sent only
        // for the two announcement types and is ignored for any other type.
        if (messageType.equals("type_announcement") || messageType.equals("type_announcement_edit"))
            payload.addProperty("batchName", batchName);

        return payload;
    }

    @Override
    public int getCountLimit() {
        // No preference or answer holds a count limit, so none is set (-1).
        return -1;
    }

    @Override
    public void updateMessage(JsonObject payload) {
        getView().showProgress();
        // The caller supplies the whole payload. The caretaker tutor id and the user id follow the
        // same rule as in fetchBatches.
        getCompositeDisposable().add(getDataManager().updateMessage(getDataManager().getAccessToken(), payload,
                ConvertUtils.isValid(getDataManager().getCaretakerTutorId()) ? getDataManager().getCaretakerTutorId() : null, getDataManager().getUserId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onMessageUpdated(response), error -> onMessageUpdateError(error)));
    }

    @Override
    public void sendBroadcast(ArrayList<Selectable> recipients, Message message) {
        // No progress is shown for a broadcast. Both success and failure close the composer.
        getCompositeDisposable().add(getDataManager().postBroadcast(getDataManager().getAccessToken(), buildBroadcastPayload(recipients, message))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onBroadcastSent(response), error -> onBroadcastError(recipients, message, error)));
    }

    @Override
    public void retryApiCall(Bundle bundle, String tag) {
        // Each case must match a tag given to handleError by one of the error handlers below. Tags
        // with no case do nothing.
        switch (tag) {
            case "API_SMS_COUNT":
                // The key with spaces matches the one written in onSmsCountError.
                fetchSmsCount(bundle.getString("param_message"),
                        bundle.getString("param_message_type"),
                        bundle.getString("param batch name"));
                break;

            case "API_GET_BATCHES":
                // Cases whose error handler passed a null bundle read nothing from it.
                fetchBatches();
                break;

            case "API_SEND_ENQUIRY_SMS":
                // A stored caretaker id of -1 passes back through sendEnquirySms, which again
                // turns it into null.
                sendEnquirySms(bundle.getString("param_message"),
                        bundle.getString("PARAM_ENQUIRY_MOBILE"),
                        bundle.getInt("PARAM_ENQUIRY_ID"),
                        bundle.getInt("CARETAKER_TUTOR_ID"));
                break;

            case "Send_Broadcast_API":
                // The recipients and the message come back as the parcelables saved in
                // onBroadcastError.
                sendBroadcast(bundle.getParcelableArrayList("param_recipients"),
                        bundle.getParcelable("param_message"));
                break;

            case "Batch_List_API":
                fetchBatchList();
                break;
        }
    }

    private void onSmsCountResponse(SmsCountModel response) throws Exception {
        if (!isViewAttached())
            return;

        getView().hideProgress();

        // With no detail model, the progress is hidden but the view gets no count.
        if (response.getSmsCountDetailModel() != null)
            getView().showSmsCount(response.getSmsCountDetailModel());
    }

    private void onSmsCountError(String message, String messageType, String batchName, Throwable e) throws Exception {
        if (!isViewAttached())
            return;

        getView().hideProgress();

        Bundle bundle = new Bundle();
        bundle.putString("param_message", message);
        bundle.putString("param_message_type", messageType);
        bundle.putString("param batch name", batchName);

        // Errors that are not a RetrofitException are dropped silently once the progress is
        // hidden. The same rule holds in the other error handlers.
        if (e instanceof RetrofitException)
            handleError((RetrofitException) e, bundle, "API_SMS_COUNT");
    }

    private void onFilesFiltered(String caption, Pair<ArrayList<Uri>, ArrayList<Uri>> result) throws Exception {
        if (isViewAttached()) {
            // result.first holds files within the limit and result.second holds the oversized
            // ones.
            getView().showAttachments(result.first, result.second, caption);
            getView().hideProgress();
        }
    }

    private void onFilterError(Throwable e) throws Exception {
        if (isViewAttached()) {
            getView().hideProgress();
            // A failed partition reaches the view only as onError with a null message.
            getView().onError(null);
        }
    }

    private void onBatchesFetched(GetBatchesModel response) throws Exception {
        if (!isViewAttached())
            return;

        getView().hideProgress();
        getView().showBatchOptions(response);
    }

    private void onBatchesError(Throwable e) throws Exception {
        if (!isViewAttached())
            return;

        getView().hideProgress();

        if (e instanceof RetrofitException)
            handleError((RetrofitException) e, null, "API_GET_BATCHES");
    }

    private void onBatchListFetched(BatchListModel response) throws Exception {
        if (!isViewAttached())
            return;

        getView().hideProgress();
        getView().showBatchList(response.getData());
    }

    private void onBatchListError(Throwable e) throws Exception {
        if (!isViewAttached())
            return;

        getView().hideProgress();

        if (e instanceof RetrofitException)
            handleError((RetrofitException) e, null, "Batch_List_API");
    }

    private void onBroadcastSent(BaseResponseModel response) throws Exception {
        if (!isViewAttached())
            return;

        // The composer is closed before the success callback runs.
        getView().closeComposer();
        getView().onBroadcastSuccess();
    }

    private void onBroadcastError(ArrayList<Selectable> recipients, Message message, Throwable e) throws Exception {
        if (!isViewAttached())
            return;

        // The composer closes even on failure, and the request can be rebuilt only from the saved
        // bundle.
        getView().closeComposer();

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("param_recipients", recipients);
        bundle.putParcelable("param_message", message);

        if (e instanceof RetrofitException)
            handleError((RetrofitException) e, bundle, "Send_Broadcast_API");
    }

    private void onEnquirySmsSent(BaseResponseModel response) throws Exception {
        if (!isViewAttached())
            return;

        getView().hideProgress();
        getView().onSendSuccess();
    }

    private void onEnquirySmsError(String message, int enquiryId, int caretakerId, String mobile, Throwable e) throws Exception {
        if (!isViewAttached())
            return;

        getView().hideProgress();

        // The enquiry id and caretaker id are stored as ints. The caretaker id keeps -1 rather
        // than null.
        Bundle bundle = new Bundle();
        bundle.putString("param_message", message);
        bundle.putInt("PARAM_ENQUIRY_ID", enquiryId);
        bundle.putInt("CARETAKER_TUTOR_ID", caretakerId);
        bundle.putString("PARAM_ENQUIRY_MOBILE", mobile);

        if (e instanceof RetrofitException)
            handleError((RetrofitException) e, bundle, "API_SEND_ENQUIRY_SMS");
    }

    private void onMessageUpdated(BaseResponseModel response) throws Exception {
        if (!isViewAttached())
            return;

        getView().hideProgress();
        getView().onSendSuccess();
    }

    /**
     * An update failure hides the progress and shows the error; no retry is offered.
     */
    private void onMessageUpdateError(Throwable e) throws Exception {
        if (!isViewAttached())
            return;

        getView().hideProgress();

        // The null tag and null bundle leave retryApiCall nothing to match.
        if (e instanceof RetrofitException)
            handleError((RetrofitException) e, null, null);
    }
}
