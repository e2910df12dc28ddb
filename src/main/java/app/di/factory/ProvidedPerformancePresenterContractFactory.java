/*
 * Supplies the test performance screen's PerformancePresenterContract from a
 * TestPerformancePresenter. ScreenModule.providesPerformancePresenterContract returns the
 * presenter it is given, so the contract and the presenter are one object. The only work here is
 * fetching the presenter and checking the module's result for null, which throws
 * NullPointerException. Because the class implements raw Provider, untyped callers see get()
 * return Object.
 */
package app.di.factory;

import testperformance.PerformancePresenterContract;
import testperformance.TestPerformancePresenter;
import testperformance.TestPerformanceView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts the module's presenter-contract binding to a javax.inject Provider. Nothing is cached
 * here, so every get() asks the upstream provider again and rebuilds the result.
 */
public final class ProvidedPerformancePresenterContractFactory implements Provider {
    public final ScreenModule module;
    /**
     * Must be non-null: the constructor does not check it, and get() dereferences it.
     */
    public final Provider<TestPerformancePresenter<TestPerformanceView>> provider;

    public ProvidedPerformancePresenterContractFactory(ScreenModule module, Provider<TestPerformancePresenter<TestPerformanceView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Static factory matching the constructor; neither argument is used until get().
     */
    public static ProvidedPerformancePresenterContractFactory create(ScreenModule module, Provider<TestPerformancePresenter<TestPerformanceView>> provider) {
        return new ProvidedPerformancePresenterContractFactory(module, provider);
    }

    /**
     * Static so callers holding a presenter can bind without a factory instance. The module's
     * result is always returned through Preconditions.checkNotNullFromProvides.
     */
    public static PerformancePresenterContract<TestPerformanceView> providePerformancePresenterContract(ScreenModule module, TestPerformancePresenter<TestPerformanceView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.providesPerformancePresenterContract(presenter));
    }

    @Override
    public PerformancePresenterContract<TestPerformanceView> get() {
        // The upstream provider is read on each call, so its scoping decides whether the presenter
        // is shared.
        return providePerformancePresenterContract(module, this.provider.get());
    }
}
