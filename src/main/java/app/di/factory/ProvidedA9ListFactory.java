/*
 * Turns the upstream PresenterImpl into the Presenter contract by passing it to
 * ScreenModule.providesA9Presenter. get() pulls one implementation per call and forwards it to the
 * static provideA9List, so instance sharing rests with the upstream provider and the module.
 */
package app.di.factory;

import a9.MvpView;
import a9.Presenter;
import a9.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedA9ListFactory implements Provider {
    public final ScreenModule module;
    /**
     * Queried once per get(); its result is the module's only input.
     */
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedA9ListFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedA9ListFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedA9ListFactory(module, provider);
    }

    /**
     * Static so callers can bind directly. The module's result always goes through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> provideA9List(ScreenModule module, PresenterImpl<MvpView> list) {
        // A null from the module fails here with a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesA9Presenter(list));
    }

    @Override
    public Presenter<MvpView> get() {
        return provideA9List(module, this.provider.get());
    }
}
