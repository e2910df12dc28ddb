package app.di.presenter;

import co.valmera.app.ui.common.deeplink.NotificationLandingActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the injector field of a NotificationLandingActivity from a provider resolved on each
 * injectMembers call.
 */
public final class NotificationLandingInjector implements
        MembersInjector<NotificationLandingActivity> {
    @Override
    public void injectMembers(NotificationLandingActivity instance) {
        injectActivity(instance, injector.get());
    }


    /**
     * Writes the field directly, so the field must stay non-private and visible to this package.
     */
    public static void injectActivity(NotificationLandingActivity instance,
                                      AppModule<Object> module) {
        instance.injector = module;

    }

    private final Provider<AppModule<Object>> injector;


    public NotificationLandingInjector(Provider<AppModule<Object>> injector) {
        this.injector = injector;
    }

}
