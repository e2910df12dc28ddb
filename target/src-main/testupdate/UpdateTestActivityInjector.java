package testupdate;

import co.valmera.app.ui.tutor.testdetails.testupdate.UpdateTestActivity;

import dagger.MembersInjector;

/**
 * Assigns the presenter field directly; it must run before the activity uses presenter.
 */
public final class UpdateTestActivityInjector implements MembersInjector<UpdateTestActivity> {
  public static void injectPresenter(
      UpdateTestActivity instance, UpdateTestView<UpdateTestMvpView> presenter) {
    instance.presenter = presenter;
  }
}
