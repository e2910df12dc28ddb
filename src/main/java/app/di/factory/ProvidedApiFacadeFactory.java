/*
 * Supplies ApiFacade by passing the upstream ApiFacadeImpl to
 * SecondaryAppModule.providesApiFacade, which returns it unchanged; the facade that callers
 * receive is that implementation instance.
 */
package app.di.factory;

import app.network.ApiFacade;
import app.network.ApiFacadeImpl;

import javax.inject.Provider;

/**
 * Binds ApiFacade from an ApiFacadeImpl through the secondary module. Nothing is cached: each
 * get() rebuilds the value.
 */
public final class ProvidedApiFacadeFactory implements Provider {
    public final SecondaryAppModule module;
    /**
     * Resolved on every get(); a null here fails with NullPointerException at that point, not at
     * construction.
     */
    public final Provider<ApiFacadeImpl> provider;

    public ProvidedApiFacadeFactory(SecondaryAppModule module, Provider<ApiFacadeImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * No provider is resolved until get().
     */
    public static ProvidedApiFacadeFactory create(SecondaryAppModule module, Provider<ApiFacadeImpl> provider) {
        return new ProvidedApiFacadeFactory(module, provider);
    }

    /**
     * The module's result is always passed through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ApiFacade provideApiFacade(SecondaryAppModule module, ApiFacadeImpl api) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesApiFacade(api));
    }

    @Override
    public ApiFacade get() {
        // Pulls a fresh implementation from the upstream provider on each call.
        return provideApiFacade(this.module, this.provider.get());
    }
}
