/*
 * Supplies the yg Presenter: get() asks the stored provider for a PresenterImpl and hands it to
 * ScreenModule.providesYgPresenter through the static provideYgHandler. Construction does no work
 * beyond storing references and no instance is kept, so every request goes upstream again.
 */
package app.di.factory;

import yg.MvpView;
import yg.Presenter;
import yg.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedYgHandlerFactory implements Provider {
    public final ScreenModule module;
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedYgHandlerFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedYgHandlerFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedYgHandlerFactory(module, provider);
    }

    /**
     * Static entry point usable without a factory. The result always passes through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> provideYgHandler(ScreenModule module, PresenterImpl<MvpView> handler) {
        // A null from the module surfaces as NullPointerException rather than as a null presenter.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesYgPresenter(handler));
    }

    @Override
    public Presenter<MvpView> get() {
        return provideYgHandler(module, this.provider.get());
    }
}
