/*
 * Supplies an UpdateTestActivity with its presenter by taking one instance from the stored
 * provider and assigning it to the activity's presenter field through the static injectPresenter.
 */
package testupdate;

import co.valmera.app.ui.tutor.testdetails.testupdate.UpdateTestActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateTestActivityInjector implements MembersInjector<UpdateTestActivity> {
  private final Provider<UpdateTestMvpPresenter<UpdateTestMvpView>> presenter;

  public UpdateTestActivityInjector(Provider<UpdateTestMvpPresenter<UpdateTestMvpView>> presenter) {
    this.presenter = presenter;
  }

  @Override
  public void injectMembers(UpdateTestActivity instance) {
    injectPresenter(instance, presenter.get());
  }

  public static void injectPresenter(
      UpdateTestActivity instance, UpdateTestMvpPresenter<UpdateTestMvpView> presenter) {
    // Plain field assignment, so each injectMembers call replaces any presenter already set.
    instance.presenter = presenter;
  }
}
