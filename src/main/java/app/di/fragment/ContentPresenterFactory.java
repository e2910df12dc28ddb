/*
 * Supplies ContentPresenter instances to a javax.inject graph. Each get() call pulls one
 * ApiFacade, one SchedulerProvider and one CompositeDisposable from the held providers and passes
 * them to the presenter constructor. The static create method builds the factory itself.
 * newContentPresenter builds a presenter directly from values that are already resolved.
 */
package app.di.fragment;

import app.network.ApiFacade;
import scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class ContentPresenterFactory<V extends ContentView> implements Provider<ContentPresenter<V>> {
  public final Provider<ApiFacade> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;

  public ContentPresenterFactory(Provider<ApiFacade> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public ContentPresenter<V> get() {
    // Every call asks each provider again, so whether two presenters share a disposable set
    // depends only on how the CompositeDisposable provider is scoped.
    return newContentPresenter(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get());
  }

  public static <V extends ContentView> ContentPresenterFactory<V> create(
      Provider<ApiFacade> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider) {
    return new ContentPresenterFactory<>(dataManagerProvider, schedulerProvider, disposablesProvider);
  }

  public static <V extends ContentView> ContentPresenter<V> newContentPresenter(
      ApiFacade dataManager, SchedulerProvider schedulerProvider,
      io.reactivex.disposables.CompositeDisposable disposables) {
    return new ContentPresenter<>(dataManager, schedulerProvider, disposables);
  }
}
