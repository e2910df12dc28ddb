/*
 * Produces an order-history contract from a presenter taken from the stored provider, using
 * ScreenModule.orderHistory. get() is a thin bridge from the two final fields to the static
 * provide, and each call runs the provider and the module again.
 */
package app.di.factory;

import javax.inject.Provider;
import orderhistory.OrderHistoryContract;
import orderhistory.OrderHistoryPresenter;
import orderhistory.OrderHistoryView;
import dagger.internal.Preconditions;

public final class OrderHistoryFactory implements Provider {
    public final ScreenModule module;
    /**
     * Set once by the constructor and never reassigned.
     */
    public final Provider<OrderHistoryPresenter<OrderHistoryView>> provider;

    public OrderHistoryFactory(ScreenModule module, Provider<OrderHistoryPresenter<OrderHistoryView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Static shortcut for the constructor, with module first and provider second.
     */
    public static OrderHistoryFactory create(ScreenModule module, Provider<OrderHistoryPresenter<OrderHistoryView>> provider) {
        return new OrderHistoryFactory(module, provider);
    }

    /**
     * Shared by get() and by direct callers. The module's orderHistory result is wrapped by Preconditions.checkNotNullFromProvides,
     * so both paths return the same kind of value.
     */
    public static OrderHistoryContract<OrderHistoryView> provide(ScreenModule module, OrderHistoryPresenter<OrderHistoryView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.orderHistory(presenter));
    }

    /**
     * If the module returns null, the Dagger check throws a NullPointerException instead.
     */
    @Override
    public OrderHistoryContract<OrderHistoryView> get() {
        return provide(module, provider.get());
    }
}
