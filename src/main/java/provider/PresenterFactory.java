/*
 * Provider that builds a ProvidedPresenter for any view type V from a data facade, a scheduler
 * provider and a CompositeDisposable. get draws one value from each stored provider per call and
 * hands them to newInstance; create is a static wrapper around the constructor. Unlike the feature
 * factories, V has no bound here.
 */
package provider;

import io.reactivex.disposables.CompositeDisposable;

import app.network.ApiFacade;

import scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class PresenterFactory<V> implements Provider<ProvidedPresenter<V>> {
  public final Provider<ApiFacade> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposablesProvider;

  public PresenterFactory(Provider<ApiFacade> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public ProvidedPresenter<V> get() {
    // A new ProvidedPresenter per call; reuse of the inner dependencies rests on the injected
    // providers.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get());
  }

  public static <V> PresenterFactory<V> create(
      Provider<ApiFacade> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new PresenterFactory<V>(dataManagerProvider, schedulerProvider, disposablesProvider);
  }

  public static <V> ProvidedPresenter<V> newInstance(ApiFacade dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable disposables) {
    return new ProvidedPresenter<V>(dataManager, schedulerProvider, disposables);
  }
}
