/*
 * Supplies StudentTestStatsPresenter instances for injection. get reads an ApiFacade, a
 * SchedulerProvider and a CompositeDisposable from the three stored providers and builds a new
 * presenter from them on each call. create and newInstance are static shortcuts that build the
 * factory or a presenter directly.
 */
package teststats;

import app.network.ApiFacade;
import io.reactivex.disposables.CompositeDisposable;
import scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * The raw Provider type is implemented, so the StudentTestStatsPresenter return type of get
 * applies only to callers holding the factory type itself.
 */
public final class StudentTestStatsPresenterFactory<V extends StudentTestStatsView> implements Provider {

    public final Provider<ApiFacade> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> disposableProvider;

    public StudentTestStatsPresenterFactory(Provider<ApiFacade> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    public static <V extends StudentTestStatsView> StudentTestStatsPresenterFactory<V> create(Provider<ApiFacade> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableProvider) {
        return new StudentTestStatsPresenterFactory<>(dataManagerProvider, schedulerProvider, disposableProvider);
    }

    public static <V extends StudentTestStatsView> StudentTestStatsPresenter<V> newInstance(ApiFacade dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new StudentTestStatsPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public StudentTestStatsPresenter<V> get() {
        // The providers are read on every call rather than at construction, so each presenter gets
        // whatever the providers return at that moment.
        return newInstance(this.dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
    }
}
