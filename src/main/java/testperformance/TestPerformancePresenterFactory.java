/*
 * Builds TestPerformancePresenter instances from three providers. create only wraps the providers.
 * get calls each provider once and passes the results to newInstance, which runs the presenter's
 * constructor, so each get returns a new presenter.
 */
package testperformance;

import app.network.ApiFacade;
import io.reactivex.disposables.CompositeDisposable;
import scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get's typed return is seen only by callers that hold this
 * class.
 */
public final class TestPerformancePresenterFactory<V extends TestPerformanceView> implements Provider {

    public final Provider<ApiFacade> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProviderProvider;

    public final Provider<CompositeDisposable> disposableHolderProvider;

    public TestPerformancePresenterFactory(Provider<ApiFacade> dataManagerProvider,
                                           Provider<SchedulerProvider> schedulerProviderProvider,
                                           Provider<CompositeDisposable> disposableHolderProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.disposableHolderProvider = disposableHolderProvider;
    }

    public static <V extends TestPerformanceView> TestPerformancePresenterFactory<V> create(
            Provider<ApiFacade> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<CompositeDisposable> disposableHolderProvider) {
        return new TestPerformancePresenterFactory<>(dataManagerProvider,
                schedulerProviderProvider,
                disposableHolderProvider);
    }

    /**
     * Static, so a presenter can be built from ready values without any providers; the caller
     * chooses the type argument V.
     */
    public static <V extends TestPerformanceView>
    TestPerformancePresenter<V> newInstance(ApiFacade dataManager,
                                            SchedulerProvider schedulerProvider,
                                            CompositeDisposable compositeDisposable) {
        return new TestPerformancePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public TestPerformancePresenter<V> get() {
        // Arguments go in the constructor's order: data manager, then scheduler provider, then
        // disposable holder.
        return newInstance(dataManagerProvider.get(),
                schedulerProviderProvider.get(),
                disposableHolderProvider.get());
    }
}
