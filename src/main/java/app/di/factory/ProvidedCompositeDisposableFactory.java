/*
 * Hands out CompositeDisposable containers from ScreenModule, which builds a new empty one on
 * every call. Each get() therefore returns a distinct container, and disposing one leaves the
 * others untouched.
 */
package app.di.factory;

import javax.inject.Provider;

/**
 * Needs only the module: the value has no upstream dependency.
 */
public final class ProvidedCompositeDisposableFactory implements Provider {
    public final ScreenModule module;

    public ProvidedCompositeDisposableFactory(ScreenModule module) {
        this.module = module;
    }

    public static ProvidedCompositeDisposableFactory create(ScreenModule module) {
        return new ProvidedCompositeDisposableFactory(module);
    }

    /**
     * Calls the module afresh each time, then passes the result through Preconditions.checkNotNullFromProvides.
     */
    public static io.reactivex.disposables.CompositeDisposable provideCompositeDisposable(ScreenModule module) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesCompositeDisposable());
    }

    @Override
    public io.reactivex.disposables.CompositeDisposable get() {
        return provideCompositeDisposable(module);
    }
}
