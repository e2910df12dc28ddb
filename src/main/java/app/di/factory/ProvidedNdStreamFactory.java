/*
 * Provides the nd Presenter contract by passing a newly requested PresenterImpl to
 * ScreenModule.providesNdPresenter. The static provideNdStream holds the module call and null
 * check, so get() and direct callers share one path; the class keeps no state beyond its two final
 * fields.
 */
package app.di.factory;

import nd.MvpView;
import nd.Presenter;
import nd.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedNdStreamFactory implements Provider {
    public final ScreenModule module;
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedNdStreamFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedNdStreamFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedNdStreamFactory(module, provider);
    }

    /**
     * Static entry point. The result is always passed through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> provideNdStream(ScreenModule module, PresenterImpl<MvpView> stream) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesNdPresenter(stream));
    }

    @Override
    public Presenter<MvpView> get() {
        // Each call performs one upstream lookup and one module call.
        return provideNdStream(module, this.provider.get());
    }
}
