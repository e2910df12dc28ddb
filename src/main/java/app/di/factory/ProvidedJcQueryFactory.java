/*
 * Binds the jc Presenter interface to an implementation: each get() obtains a PresenterImpl from
 * the upstream provider and feeds it to ScreenModule.providesJcPresenter. Both fields are final
 * and set once, so one factory always consults the same module and provider.
 */
package app.di.factory;

import jc.MvpView;
import jc.Presenter;
import jc.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedJcQueryFactory implements Provider {
    public final ScreenModule module;
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedJcQueryFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedJcQueryFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedJcQueryFactory(module, provider);
    }

    /**
     * Static entry point usable without a factory. The result always goes through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> provideJcQuery(ScreenModule module, PresenterImpl<MvpView> query) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesJcPresenter(query));
    }

    @Override
    public Presenter<MvpView> get() {
        // Evaluates the upstream provider first; the module then receives that exact object.
        return provideJcQuery(module, this.provider.get());
    }
}
