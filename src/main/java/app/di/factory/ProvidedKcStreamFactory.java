/*
 * Wires the kc PresenterImpl into its Presenter type through ScreenModule.providesKcPresenter.
 * get() draws one implementation from the upstream provider per call and passes it, with the
 * stored module, to the static provideKcStream, which rejects a null result.
 */
package app.di.factory;

import kc.MvpView;
import kc.Presenter;
import kc.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedKcStreamFactory implements Provider {
    public final ScreenModule module;
    /**
     * Set once at construction and never reassigned.
     */
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedKcStreamFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedKcStreamFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedKcStreamFactory(module, provider);
    }

    /**
     * Static so callers can bind directly. The module's result always goes through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> provideKcStream(ScreenModule module, PresenterImpl<MvpView> stream) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesKcPresenter(stream));
    }

    @Override
    public Presenter<MvpView> get() {
        // No caching: two get() calls hit the upstream provider twice.
        return provideKcStream(module, this.provider.get());
    }
}
