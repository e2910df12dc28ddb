/*
 * Loads a tutor's batches and updates a fee setting's EMI availability flag through the ApiFacade,
 * showing loading while a call runs. Each public call runs on the io scheduler, delivers on the ui
 * scheduler and registers its subscription in the shared CompositeDisposable. Callbacks return
 * early when no view is attached; failures carrying a RetrofitException go to handleError with a
 * tagged Bundle, and retryApiCall maps those tags back to the original calls. A successful status
 * update triggers a fresh getBatches.
 */
package feestructure;

import android.os.Bundle;

import io.reactivex.disposables.CompositeDisposable;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.batch.list.GetBatchesModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import javax.inject.Inject;

import app.network.ApiFacade;

import scheduler.SchedulerProvider;

public class FeeStructurePresenter<V extends FeeStructureMvpView> extends BasePresenter<V>
    implements FeeStructureMvpPresenter<V> {

  @Inject
  public FeeStructurePresenter(ApiFacade dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  /**
   * Passes only the nested batches model to the view, not the whole response.
   */
  private void onBatchesLoaded(GetBatchesModel batchModel) throws Exception {
    if(!isViewAttached())
      return;

    getView().hideLoading();
    getView().showBatches(batchModel.getBatchesModel());

  }

  private void onBatchesError(int caretakerTutorId, java.lang.Throwable throwable) throws Exception {
    if (!isViewAttached()) {
      return;
    }

    getView().hideLoading();

    // These params go to handleError, and a retry hands them to retryApiCall, which reads
    // CARETAKER_TUTOR_ID back.
    Bundle params = new Bundle();
    params.putInt("CARETAKER_TUTOR_ID", caretakerTutorId);
    // Other throwables are not reported beyond hiding the loading indicator.
    if (throwable instanceof RetrofitException) {
      handleError((RetrofitException) throwable, params, "API_GET_BATCHES");
    }
  }

  /**
   * Refreshes before hiding loading; getBatches may show loading again on its own.
   */
  private void onEzCredStatusUpdated(int caretakerTutorId, BaseResponseModel response) throws Exception {
    if (!isViewAttached()) {
      return;
    }
    getBatches(caretakerTutorId);
    getView().hideLoading();
  }

  /**
   * The params keep the arguments so that retryApiCall can repeat the failed call.
   */
  private void onEzCredStatusError(int id, int status, int caretakerTutorId, java.lang.Throwable throwable) throws Exception {
    if (!isViewAttached()) {
      return;
    }

    getView().hideLoading();

    Bundle params = new Bundle();
    params.putInt("PARAM_SETTINGS_ID", id);
    params.putInt("PARAM_STATUS", status);
    params.putInt("CARETAKER_TUTOR_ID", caretakerTutorId);
    if (throwable instanceof RetrofitException) {
      handleError((RetrofitException) throwable, params, "API_UPDATE_EZCRED_STATUS");
    }
  }


  @Override
  public String joinBatchNames(ArrayList<BatchBaseModel> batchModels) {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < batchModels.size(); i++) {
      if (i == batchModels.size() - 1) {
        builder.append(batchModels.get(i).getName());
      } else {
        builder.append(batchModels.get(i).getName()).append(",");
      }
    }
    return builder.toString();

  }

  /**
   * Request body with the settings id and the status under the key ezEMIAvailable, e.g. id 12 and
   * status 1 give {"id":12,"ezEMIAvailable":1}.
   */
  public final JsonObject buildEzCredParams(int id, int status) {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("id", id);
    jsonObject.addProperty("ezEMIAvailable", status);
    return jsonObject;
  }


  @Override
  public void updateEzCredStatus(int id, int status, int caretakerTutorId) {
    getView().showLoading();
    // A caretakerTutorId of -1 is sent as null, so the request goes without a tutor id; the
    // original value is still kept for the refresh and for the retry params.
    getCompositeDisposable().add(getDataManager().updateFeeSettings(getDataManager().getAccessToken(), buildEzCredParams(id, status), caretakerTutorId == -1 ? null : caretakerTutorId)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> onEzCredStatusUpdated(caretakerTutorId, response),
            throwable -> onEzCredStatusError(id, status, caretakerTutorId, throwable)));
  }

  // Retries the call identified by the tag
  @Override
  public void retryApiCall(Bundle params, String apiTag) {
    // Unknown tags fall through without any call; the Bundle keys read here must match those
    // written in the error callbacks.
    switch (apiTag) {
      case "API_GET_BATCHES":
        getBatches(params.getInt("CARETAKER_TUTOR_ID"));
        break;
      case "API_UPDATE_EZCRED_STATUS":
        updateEzCredStatus(params.getInt("PARAM_SETTINGS_ID"), params.getInt("PARAM_STATUS"), params.getInt("CARETAKER_TUTOR_ID"));
        break;
    }
  }

  @Override
  public void getBatches(int caretakerTutorId) {
    getView().showLoading();
    // Same -1-to-null rule as updateEzCredStatus.
    getCompositeDisposable().add(getDataManager().getBatchesByTutor(getDataManager().getAccessToken(), caretakerTutorId == -1 ? null : caretakerTutorId)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> onBatchesLoaded(response), throwable -> onBatchesError(caretakerTutorId, throwable)));
  }
}
