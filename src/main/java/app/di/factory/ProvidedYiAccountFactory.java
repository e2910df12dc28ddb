package app.di.factory;

import scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Needs only AppComponent; the scheduler binding has no upstream input.
 */
public final class ProvidedYiAccountFactory implements Provider {
    public final AppComponent module;

    public ProvidedYiAccountFactory(AppComponent module) {
        this.module = module;
    }

    public static ProvidedYiAccountFactory create(AppComponent module) {
        return new ProvidedYiAccountFactory(module);
    }

    /**
     * The module is called on every request, and its result always passes through Preconditions.checkNotNullFromProvides.
     */
    public static SchedulerProvider provideYiAccount(AppComponent module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesSchedulerProvider());
    }

    @Override
    public SchedulerProvider get() {
        return provideYiAccount(this.module);
    }
}
