package feestructure;

import co.valmera.app.ui.tutor.feemanagement.structure.FeeStructureActivity;

import dagger.MembersInjector;

/**
 * Assigns the presenter field directly, so it must run before the activity first touches
 * presenter.
 */
public final class FeeStructureActivityInjector implements MembersInjector<FeeStructureActivity> {
  public static void injectPresenter(
      FeeStructureActivity instance, FeeStructureView<FeeStructureMvpView> presenter) {
    instance.presenter = presenter;
  }
}
