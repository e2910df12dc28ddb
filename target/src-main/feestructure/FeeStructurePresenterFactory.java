package feestructure;

import bw.a_2;

import app.network.ApiFacade;

import scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Creates a new FeeStructurePresenter on each get(), using values fetched from the providers at
 * that moment.
 */
public final class FeeStructurePresenterFactory<V extends FeeStructureMvpView> implements Provider<FeeStructurePresenter<V>> {
  public final Provider<ApiFacade> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<a_2> disposablesProvider;

  public FeeStructurePresenterFactory(Provider<ApiFacade> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> disposablesProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public FeeStructurePresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get());
  }

  /**
   * Static factory kept apart from the constructor; V is fixed at creation time.
   */
  public static <V extends FeeStructureMvpView> FeeStructurePresenterFactory<V> create(
      Provider<ApiFacade> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<a_2> disposablesProvider) {
    return new FeeStructurePresenterFactory<V>(dataManagerProvider, schedulerProvider, disposablesProvider);
  }

  /**
   * Direct construction, used by get() and usable without providers.
   */
  public static <V extends FeeStructureMvpView> FeeStructurePresenter<V> newInstance(
      ApiFacade dataManager, SchedulerProvider schedulerProvider, a_2 disposables) {
    return new FeeStructurePresenter<V>(dataManager, schedulerProvider, disposables);
  }
}
