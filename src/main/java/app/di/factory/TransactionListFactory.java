/*
 * Builds a transaction-list contract from a presenter that the stored provider yields, via
 * ScreenModule.transactionList. The constructor only stores the two final references. get() does
 * the work on every call: it calls the provider, then the module through the static provide, then
 * the Dagger null check.
 */
package app.di.factory;

import javax.inject.Provider;
import transactionlist.TransactionListContract;
import transactionlist.TransactionListPresenter;
import transactionlist.TransactionListView;
import dagger.internal.Preconditions;

public final class TransactionListFactory implements Provider {
    public final ScreenModule module;
    /**
     * Typed to TransactionListView presenters, matching the contract type returned.
     */
    public final Provider<TransactionListPresenter<TransactionListView>> provider;

    public TransactionListFactory(ScreenModule module, Provider<TransactionListPresenter<TransactionListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Static shortcut for the constructor; no validation is done.
     */
    public static TransactionListFactory create(ScreenModule module, Provider<TransactionListPresenter<TransactionListView>> provider) {
        return new TransactionListFactory(module, provider);
    }

    /**
     * The presenter goes to module.transactionList, and the value is always returned through
     * Preconditions.checkNotNullFromProvides. The static and get() paths therefore return the same kind of value.
     */
    public static TransactionListContract<TransactionListView> provide(ScreenModule module, TransactionListPresenter<TransactionListView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.transactionList(presenter));
    }

    @Override
    public TransactionListContract<TransactionListView> get() {
        return provide(module, provider.get());
    }
}
