/*
 * Turns a presenter into a certificate-list contract: get() pulls the presenter from the stored
 * provider and passes it, with the stored module, to the static provide. Because the static method
 * takes both inputs as arguments, callers can also build the contract without creating a factory.
 */
package app.di.factory;

import javax.inject.Provider;
import certificatelist.CertificateListContract;
import certificatelist.CertificateListPresenter;
import certificatelist.CertificateListView;
import dagger.internal.Preconditions;

public final class CertificateListFactory implements Provider {
    public final ScreenModule module;
    /**
     * Consulted once per get() call; this class keeps no reference to the presenter it returns.
     */
    public final Provider<CertificateListPresenter<CertificateListView>> provider;

    public CertificateListFactory(ScreenModule module, Provider<CertificateListPresenter<CertificateListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CertificateListFactory create(ScreenModule module, Provider<CertificateListPresenter<CertificateListView>> provider) {
        return new CertificateListFactory(module, provider);
    }

    /**
     * The contract comes from module.certificateList with the given presenter. The value is
     * returned only after Preconditions.checkNotNullFromProvides has been applied.
     */
    public static CertificateListContract<CertificateListView> provide(ScreenModule module, CertificateListPresenter<CertificateListView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.certificateList(presenter));
    }

    /**
     * A null result from the module ends in a NullPointerException from the Dagger check rather
     * than a null contract.
     */
    @Override
    public CertificateListContract<CertificateListView> get() {
        return provide(module, provider.get());
    }
}
