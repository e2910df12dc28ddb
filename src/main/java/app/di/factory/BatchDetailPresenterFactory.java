/*
 * Yields the batch-detail contract, not the tab contract, by passing a presenter from the stored
 * provider to ScreenModule.batchDetailPresenter. The two final fields are set once and read on
 * every get(), which calls the provider first and the module second, with nothing cached.
 */
package app.di.factory;

import javax.inject.Provider;
import co.valmera.app.ui.common.videostore.batchdetail.BatchDetailContract;
import co.valmera.app.ui.common.videostore.batchdetail.BatchDetailPresenter;
import batchview.BatchDetailView;
import dagger.internal.Preconditions;

public final class BatchDetailPresenterFactory implements Provider {
    public final ScreenModule module;
    public final Provider<BatchDetailPresenter<BatchDetailView>> provider;

    public BatchDetailPresenterFactory(ScreenModule module, Provider<BatchDetailPresenter<BatchDetailView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Same as calling the constructor; the arguments are module first and provider second,
     * matching the fields.
     */
    public static BatchDetailPresenterFactory create(ScreenModule module, Provider<BatchDetailPresenter<BatchDetailView>> provider) {
        return new BatchDetailPresenterFactory(module, provider);
    }

    /**
     * Calls module.batchDetailPresenter, which is a different method from the batchDetail used for
     * the tab contract. Its result always passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static BatchDetailContract<BatchDetailView> provide(ScreenModule module, BatchDetailPresenter<BatchDetailView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.batchDetailPresenter(presenter));
    }

    /**
     * If the module returns null, checkNotNullFromProvides throws a NullPointerException here
     * instead of returning it.
     */
    @Override // javax.inject.Provider
    public BatchDetailContract<BatchDetailView> get() {
        return provide(this.module, this.provider.get());
    }
}
