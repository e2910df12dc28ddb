/*
 * Each request fetches a fresh presenter and passes it to ScreenModule.batchTiming. That module
 * method returns its argument, so the contract handed out is the presenter object itself. A null
 * from the module makes checkNotNullFromProvides throw NullPointerException.
 */
package app.di.factory;

import javax.inject.Provider;
import dg.BatchTimingContract;
import dg.BatchTimingPresenter;
import dg.BatchTimingView;
import dagger.internal.Preconditions;

/**
 * Yields a BatchTimingContract built from a BatchTimingPresenter. Each get() fetches a
 * presenter again.
 */
public final class BatchTimingFactory implements Provider {
    public final ScreenModule module;
    /**
     * Queried on every get(); its scope decides whether callers share one presenter.
     */
    public final Provider<BatchTimingPresenter<BatchTimingView>> provider;

    public BatchTimingFactory(ScreenModule module, Provider<BatchTimingPresenter<BatchTimingView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Calls module.batchTiming and applies Preconditions.checkNotNullFromProvides.
     */
    public static BatchTimingContract<BatchTimingView> provide(ScreenModule module, BatchTimingPresenter<BatchTimingView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.batchTiming(presenter));
    }

    public static BatchTimingFactory create(ScreenModule module, Provider<BatchTimingPresenter<BatchTimingView>> provider) {
        return new BatchTimingFactory(module, provider);
    }

    @Override
    public BatchTimingContract<BatchTimingView> get() {
        return provide(module, provider.get());
    }
}
