/*
 * Supplies the w8 Presenter by feeding a PresenterImpl from the upstream provider into
 * ScreenModule.providesW8Presenter and returning the non-null result. No state exists beyond the
 * two final fields, so get() behaves the same on every call apart from what the provider and
 * module return.
 */
package app.di.factory;

import w8.MvpView;
import w8.Presenter;
import w8.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedW8ResultFactory implements Provider {
    public final ScreenModule module;
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedW8ResultFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedW8ResultFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedW8ResultFactory(module, provider);
    }

    /**
     * Static so callers can bind directly. The result always passes through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> provideW8Result(ScreenModule module, PresenterImpl<MvpView> result) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesW8Presenter(result));
    }

    @Override
    public Presenter<MvpView> get() {
        // The provider runs before the module each time.
        return provideW8Result(module, this.provider.get());
    }
}
