/*
 * Hands out SchedulerProvider values from SecondaryAppModule.providesSecondarySchedulerProvider,
 * which creates a new AppSchedulerProvider on each call, so every get() returns a separate
 * instance.
 */
package app.di.factory;

import scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Separate from the ScreenModule scheduler factory: this one reads the secondary module's own
 * binding.
 */
public final class ProvidedSecondarySchedulerProviderFactory implements Provider {
    /**
     * Set once in the constructor; a null module fails with NullPointerException at the first
     * get().
     */
    public final SecondaryAppModule module;

    public ProvidedSecondarySchedulerProviderFactory(SecondaryAppModule module) {
        this.module = module;
    }

    public static ProvidedSecondarySchedulerProviderFactory create(SecondaryAppModule module) {
        return new ProvidedSecondarySchedulerProviderFactory(module);
    }

    /**
     * The module is called on every request, and its value always passes through Preconditions.checkNotNullFromProvides.
     */
    public static SchedulerProvider provideSecondarySchedulerProvider(SecondaryAppModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesSecondarySchedulerProvider());
    }

    @Override
    public SchedulerProvider get() {
        return provideSecondarySchedulerProvider(this.module);
    }
}
