/*
 * Turns an xf PresenterImpl into its Presenter interface through ScreenModule.providesXfPresenter.
 * get() is the instance path and provideXfSource the shared static one; both end in the same null
 * check, and neither caches, so repeated requests reach the provider and module again.
 */
package app.di.factory;

import xf.MvpView;
import xf.Presenter;
import xf.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedXfSourceFactory implements Provider {
    public final ScreenModule module;
    /**
     * Only read inside get(); the constructor stores it unchecked.
     */
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedXfSourceFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedXfSourceFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedXfSourceFactory(module, provider);
    }

    /**
     * Static entry point usable without an instance. The result always passes through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> provideXfSource(ScreenModule module, PresenterImpl<MvpView> source) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesXfPresenter(source));
    }

    @Override
    public Presenter<MvpView> get() {
        return provideXfSource(module, this.provider.get());
    }
}
