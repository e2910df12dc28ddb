/*
 * Builds EnquiriesPresenter instances. The constructor stores providers for the ApiFacade, the
 * SchedulerProvider and the CompositeDisposable. get() takes one value from each provider and
 * passes them to newInstance. create is the static way to build the factory.
 */
package app.di.enquiry;

import app.network.ApiFacade;

import javax.inject.Provider;

import scheduler.SchedulerProvider;

public final class EnquiriesPresenterFactory<V extends EnquiriesView> implements Provider {
    public final javax.inject.Provider<ApiFacade> dataManager;
    public final javax.inject.Provider<SchedulerProvider> schedulerProvider;
    public final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposables;

    public EnquiriesPresenterFactory(javax.inject.Provider<ApiFacade> dataManager, javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposables) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.disposables = disposables;
    }

    public static <V extends EnquiriesView> EnquiriesPresenterFactory<V> create(javax.inject.Provider<ApiFacade> dataManager, javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposables) {
        return new EnquiriesPresenterFactory<V>(dataManager, schedulerProvider, disposables);
    }

    public static <V extends EnquiriesView> EnquiriesPresenter<V> newInstance(ApiFacade dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable disposables) {
        // Also usable without the factory by callers that already hold the three dependencies.
        return new EnquiriesPresenter<V>(dataManager, schedulerProvider, disposables);
    }

    @Override
    public EnquiriesPresenter<V> get() {
        // The providers are read on every get(), so each call yields a new presenter built from
        // whatever those providers return at that moment.
        return newInstance(dataManager.get(), schedulerProvider.get(), disposables.get());
    }
}
