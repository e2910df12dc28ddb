/*
 * Creates a payment-list contract by giving ScreenModule.paymentList a presenter obtained from the
 * held provider. The two final fields are the factory's entire state. get() reads them, requests a
 * presenter and delegates to the static provide, keeping no result afterwards.
 */
package app.di.factory;

import javax.inject.Provider;
import paymentlist.PaymentListContract;
import paymentlist.PaymentListPresenter;
import paymentlist.PaymentListView;
import dagger.internal.Preconditions;

public final class PaymentListFactory implements Provider {
    public final ScreenModule module;
    public final Provider<PaymentListPresenter<PaymentListView>> provider;

    public PaymentListFactory(ScreenModule module, Provider<PaymentListPresenter<PaymentListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Stores the arguments without checks, so a null surfaces only at get().
     */
    public static PaymentListFactory create(ScreenModule module, Provider<PaymentListPresenter<PaymentListView>> provider) {
        return new PaymentListFactory(module, provider);
    }

    /**
     * The contract comes from module.paymentList with the given presenter. Preconditions.checkNotNullFromProvides is applied before
     * the value leaves this method.
     */
    public static PaymentListContract<PaymentListView> provide(ScreenModule module, PaymentListPresenter<PaymentListView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.paymentList(presenter));
    }

    /**
     * Calls the provider first, then the module.
     */
    @Override
    public PaymentListContract<PaymentListView> get() {
        return provide(module, provider.get());
    }
}
