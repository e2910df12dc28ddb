/*
 * Generic factory for Presenter. It keeps providers for the ApiFacade, the SchedulerProvider and
 * the CompositeDisposable. get() reads one value from each and builds a new Presenter through
 * newInstance. create builds the factory statically, and newInstance also serves callers that
 * already hold the three dependencies.
 */
package app.di.factories;

import app.network.ApiFacade;

import javax.inject.Provider;

import scheduler.SchedulerProvider;

public final class PresenterFactory<T> implements Provider {
    public final Provider<ApiFacade> dataManager;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposables;

    public PresenterFactory(Provider<ApiFacade> dataManager, Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposables) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.disposables = disposables;
    }

    public static  <T> PresenterFactory<T> create(Provider<ApiFacade> dataManager, Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposables) {
        return new PresenterFactory<T>(dataManager, schedulerProvider, disposables);
    }

    /**
     * T has no bound here, so any type argument is accepted, unlike the coupon and enquiry
     * factories, which bound their view type.
     */
    public static <T> Presenter<T> newInstance(ApiFacade dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable disposables) {
        return new Presenter<T>(dataManager, schedulerProvider, disposables);
    }

    @Override
    public Presenter<T> get() {
        // The providers are read again on each call, so every get() constructs a separate
        // Presenter.
        return newInstance(dataManager.get(), schedulerProvider.get(), disposables.get());
    }
}
