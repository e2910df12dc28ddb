/*
 * Maps the ig presenter implementation onto its Presenter interface through
 * ScreenModule.providesIgPresenter. The constructor and create only store the module and upstream
 * provider; get() is where the work happens, calling that provider and then the static
 * provideIgGroup.
 */
package app.di.factory;

import ig.MvpView;
import ig.Presenter;
import ig.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedIgGroupFactory implements Provider {
    public final ScreenModule module;
    /**
     * Supplies the implementation afresh each time get() runs; nothing is cached in this class.
     */
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedIgGroupFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedIgGroupFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedIgGroupFactory(module, provider);
    }

    /**
     * Static so it runs without an instance. The result always goes through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> provideIgGroup(ScreenModule module, PresenterImpl<MvpView> group) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesIgPresenter(group));
    }

    @Override
    public Presenter<MvpView> get() {
        return provideIgGroup(module, this.provider.get());
    }
}
