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
public final class ProvidedKhIndexFactory implements Provider {
    public final AppComponent module;
    public final javax.inject.Provider<FeeStructurePresenter<FeeStructureMvpView>> provider;

    public ProvidedKhIndexFactory(AppComponent module, javax.inject.Provider<FeeStructurePresenter<FeeStructureMvpView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidedKhIndexFactory create(AppComponent module, javax.inject.Provider<FeeStructurePresenter<FeeStructureMvpView>> provider) {
        return new ProvidedKhIndexFactory(module, provider);
    }

    /**
     * Static so callers holding a presenter can bind directly. The module's result always passes
     * through Preconditions.checkNotNullFromProvides.
     */
    public static FeeStructureMvpPresenter<FeeStructureMvpView> provideKhIndex(AppComponent module, FeeStructurePresenter<FeeStructureMvpView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.providesFeeStructureView(presenter));
    }

    @Override
    public FeeStructureMvpPresenter<FeeStructureMvpView> get() {
        // The presenter is fetched from upstream on every call; nothing is cached here.
        return provideKhIndex(module, this.provider.get());
    }
}
