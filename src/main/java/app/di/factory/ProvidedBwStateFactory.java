package app.di.factory;

import javax.inject.Provider;

/**
 * Needs only the module: the value has no upstream dependency.
 */
public final class ProvidedBwStateFactory implements Provider {
    public final AppComponent module;

    public ProvidedBwStateFactory(AppComponent module) {
        this.module = module;
    }

    public static ProvidedBwStateFactory create(AppComponent module) {
        return new ProvidedBwStateFactory(module);
    }

    /**
     * Calls the module afresh each time, then passes the result through Preconditions.checkNotNullFromProvides.
     */
    public static io.reactivex.disposables.CompositeDisposable provideBwState(AppComponent module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesBwState());
    }

    @Override
    public io.reactivex.disposables.CompositeDisposable get() {
        return provideBwState(module);
    }
}
