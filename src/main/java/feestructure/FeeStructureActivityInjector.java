/*
 * Supplies a FeeStructureActivity with its presenter: injectMembers takes one presenter from the
 * stored provider and writes it into the activity through the static injectPresenter.
 */
package feestructure;

import co.valmera.app.ui.tutor.feemanagement.structure.FeeStructureActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeeStructureActivityInjector implements MembersInjector<FeeStructureActivity> {
  private final Provider<FeeStructureMvpPresenter<FeeStructureMvpView>> presenterProvider;

  public FeeStructureActivityInjector(Provider<FeeStructureMvpPresenter<FeeStructureMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FeeStructureActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FeeStructureActivity instance, FeeStructureMvpPresenter<FeeStructureMvpView> presenter) {
    // Plain field assignment, so the activity's presenter field must be visible from this package,
    // and each call replaces any presenter already set.
    instance.presenter = presenter;
  }
}
