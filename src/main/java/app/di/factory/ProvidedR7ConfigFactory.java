package app.di.factory;

import app.session.AppPreferences;
import app.session.PreferenceStore;

import javax.inject.Provider;

/**
 * Exposes AppPreferences as PreferenceStore through the secondary module. Each get() rebuilds the
 * value from upstream.
 */
public final class ProvidedR7ConfigFactory implements Provider {
    public final SecondaryAppModule module;
    public final Provider<AppPreferences> provider;

    public ProvidedR7ConfigFactory(SecondaryAppModule module, Provider<AppPreferences> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedR7ConfigFactory create(SecondaryAppModule module, Provider<AppPreferences> provider) {
        return new ProvidedR7ConfigFactory(module, provider);
    }

    /**
     * Static so callers can bind directly. The result always passes through Preconditions.checkNotNullFromProvides.
     */
    public static PreferenceStore provideR7Config(SecondaryAppModule module, AppPreferences appPreferences) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesPreferenceStore(appPreferences));
    }

    @Override
    public PreferenceStore get() {
        // Whether preferences are shared depends on the upstream provider's scope.
        return provideR7Config(this.module, this.provider.get());
    }
}
