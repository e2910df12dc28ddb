/*
 * Supplies a String taken from SecondaryAppModule with no other dependency; get() and direct
 * callers share the static provideString, and the factory holds only the module.
 */
package app.di.factory;

import javax.inject.Provider;

public final class ProvidedStringFactory implements Provider {
    public final SecondaryAppModule module;

    public ProvidedStringFactory(SecondaryAppModule module) {
        this.module = module;
    }

    public static ProvidedStringFactory create(SecondaryAppModule module) {
        return new ProvidedStringFactory(module);
    }

    /**
     * The module is called on every request, and its result always goes through Preconditions.checkNotNullFromProvides.
     */
    public static String provideString(SecondaryAppModule module) {
        // A null string from the module raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesString());
    }

    @Override
    public String get() {
        return provideString(this.module);
    }
}
