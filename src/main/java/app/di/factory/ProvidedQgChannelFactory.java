/*
 * Adapts the qg PresenterImpl to its Presenter interface via ScreenModule.providesQgPresenter.
 * Each get() takes one implementation from the upstream provider and returns whatever the module
 * produces, failing with NullPointerException if that is null.
 */
package app.di.factory;

import qg.MvpView;
import qg.Presenter;
import qg.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedQgChannelFactory implements Provider {
    public final ScreenModule module;
    /**
     * Not read until get(); the constructor only stores it.
     */
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedQgChannelFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedQgChannelFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedQgChannelFactory(module, provider);
    }

    /**
     * Static entry point. The module's result is always routed through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> provideQgChannel(ScreenModule module, PresenterImpl<MvpView> channel) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesQgPresenter(channel));
    }

    @Override
    public Presenter<MvpView> get() {
        // No result is cached between calls.
        return provideQgChannel(module, this.provider.get());
    }
}
