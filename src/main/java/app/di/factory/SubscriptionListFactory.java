/*
 * Creates a subscription-list contract by handing a presenter from the stored provider to
 * ScreenModule.subscriptionList. The factory's state is the two final fields set by the
 * constructor. get() reads them, obtains a presenter and delegates to the static provide, which
 * can also be called directly without building a factory.
 */
package app.di.factory;

import javax.inject.Provider;
import subscriptionlist.SubscriptionListContract;
import subscriptionlist.SubscriptionListPresenter;
import subscriptionlist.SubscriptionListView;
import dagger.internal.Preconditions;

public final class SubscriptionListFactory implements Provider {
    public final ScreenModule module;
    public final Provider<SubscriptionListPresenter<SubscriptionListView>> provider;

    public SubscriptionListFactory(ScreenModule module, Provider<SubscriptionListPresenter<SubscriptionListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Static counterpart of the constructor; it stores the arguments as given, without validation.
     */
    public static SubscriptionListFactory create(ScreenModule module, Provider<SubscriptionListPresenter<SubscriptionListView>> provider) {
        return new SubscriptionListFactory(module, provider);
    }

    /**
     * The module's subscriptionList result is returned only after it passes through Preconditions.checkNotNullFromProvides. The
     * static and get() paths therefore return the same kind of value.
     */
    public static SubscriptionListContract<SubscriptionListView> provide(ScreenModule module, SubscriptionListPresenter<SubscriptionListView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.subscriptionList(presenter));
    }

    /**
     * Each call repeats both the provider call and the module call.
     */
    @Override
    public SubscriptionListContract<SubscriptionListView> get() {
        return provide(module, provider.get());
    }
}
