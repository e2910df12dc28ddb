/*
 * Supplies a notification-list contract: get() asks the held provider for a presenter and passes
 * it, with the held module, to provide, which calls ScreenModule.notificationList. The module and
 * provider are final and shared across calls. The factory keeps no other state, so nothing in it
 * changes between get() calls.
 */
package app.di.factory;

import javax.inject.Provider;
import notificationlist.NotificationListContract;
import notificationlist.NotificationListPresenter;
import notificationlist.NotificationListView;
import dagger.internal.Preconditions;

public final class NotificationListFactory implements Provider {
    public final ScreenModule module;
    /**
     * Read only by get(); the static provide takes its presenter as an argument and never touches
     * this field.
     */
    public final Provider<NotificationListPresenter<NotificationListView>> provider;

    public NotificationListFactory(ScreenModule module, Provider<NotificationListPresenter<NotificationListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Performs no validation of either argument.
     */
    public static NotificationListFactory create(ScreenModule module, Provider<NotificationListPresenter<NotificationListView>> provider) {
        return new NotificationListFactory(module, provider);
    }

    /**
     * The module's notificationList output is passed through Preconditions.checkNotNullFromProvides before it is returned. The
     * static and get() paths therefore return the same kind of value.
     */
    public static NotificationListContract<NotificationListView> provide(ScreenModule module, NotificationListPresenter<NotificationListView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.notificationList(presenter));
    }

    @Override
    public NotificationListContract<NotificationListView> get() {
        return provide(module, provider.get());
    }
}
