package app.di.factory;

import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Provider;

/**
 * Needs only AppComponent, which supplies the FirebaseMessaging instance.
 */
public final class ProvidedFirebaseMessagingFactory implements Provider {
    public final AppComponent module;

    public ProvidedFirebaseMessagingFactory(AppComponent module) {
        this.module = module;
    }

    public static ProvidedFirebaseMessagingFactory create(AppComponent module) {
        return new ProvidedFirebaseMessagingFactory(module);
    }

    /**
     * The module is asked on every call, so whether one instance is shared depends on the module.
     * The result always goes through Preconditions.checkNotNullFromProvides.
     */
    public static FirebaseMessaging provideFirebaseMessaging(AppComponent module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesFirebaseMessaging());
    }

    @Override
    public FirebaseMessaging get() {
        return provideFirebaseMessaging(module);
    }
}
