/*
 * Supplies a download-list contract typed on Object by feeding a presenter from the held provider
 * to ScreenModule.downloadList. No view type is involved: the provider, presenter and contract all
 * use Object as their type argument.
 */
package app.di.factory;

import javax.inject.Provider;
import downloadlist.DownloadListContract;
import downloadlist.DownloadListPresenter;
import dagger.internal.Preconditions;

public final class DownloadListFactory implements Provider {
    public final ScreenModule module;
    /**
     * Set once in the constructor and read by each get(); it is not checked for null.
     */
    public final Provider<DownloadListPresenter<Object>> provider;

    public DownloadListFactory(ScreenModule module, Provider<DownloadListPresenter<Object>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static DownloadListFactory create(ScreenModule module, Provider<DownloadListPresenter<Object>> provider) {
        return new DownloadListFactory(module, provider);
    }

    /**
     * Builds the contract through module.downloadList and applies Preconditions.checkNotNullFromProvides. Both types must keep the
     * Object parameter to match.
     */
    public static DownloadListContract<Object> provide(ScreenModule module, DownloadListPresenter<Object> presenter) {
        return Preconditions.checkNotNullFromProvides(module.downloadList(presenter));
    }

    /**
     * Each call asks the provider for a presenter and the module for a contract again; nothing is
     * reused between calls.
     */
    @Override
    public DownloadListContract<Object> get() {
        return provide(module, provider.get());
    }
}
