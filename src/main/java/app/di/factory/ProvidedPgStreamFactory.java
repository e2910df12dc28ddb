/*
 * Builds the pg Presenter from its implementation through ScreenModule.providesPgPresenter. The
 * upstream provider is queried inside get() rather than at construction, so creating the factory
 * does no lookup and each request sees the provider's current result.
 */
package app.di.factory;

import pg.MvpView;
import pg.Presenter;
import pg.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedPgStreamFactory implements Provider {
    public final ScreenModule module;
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedPgStreamFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedPgStreamFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedPgStreamFactory(module, provider);
    }

    /**
     * Static so it can run without a factory. The result always goes through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> providePgStream(ScreenModule module, PresenterImpl<MvpView> pgStream) {
        // A null from the module stops here with NullPointerException instead of reaching callers.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesPgPresenter(pgStream));
    }

    @Override
    public Presenter<MvpView> get() {
        return providePgStream(module, this.provider.get());
    }
}
