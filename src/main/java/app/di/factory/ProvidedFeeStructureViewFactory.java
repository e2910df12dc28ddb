package app.di.factory;

import feestructure.FeeStructureMvpView;
import feestructure.FeeStructurePresenter;
import feestructure.FeeStructureView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The generic types run opposite to the others: the upstream supplies a FeeStructurePresenter, and
 * the module turns it into a FeeStructureView. Each get() rebuilds the view.
 */
public final class ProvidedFeeStructureViewFactory implements Provider {
    public final ScreenModule module;
    public final javax.inject.Provider<FeeStructurePresenter<FeeStructureMvpView>> provider;

    public ProvidedFeeStructureViewFactory(ScreenModule module, javax.inject.Provider<FeeStructurePresenter<FeeStructureMvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedFeeStructureViewFactory create(ScreenModule module, javax.inject.Provider<FeeStructurePresenter<FeeStructureMvpView>> provider) {
        return new ProvidedFeeStructureViewFactory(module, provider);
    }

    /**
     * Static so callers holding a presenter can bind directly. The module's result always passes
     * through Preconditions.checkNotNullFromProvides.
     */
    public static FeeStructureView<FeeStructureMvpView> provideFeeStructureView(ScreenModule module, FeeStructurePresenter<FeeStructureMvpView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.providesFeeStructureView(presenter));
    }

    @Override
    public FeeStructureView<FeeStructureMvpView> get() {
        // The presenter is fetched from upstream on every call; nothing is cached here.
        return provideFeeStructureView(module, this.provider.get());
    }
}
