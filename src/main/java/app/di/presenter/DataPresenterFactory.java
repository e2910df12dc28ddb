/*
 * Supplies DataPresenter instances to a javax.inject graph. Each get() call resolves an ApiFacade,
 * a SchedulerProvider and a CompositeDisposable from the held providers and hands them to the
 * presenter constructor. create builds the factory, and newDataPresenter builds a presenter from
 * already-resolved values. The view type V has no bound here, so any type can be supplied.
 */
package app.di.presenter;

import app.network.ApiFacade;
import scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class DataPresenterFactory<V> implements Provider<DataPresenter<V>> {
  public final Provider<ApiFacade> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;

  public DataPresenterFactory(Provider<ApiFacade> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public DataPresenter<V> get() {
    // The providers are queried anew on every call, so each returned presenter gets whatever
    // instances those providers yield at that moment.
    return newDataPresenter(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get());
  }

  public static <V> DataPresenterFactory<V> create(
      Provider<ApiFacade> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider) {
    return new DataPresenterFactory<>(dataManagerProvider, schedulerProvider, disposablesProvider);
  }

  public static <V> DataPresenter<V> newDataPresenter(
      ApiFacade dataManager, SchedulerProvider schedulerProvider,
      io.reactivex.disposables.CompositeDisposable disposables) {
    return new DataPresenter<>(dataManager, schedulerProvider, disposables);
  }
}
