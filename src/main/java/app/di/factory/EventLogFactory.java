/*
 * Provides an event-log contract parameterised on Object, built by ScreenModule.eventLog from a
 * presenter that the held provider supplies. get() reads both final fields and delegates to the
 * static provide, which can also be called directly with any module and presenter.
 */
package app.di.factory;

import javax.inject.Provider;
import eventlog.EventLogContract;
import eventlog.EventLogPresenter;
import dagger.internal.Preconditions;

public final class EventLogFactory implements Provider {
    public final ScreenModule module;
    public final Provider<EventLogPresenter<Object>> provider;

    public EventLogFactory(ScreenModule module, Provider<EventLogPresenter<Object>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Builds the contract through module.eventLog and then applies Preconditions.checkNotNullFromProvides. The Object type
     * parameter must match on both sides.
     */
    public static EventLogContract<Object> provide(ScreenModule module, EventLogPresenter<Object> presenter) {
        return Preconditions.checkNotNullFromProvides(module.eventLog(presenter));
    }

    /**
     * Static shortcut for the constructor; it performs no checks.
     */
    public static EventLogFactory create(ScreenModule module, Provider<EventLogPresenter<Object>> provider) {
        return new EventLogFactory(module, provider);
    }

    /**
     * The provider is consulted first, then the module, on every call.
     */
    @Override
    public EventLogContract<Object> get() {
        return provide(module, provider.get());
    }
}
