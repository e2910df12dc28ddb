/*
 * Provider that builds a FeeStructurePresenter from three stored providers. get pulls a data
 * facade, a scheduler provider and a CompositeDisposable on each call and passes them to
 * newInstance, which calls the presenter's constructor; create is the static way to build the
 * factory itself.
 */
package feestructure;

import io.reactivex.disposables.CompositeDisposable;

import app.network.ApiFacade;

import scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class FeeStructurePresenterFactory<V extends FeeStructureMvpView> implements Provider<FeeStructurePresenter<V>> {
  public final Provider<ApiFacade> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposablesProvider;

  public FeeStructurePresenterFactory(Provider<ApiFacade> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public FeeStructurePresenter<V> get() {
    // Every call builds a new presenter; whether the three dependencies are shared depends on the
    // providers passed in.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get());
  }

  public static <V extends FeeStructureMvpView> FeeStructurePresenterFactory<V> create(
      Provider<ApiFacade> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new FeeStructurePresenterFactory<V>(dataManagerProvider, schedulerProvider, disposablesProvider);
  }

  /**
   * Builds a presenter directly for callers that already hold the three dependencies, without
   * going through providers.
   */
  public static <V extends FeeStructureMvpView> FeeStructurePresenter<V> newInstance(
      ApiFacade dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposables) {
    return new FeeStructurePresenter<V>(dataManager, schedulerProvider, disposables);
  }
}
