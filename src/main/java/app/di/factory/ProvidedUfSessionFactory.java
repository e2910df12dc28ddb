/*
 * Produces the uf Presenter from its implementation via ScreenModule.providesUfPresenter. Fields
 * are final and set in the constructor, which create wraps; get() reads both, pulls a
 * PresenterImpl from the upstream provider and routes it through the static provideUfSession.
 */
package app.di.factory;

import uf.MvpView;
import uf.Presenter;
import uf.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedUfSessionFactory implements Provider {
    public final ScreenModule module;
    /**
     * Asked anew on every get().
     */
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedUfSessionFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Static entry point usable without a factory. The result always goes through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> provideUfSession(ScreenModule module, PresenterImpl<MvpView> session) {
        // A null from the module throws NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesUfPresenter(session));
    }

    public static ProvidedUfSessionFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedUfSessionFactory(module, provider);
    }

    @Override
    public Presenter<MvpView> get() {
        return provideUfSession(module, this.provider.get());
    }
}
