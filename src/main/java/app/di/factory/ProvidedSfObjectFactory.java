/*
 * Supplies the sf Presenter typed on Object by handing an implementation from the upstream
 * provider to ScreenModule.providesSfPresenter. The static method sits before create in source
 * order, which changes nothing at run time; get() calls the provider and then provideSfObject.
 */
package app.di.factory;

import sf.Presenter;
import sf.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedSfObjectFactory implements Provider {
    public final ScreenModule module;
    /**
     * Typed on Object, matching the argument that providesSfPresenter takes.
     */
    public final javax.inject.Provider<PresenterImpl<Object>> provider;

    public ProvidedSfObjectFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<Object>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Static so code can bind directly. The module's value is always routed through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<Object> provideSfObject(ScreenModule module, PresenterImpl<Object> sfObject) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesSfPresenter(sfObject));
    }

    public static ProvidedSfObjectFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<Object>> provider) {
        return new ProvidedSfObjectFactory(module, provider);
    }

    @Override
    public Presenter<Object> get() {
        // Each call repeats the upstream lookup.
        return provideSfObject(module, this.provider.get());
    }
}
