/*
 * Provider that builds an UpdateTestPresenter from three stored providers: get pulls a data
 * facade, a scheduler provider and a CompositeDisposable per call and passes them to newInstance,
 * which calls the presenter constructor. create builds the factory from the providers.
 */
package testupdate;

import io.reactivex.disposables.CompositeDisposable;

import app.network.ApiFacade;

import scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class UpdateTestPresenterFactory<V extends UpdateTestMvpView> implements Provider<UpdateTestPresenter<V>> {
  public final Provider<ApiFacade> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposablesProvider;

  public UpdateTestPresenterFactory(Provider<ApiFacade> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public UpdateTestPresenter<V> get() {
    // Each call returns a new presenter; any sharing of its dependencies comes from the injected
    // providers.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get());
  }

  public static <V extends UpdateTestMvpView> UpdateTestPresenterFactory<V> create(
      Provider<ApiFacade> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new UpdateTestPresenterFactory<V>(dataManagerProvider, schedulerProvider, disposablesProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a presenter without providers.
   */
  public static <V extends UpdateTestMvpView> UpdateTestPresenter<V> newInstance(
      ApiFacade dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposables) {
    return new UpdateTestPresenter<V>(dataManager, schedulerProvider, disposables);
  }
}
