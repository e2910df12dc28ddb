/*
 * Supplies ApiContract by passing the upstream ApiContractImpl to
 * SecondaryAppModule.providesApiContract, which returns it unchanged, so the contract is that very
 * client instance. Because the class implements raw Provider, callers using it untyped receive
 * Object.
 */
package app.di.factory;

import l7.ApiContract;
import l7.ApiContractImpl;

import javax.inject.Provider;

/**
 * Binds ApiContract from ApiContractImpl through the secondary module. Each get() rebuilds the
 * value from upstream.
 */
public final class ProvidedApiContractFactory implements Provider {
    public final SecondaryAppModule module;
    /**
     * Its scope, not this factory, decides whether all get() calls share one client.
     */
    public final Provider<ApiContractImpl> provider;

    public ProvidedApiContractFactory(SecondaryAppModule module, Provider<ApiContractImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Wraps the module and provider without calling either.
     */
    public static ProvidedApiContractFactory create(SecondaryAppModule module, Provider<ApiContractImpl> provider) {
        return new ProvidedApiContractFactory(module, provider);
    }

    /**
     * Static entry point. The module's value is always passed through Preconditions.checkNotNullFromProvides.
     */
    public static ApiContract provideApiContract(SecondaryAppModule module, ApiContractImpl client) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesApiContract(client));
    }

    @Override
    public ApiContract get() {
        // The upstream provider is queried on every call.
        return provideApiContract(this.module, this.provider.get());
    }
}
