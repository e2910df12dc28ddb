package app.di.factory;

import javax.inject.Provider;
import eventlog.EventLogContract;
import eventlog.EventLogPresenter;
import dagger.internal.Preconditions;

/**
 * The view type here is Object, so the presenter and contract carry no specific view bound. Each
 * get() fetches a presenter again.
 */
public final class EventLogFactory implements Provider {
    public final AppComponent module;
    public final Provider<EventLogPresenter<Object>> provider;

    public EventLogFactory(AppComponent module, Provider<EventLogPresenter<Object>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Builds the contract through module.eventLog and then applies Preconditions.checkNotNullFromProvides. The Object type
     * parameter must match on both sides.
     */
    public static EventLogContract<Object> provide(AppComponent module, EventLogPresenter<Object> presenter) {
        return Preconditions.checkNotNullFromProvides(module.eventLog(presenter));
    }

    public static EventLogFactory create(AppComponent module, Provider<EventLogPresenter<Object>> provider) {
        return new EventLogFactory(module, provider);
    }

    @Override
    public EventLogContract<Object> get() {
        return provide(module, provider.get());
    }
}
