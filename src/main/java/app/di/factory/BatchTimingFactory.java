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
    public final AppComponent module;
    public final Provider<BatchTimingPresenter<BatchTimingView>> provider;

    public BatchTimingFactory(AppComponent module, Provider<BatchTimingPresenter<BatchTimingView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Calls module.batchTiming and applies Preconditions.checkNotNullFromProvides.
     */
    public static BatchTimingContract<BatchTimingView> provide(AppComponent module, BatchTimingPresenter<BatchTimingView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.batchTiming(presenter));
    }

    public static BatchTimingFactory create(AppComponent module, Provider<BatchTimingPresenter<BatchTimingView>> provider) {
        return new BatchTimingFactory(module, provider);
    }

    @Override
    public BatchTimingContract<BatchTimingView> get() {
        return provide(module, provider.get());
    }
}
