/*
 * Supplies the ug Presenter by passing an upstream PresenterImpl to
 * ScreenModule.providesUgPresenter. Creating the factory triggers no lookup; only get() does, once
 * per call, so instance reuse is governed by the provider and module rather than this class.
 */
package app.di.factory;

import ug.MvpView;
import ug.Presenter;
import ug.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedUgLoaderFactory implements Provider {
    public final ScreenModule module;
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedUgLoaderFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedUgLoaderFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedUgLoaderFactory(module, provider);
    }

    /**
     * Static entry point usable without a factory. The result always passes through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> provideUgLoader(ScreenModule module, PresenterImpl<MvpView> loader) {
        // Callers receive the module's return value only if it is non-null; null raises
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesUgPresenter(loader));
    }

    @Override
    public Presenter<MvpView> get() {
        return provideUgLoader(module, this.provider.get());
    }
}
