/*
 * Provides the yb Presenter by obtaining an implementation from the upstream provider and passing
 * it to ScreenModule.providesYbPresenter. The factory keeps only its module and provider, fixed at
 * construction, and each get() repeats the full provider, module and null-check sequence.
 */
package app.di.factory;

import yb.MvpView;
import yb.Presenter;
import yb.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedYbRequestFactory implements Provider {
    public final ScreenModule module;
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedYbRequestFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedYbRequestFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedYbRequestFactory(module, provider);
    }

    /**
     * Static so it runs without an instance. The module's result always passes through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> provideYbRequest(ScreenModule module, PresenterImpl<MvpView> request) {
        // A null module result raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesYbPresenter(request));
    }

    @Override
    public Presenter<MvpView> get() {
        // Argument evaluation calls the upstream provider first.
        return provideYbRequest(module, this.provider.get());
    }
}
