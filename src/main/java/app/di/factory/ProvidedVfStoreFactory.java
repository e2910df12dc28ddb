/*
 * Exposes the vf Presenter contract, built by ScreenModule.providesVfPresenter from an
 * implementation obtained through the stored provider. The static provideVfStore precedes create
 * in source order only; get() performs the provider call and then that static method.
 */
package app.di.factory;

import vf.MvpView;
import vf.Presenter;
import vf.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedVfStoreFactory implements Provider {
    public final ScreenModule module;
    /**
     * Queried on each get(), never during construction.
     */
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedVfStoreFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Static entry point usable without an instance. The result always passes through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> provideVfStore(ScreenModule module, PresenterImpl<MvpView> store) {
        // A null from the module yields NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesVfPresenter(store));
    }

    public static ProvidedVfStoreFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedVfStoreFactory(module, provider);
    }

    @Override
    public Presenter<MvpView> get() {
        return provideVfStore(module, this.provider.get());
    }
}
