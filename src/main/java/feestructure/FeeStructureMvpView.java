/*
 * Declares the screen the fee-structure presenter drives, which receives a loaded batches model.
 */
package feestructure;

import co.valmera.app.data.model.batch.list.GetBatchesModel;

import co.valmera.app.ui.base.BaseView;

public interface FeeStructureMvpView extends BaseView {
  void showBatches(GetBatchesModel.BatchesModel batchesModel);
}
