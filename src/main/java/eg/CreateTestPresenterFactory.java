/*
 * Supplies CreateTestPresenter instances to a javax.inject graph, so CreateTestActivityInjector's
 * presenter provider can be backed by it. Each get() call resolves an ApiFacade, a
 * SchedulerProvider and a CompositeDisposable from the held providers and passes them to the
 * presenter constructor. create builds the factory itself, and newCreateTestPresenter builds a
 * presenter from values already resolved.
 */
package eg;

import app.network.ApiFacade;
import scheduler.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateTestPresenterFactory<V extends CreateTestMvpView> implements Provider<CreateTestPresenter<V>> {
  public final Provider<ApiFacade> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> disposablesProvider;

  public CreateTestPresenterFactory(Provider<ApiFacade> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public CreateTestPresenter<V> get() {
    // Providers are queried on every call, so each presenter receives whatever disposable the
    // CompositeDisposable provider yields; sharing between presenters depends only on that
    // provider's scope.
    return newCreateTestPresenter(
        dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get());
  }

  public static <V extends CreateTestMvpView> CreateTestPresenterFactory<V> create(
      Provider<ApiFacade> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new CreateTestPresenterFactory<>(dataManagerProvider, schedulerProvider, disposablesProvider);
  }

  public static <V extends CreateTestMvpView> CreateTestPresenter<V> newCreateTestPresenter(
      ApiFacade dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable disposables) {
    return new CreateTestPresenter<>(dataManager, schedulerProvider, disposables);
  }
}
