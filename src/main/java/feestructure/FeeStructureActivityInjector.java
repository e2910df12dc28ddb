package feestructure;

import co.valmera.app.ui.tutor.feemanagement.structure.FeeStructureActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the presenter field directly, so it must run before the activity first touches
 * presenter.
 */
public final class FeeStructureActivityInjector implements MembersInjector<FeeStructureActivity> {
  private final Provider<FeeStructureView<FeeStructureMvpView>> presenterProvider;

  public FeeStructureActivityInjector(Provider<FeeStructureView<FeeStructureMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FeeStructureActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FeeStructureActivity instance, FeeStructureView<FeeStructureMvpView> presenter) {
    instance.presenter = presenter;
  }
}
