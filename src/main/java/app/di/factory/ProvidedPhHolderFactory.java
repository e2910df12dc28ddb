/*
 * Yields the ph Presenter by requesting a PresenterImpl from the stored provider and passing it to
 * ScreenModule.providesPhPresenter. get() and the static providePhHolder share this path, and
 * nothing is retained between calls, so presenter sharing is decided upstream.
 */
package app.di.factory;

import ph.MvpView;
import ph.Presenter;
import ph.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedPhHolderFactory implements Provider {
    public final ScreenModule module;
    /**
     * Consulted on each get(), never at construction.
     */
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedPhHolderFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedPhHolderFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedPhHolderFactory(module, provider);
    }

    /**
     * Static entry point. The module's result is always routed through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> providePhHolder(ScreenModule module, PresenterImpl<MvpView> holder) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesPhPresenter(holder));
    }

    @Override
    public Presenter<MvpView> get() {
        // Upstream provider first, then the module.
        return providePhHolder(module, this.provider.get());
    }
}
