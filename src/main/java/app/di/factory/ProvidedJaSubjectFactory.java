/*
 * Produces the ja Presenter from a PresenterImpl obtained from the stored provider, letting
 * ScreenModule.providesJaPresenter choose what is returned. Calls flow get(), upstream get(),
 * provideJaSubject, module, then the null check, with no state kept between calls.
 */
package app.di.factory;

import ja.MvpView;
import ja.Presenter;
import ja.PresenterImpl;

import javax.inject.Provider;

public final class ProvidedJaSubjectFactory implements Provider {
    public final ScreenModule module;
    public final javax.inject.Provider<PresenterImpl<MvpView>> provider;

    public ProvidedJaSubjectFactory(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedJaSubjectFactory create(ScreenModule module, javax.inject.Provider<PresenterImpl<MvpView>> provider) {
        return new ProvidedJaSubjectFactory(module, provider);
    }

    /**
     * Static entry point without an instance. The module's result always passes through Preconditions.checkNotNullFromProvides.
     */
    public static Presenter<MvpView> provideJaSubject(ScreenModule module, PresenterImpl<MvpView> jaSubject) {
        // A module that returns null causes a NullPointerException here rather than a null
        // presenter reaching callers.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesJaPresenter(jaSubject));
    }

    @Override
    public Presenter<MvpView> get() {
        return provideJaSubject(module, this.provider.get());
    }
}
