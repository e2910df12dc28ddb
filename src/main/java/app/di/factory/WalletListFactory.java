/*
 * Supplies a wallet-list contract by giving ScreenModule.walletList a presenter from the stored
 * provider. get() reads both final fields, requests a presenter and delegates to the static
 * provide. The factory stores no result, so each call repeats the whole chain.
 */
package app.di.factory;

import javax.inject.Provider;
import walletlist.WalletListContract;
import walletlist.WalletListPresenter;
import walletlist.WalletListView;
import dagger.internal.Preconditions;

public final class WalletListFactory implements Provider {
    public final ScreenModule module;
    public final Provider<WalletListPresenter<WalletListView>> provider;

    public WalletListFactory(ScreenModule module, Provider<WalletListPresenter<WalletListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Static shortcut for the constructor, storing the arguments unchecked.
     */
    public static WalletListFactory create(ScreenModule module, Provider<WalletListPresenter<WalletListView>> provider) {
        return new WalletListFactory(module, provider);
    }

    /**
     * The presenter goes to module.walletList, and the result always passes through Preconditions.checkNotNullFromProvides before
     * it is returned.
     */
    public static WalletListContract<WalletListView> provide(ScreenModule module, WalletListPresenter<WalletListView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.walletList(presenter));
    }

    /**
     * Exceptions from the provider or the module propagate unchanged.
     */
    @Override
    public WalletListContract<WalletListView> get() {
        return provide(module, provider.get());
    }
}
