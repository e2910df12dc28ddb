/*
 * Provides the Presenter from app.di.coupons by requesting a PresenterImpl upstream and passing it
 * to ScreenModule.providesTfPresenter. The static provideTfStore is declared before create, which
 * has no effect on behaviour; get() runs the provider, then the module, then the null check.
 */
package app.di.factory;

import app.di.coupons.MvpView;
import app.di.coupons.Presenter;
import app.di.coupons.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedTfStoreFactory implements Provider {
    public final ScreenModule module;
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedTfStoreFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Static so callers can bind without an instance. The result always goes through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> provideTfStore(ScreenModule module, PresenterImpl<MvpView> tfStore) {
        // A null module result becomes a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesTfPresenter(tfStore));
    }

    public static ProvidedTfStoreFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedTfStoreFactory(module, provider);
    }

    @Override
    public Presenter<MvpView> get() {
        // Nothing is cached; each call repeats the lookup.
        return provideTfStore(module, this.provider.get());
    }
}
