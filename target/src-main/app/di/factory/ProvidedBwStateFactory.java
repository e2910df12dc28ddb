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
     * Calls the module afresh each time, then passes the result through kv.b_2.d.
     */
    public static bw.a_2 provideBwState(AppComponent module) {
        return kv.b_2.d(module.providesBwState());
    }

    @Override
    public bw.a_2 get() {
        return provideBwState(module);
    }
}
