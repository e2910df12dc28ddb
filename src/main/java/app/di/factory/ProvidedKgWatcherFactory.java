/*
 * Supplies the Presenter typed on Object, rather than on a view interface, by passing an
 * implementation from the upstream provider to ScreenModule.providesKgPresenter. Each get()
 * repeats that lookup, so instance reuse depends on the provider and the module.
 */
package app.di.factory;

import provider.Presenter;
import provider.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedKgWatcherFactory implements Provider {
    public final ScreenModule module;
    /**
     * Typed on Object, matching the argument that providesKgPresenter takes.
     */
    public final javax.inject.Provider<PresenterImpl<Object>> provider;

    public ProvidedKgWatcherFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<Object>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedKgWatcherFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<Object>> provider) {
        return new ProvidedKgWatcherFactory(module, provider);
    }

    /**
     * Static so it can be called directly. The result always passes through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<Object> provideKgWatcher(ScreenModule module, PresenterImpl<Object> watcher) {
        // A null module result surfaces as NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesKgPresenter(watcher));
    }

    @Override
    public Presenter<Object> get() {
        return provideKgWatcher(module, this.provider.get());
    }
}
