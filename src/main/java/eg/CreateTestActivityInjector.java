/*
 * Fills the presenter field of a CreateTestActivity. On each call, injectMembers resolves one
 * CreateTestMvpPresenter from the held provider and passes it to the static injectActivity, which
 * assigns the field. The field is therefore set only after injection runs.
 */
package eg;

import co.valmera.app.ui.tutor.createtest.CreateTestActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTestActivityInjector implements
        MembersInjector<CreateTestActivity> {
    @Override
    public void injectMembers(CreateTestActivity instance) {
        injectActivity(instance, presenter.get());
    }


    public static void injectActivity(CreateTestActivity instance,
                                      CreateTestMvpPresenter<CreateTestMvpView> presenter) {
        instance.presenter = presenter;

    }

    private final Provider<CreateTestMvpPresenter<CreateTestMvpView>> presenter;

    public CreateTestActivityInjector(Provider<CreateTestMvpPresenter<CreateTestMvpView>> presenter) {
        this.presenter = presenter;
    }

}
