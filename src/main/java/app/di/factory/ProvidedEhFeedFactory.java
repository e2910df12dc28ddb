/*
 * Exposes the eh Presenter contract built from its implementation: get() takes a PresenterImpl
 * from the stored provider and passes it through ScreenModule.providesEhPresenter. Neither field
 * changes after construction and no instance is cached, so repeated calls may return distinct
 * presenters.
 */
package app.di.factory;

import eh.MvpView;
import eh.Presenter;
import eh.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedEhFeedFactory implements Provider {
    public final ScreenModule module;
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedEhFeedFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedEhFeedFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedEhFeedFactory(module, provider);
    }

    /**
     * Static so it runs without an instance. The result always goes through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> provideEhFeed(ScreenModule module, PresenterImpl<MvpView> feed) {
        // Whatever the module returns is handed back unchanged unless it is null, which raises a
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesEhPresenter(feed));
    }

    @Override
    public Presenter<MvpView> get() {
        return provideEhFeed(module, this.provider.get());
    }
}
