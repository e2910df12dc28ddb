/*
 * Delivers the je Presenter by asking the upstream provider for an implementation and passing it
 * to ScreenModule.providesJePresenter. No presenter is held here, so lifetime and sharing come
 * from the provider and module; get() is the instance path, while the static method serves direct
 * calls.
 */
package app.di.factory;

import je.MvpView;
import je.Presenter;
import je.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedJeWatcherFactory implements Provider {
    public final ScreenModule module;
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedJeWatcherFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedJeWatcherFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedJeWatcherFactory(module, provider);
    }

    /**
     * Static so it runs without a factory instance. The module's result always passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> provideJeWatcher(ScreenModule module, PresenterImpl<MvpView> watcher) {
        // A null from the module raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesJePresenter(watcher));
    }

    @Override
    public Presenter<MvpView> get() {
        return provideJeWatcher(module, this.provider.get());
    }
}
