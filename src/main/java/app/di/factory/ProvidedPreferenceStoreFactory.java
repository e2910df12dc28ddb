/*
 * Supplies PreferenceStore by passing an AppPreferences to
 * SecondaryAppModule.providesPreferenceStore, which returns it unchanged. Reads and writes through
 * PreferenceStore therefore act on that AppPreferences object.
 */
package app.di.factory;

import app.session.AppPreferences;
import app.session.PreferenceStore;

import javax.inject.Provider;

/**
 * Exposes AppPreferences as PreferenceStore through the secondary module. Each get() rebuilds the
 * value from upstream.
 */
public final class ProvidedPreferenceStoreFactory implements Provider {
    public final SecondaryAppModule module;
    /**
     * Resolved on each get(); nothing here keeps the resolved preferences.
     */
    public final Provider<AppPreferences> provider;

    public ProvidedPreferenceStoreFactory(SecondaryAppModule module, Provider<AppPreferences> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Stores the module and provider without resolving either.
     */
    public static ProvidedPreferenceStoreFactory create(SecondaryAppModule module, Provider<AppPreferences> provider) {
        return new ProvidedPreferenceStoreFactory(module, provider);
    }

    /**
     * Static so callers can bind directly. The result always passes through Preconditions.checkNotNullFromProvides.
     */
    public static PreferenceStore providePreferenceStore(SecondaryAppModule module, AppPreferences appPreferences) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesPreferenceStore(appPreferences));
    }

    @Override
    public PreferenceStore get() {
        // Whether preferences are shared depends on the upstream provider's scope.
        return providePreferenceStore(this.module, this.provider.get());
    }
}
