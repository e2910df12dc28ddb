/*
 * Presenter calls of the fee structure screen: load the batches, optionally for one caretaker
 * tutor, join their names for display, and set a record's EzCred status.
 */
package feestructure;

import co.valmera.app.data.model.base.BatchBaseModel;

import mvp.MvpPresenter2;

import java.util.ArrayList;

/**
 * Presenter contract for the fee structure screen, bound to a view type V.
 */
public interface FeeStructureMvpPresenter<V extends FeeStructureMvpView> extends MvpPresenter2<V> {
  /**
   * Pass -1 as caretakerTutorId to query without a tutor filter.
   */
  void getBatches(int caretakerTutorId);
  String joinBatchNames(ArrayList<BatchBaseModel> batches);

  void updateEzCredStatus(int id, int status, int caretakerTutorId);
}
