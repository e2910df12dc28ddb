/*
 * Supplies the fee screen's FeeStructureMvpPresenter by handing an upstream FeeStructurePresenter
 * to ScreenModule.providesFeeStructureMvpPresenter. That module method returns its argument, so
 * the MvpPresenter a screen receives is the same object as the presenter, and calls through either
 * type reach one state. Because the class implements raw Provider, untyped callers get Object back
 * from get().
 */
package app.di.factory;

import feestructure.FeeStructureMvpView;
import feestructure.FeeStructurePresenter;
import feestructure.FeeStructureMvpPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The generic types run opposite to the others: the upstream supplies a FeeStructurePresenter, and
 * the module turns it into a FeeStructureMvpPresenter. Each get() rebuilds the view.
 */
public final class ProvidedFeeStructureMvpPresenterFactory implements Provider {
    public final ScreenModule module;
    /**
     * Declared with the fully qualified javax.inject.Provider, which is the same type as the
     * imported Provider name.
     */
    public final javax.inject.Provider<FeeStructurePresenter<FeeStructureMvpView>> provider;

    public ProvidedFeeStructureMvpPresenterFactory(ScreenModule module, javax.inject.Provider<FeeStructurePresenter<FeeStructureMvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Stores both references; no presenter is fetched until get().
     */
    public static ProvidedFeeStructureMvpPresenterFactory create(ScreenModule module, javax.inject.Provider<FeeStructurePresenter<FeeStructureMvpView>> provider) {
        return new ProvidedFeeStructureMvpPresenterFactory(module, provider);
    }

    /**
     * Static so callers holding a presenter can bind directly. The module's result always passes
     * through Preconditions.checkNotNullFromProvides.
     */
    public static FeeStructureMvpPresenter<FeeStructureMvpView> provideFeeStructureMvpPresenter(ScreenModule module, FeeStructurePresenter<FeeStructureMvpView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.providesFeeStructureMvpPresenter(presenter));
    }

    @Override
    public FeeStructureMvpPresenter<FeeStructureMvpView> get() {
        // The presenter is fetched from upstream on every call; nothing is cached here.
        return provideFeeStructureMvpPresenter(module, this.provider.get());
    }
}
