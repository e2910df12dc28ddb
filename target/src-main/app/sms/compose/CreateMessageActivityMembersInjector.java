package app.sms.compose;

import co.valmera.app.ui.tutor.composemessage.CreateMessageActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter field from the provider. The field has to be reachable from this
 * package.
 */
public final class CreateMessageActivityMembersInjector
        implements MembersInjector<CreateMessageActivity> {

    @Override
    public void injectMembers(CreateMessageActivity instance) {
        // Each injection takes a new value from the provider, so whether the presenter is shared
        // depends on how the provider is bound.
        injectPresenter(instance, presenter.get());
    }

    private final Provider<CreateMessageMvpPresenter<CreateMessageView>> presenter;

    public CreateMessageActivityMembersInjector(
            Provider<CreateMessageMvpPresenter<CreateMessageView>> presenter) {
        this.presenter = presenter;
    }

    public static void injectPresenter(CreateMessageActivity instance, CreateMessageMvpPresenter<CreateMessageView> presenter) {
        instance.presenter = presenter;
    }
}
