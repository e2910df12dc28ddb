package app.di.factory;

import l7.ApiContract;
import l7.ApiContractImpl;

import javax.inject.Provider;

/**
 * Binds ApiContract from ApiContractImpl through the secondary module. Each get() rebuilds the
 * value from upstream.
 */
public final class ProvidedL7ClientFactory implements Provider {
    public final SecondaryAppModule module;
    public final Provider<ApiContractImpl> provider;

    public ProvidedL7ClientFactory(SecondaryAppModule module, Provider<ApiContractImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedL7ClientFactory create(SecondaryAppModule module, Provider<ApiContractImpl> provider) {
        return new ProvidedL7ClientFactory(module, provider);
    }

    /**
     * Static entry point. The module's value is always passed through Preconditions.checkNotNullFromProvides.
     */
    public static ApiContract provideL7Client(SecondaryAppModule module, ApiContractImpl client) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesApiContract(client));
    }

    @Override
    public ApiContract get() {
        // The upstream provider is queried on every call.
        return provideL7Client(this.module, this.provider.get());
    }
}
