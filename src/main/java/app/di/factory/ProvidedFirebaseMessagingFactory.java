package app.di.factory;

import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Provider;

/**
 * Needs only ScreenModule, which supplies the FirebaseMessaging instance.
 */
public final class ProvidedFirebaseMessagingFactory implements Provider {
    public final ScreenModule module;

    public ProvidedFirebaseMessagingFactory(ScreenModule module) {
        this.module = module;
    }

    public static ProvidedFirebaseMessagingFactory create(ScreenModule module) {
        return new ProvidedFirebaseMessagingFactory(module);
    }

    /**
     * The module is asked on every call, so whether one instance is shared depends on the module.
     * The result always goes through Preconditions.checkNotNullFromProvides.
     */
    public static FirebaseMessaging provideFirebaseMessaging(ScreenModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesFirebaseMessaging());
    }

    @Override
    public FirebaseMessaging get() {
        return provideFirebaseMessaging(module);
    }
}
