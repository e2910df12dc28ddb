/*
 * Builds CouponPresenter instances from three providers, one each for the ApiFacade, the
 * SchedulerProvider and the CompositeDisposable. get() takes one value from each provider and
 * passes them to newInstance. create is a static way to build the factory itself. newInstance
 * builds a presenter from values the caller already holds, without going through the providers.
 */
package app.di.coupons;

import app.network.ApiFacade;

import javax.inject.Provider;

import scheduler.SchedulerProvider;

public final class CouponPresenterFactory<V extends CouponView> implements Provider {
    public final Provider<ApiFacade> dataManager;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposables;

    public CouponPresenterFactory(Provider<ApiFacade> dataManager, Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposables) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.disposables = disposables;
    }

    public static <V extends CouponView> CouponPresenterFactory<V> create(Provider<ApiFacade> dataManager, Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposables) {
        return new CouponPresenterFactory<V>(dataManager, schedulerProvider, disposables);
    }

    public static <V extends CouponView> CouponPresenter<V> newInstance(ApiFacade dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable disposables) {
        return new CouponPresenter<V>(dataManager, schedulerProvider, disposables);
    }

    @Override
    public CouponPresenter<V> get() {
        // Every call reads all three providers again and constructs a new presenter, so whether
        // presenters share dependencies depends on what the providers return.
        return newInstance(dataManager.get(), schedulerProvider.get(), disposables.get());
    }
}
