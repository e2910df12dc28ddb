/*
 * Resolves the lg Presenter from an implementation: get() fetches a PresenterImpl through the
 * stored provider and lets ScreenModule.providesLgPresenter return the instance callers receive.
 * Construction only records references, and every call repeats the lookup.
 */
package app.di.factory;

import lg.MvpView;
import lg.Presenter;
import lg.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedLgStoreFactory implements Provider {
    public final ScreenModule module;
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedLgStoreFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedLgStoreFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedLgStoreFactory(module, provider);
    }

    /**
     * Static entry point. The module's result is always routed through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> provideLgStore(ScreenModule module, PresenterImpl<MvpView> store) {
        // Only the module's return value reaches callers; a null one is refused with
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesLgPresenter(store));
    }

    @Override
    public Presenter<MvpView> get() {
        // The provider is called before the module on each request.
        return provideLgStore(module, this.provider.get());
    }
}
