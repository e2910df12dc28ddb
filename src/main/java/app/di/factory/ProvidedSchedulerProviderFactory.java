/*
 * Hands out SchedulerProvider values from ScreenModule, whose method builds a new
 * AppSchedulerProvider on every call, so two get() calls never return the same object.
 */
package app.di.factory;

import scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Needs only ScreenModule; the scheduler binding has no upstream input.
 */
public final class ProvidedSchedulerProviderFactory implements Provider {
    /**
     * The factory's only state; set once and not null-checked.
     */
    public final ScreenModule module;

    public ProvidedSchedulerProviderFactory(ScreenModule module) {
        this.module = module;
    }

    public static ProvidedSchedulerProviderFactory create(ScreenModule module) {
        return new ProvidedSchedulerProviderFactory(module);
    }

    /**
     * The module is called on every request, and its result always passes through Preconditions.checkNotNullFromProvides.
     */
    public static SchedulerProvider provideSchedulerProvider(ScreenModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesSchedulerProvider());
    }

    @Override
    public SchedulerProvider get() {
        return provideSchedulerProvider(this.module);
    }
}
