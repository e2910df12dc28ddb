/*
 * Supplies the ci Presenter for MvpView by handing an implementation from the upstream provider to
 * ScreenModule.providesCiPresenter. Each get() asks that provider first and then the module, so
 * whether callers share one presenter is decided upstream, not here.
 */
package app.di.factory;

import ci.MvpView;
import ci.Presenter;
import ci.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedCiSinkFactory implements Provider {
    public final ScreenModule module;
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedCiSinkFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedCiSinkFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedCiSinkFactory(module, provider);
    }

    /**
     * Static so it can run without a factory. The result always goes through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> provideCiSink(ScreenModule module, PresenterImpl<MvpView> sink) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesCiPresenter(sink));
    }

    @Override
    public Presenter<MvpView> get() {
        // The upstream provider runs before the module, so any failure creating the implementation
        // surfaces before providesCiPresenter is called.
        return provideCiSink(module, this.provider.get());
    }
}
