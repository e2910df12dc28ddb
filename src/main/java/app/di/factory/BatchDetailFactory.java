/*
 * Produces the batch-detail tab contract by feeding a presenter from the stored provider into
 * ScreenModule.batchDetail. get() is the only instance method; it reads the two final fields and
 * delegates to the static provide, so both entry points share one code path.
 */
package app.di.factory;

import javax.inject.Provider;
import co.valmera.app.ui.common.videostore.batchdetail.BatchDetailTabContract;
import co.valmera.app.ui.common.videostore.batchdetail.BatchDetailTabPresenter;
import batchview.BatchDetailTabView;
import dagger.internal.Preconditions;

public final class BatchDetailFactory implements Provider {
    public final ScreenModule module;
    /**
     * Asked for a presenter on each get() call; whether it returns the same instance each time is
     * up to the provider, not this class.
     */
    public final Provider<BatchDetailTabPresenter<BatchDetailTabView>> provider;

    public BatchDetailFactory(ScreenModule module, Provider<BatchDetailTabPresenter<BatchDetailTabView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Calls module.batchDetail with the tab presenter and applies Preconditions.checkNotNullFromProvides. This must not be confused
     * with batchDetailPresenter, which is a different component method.
     */
    public static BatchDetailTabContract<BatchDetailTabView> provide(ScreenModule module, BatchDetailTabPresenter<BatchDetailTabView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.batchDetail(presenter));
    }

    public static BatchDetailFactory create(ScreenModule module, Provider<BatchDetailTabPresenter<BatchDetailTabView>> provider) {
        return new BatchDetailFactory(module, provider);
    }

    /**
     * The class implements the raw javax.inject.Provider, so this narrowed return type is what
     * typed callers see.
     */
    @Override // javax.inject.Provider
    public BatchDetailTabContract<BatchDetailTabView> get() {
        return provide(this.module, this.provider.get());
    }
}
