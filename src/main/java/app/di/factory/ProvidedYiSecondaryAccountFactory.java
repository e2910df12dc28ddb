package app.di.factory;

import scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Separate from the AppComponent scheduler factory: this one reads the secondary module's own
 * binding.
 */
public final class ProvidedYiSecondaryAccountFactory implements Provider {
    public final SecondaryAppModule module;

    public ProvidedYiSecondaryAccountFactory(SecondaryAppModule module) {
        this.module = module;
    }

    public static ProvidedYiSecondaryAccountFactory create(SecondaryAppModule module) {
        return new ProvidedYiSecondaryAccountFactory(module);
    }

    /**
     * The module is called on every request, and its value always passes through Preconditions.checkNotNullFromProvides.
     */
    public static SchedulerProvider provideYiSecondaryAccount(SecondaryAppModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesSecondarySchedulerProvider());
    }

    @Override
    public SchedulerProvider get() {
        return provideYiSecondaryAccount(this.module);
    }
}
