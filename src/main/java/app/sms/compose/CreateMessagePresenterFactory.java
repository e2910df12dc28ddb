/*
 * A Dagger-style factory for CreateMessagePresenter. It holds providers for the ApiFacade, the
 * SchedulerProvider and the CompositeDisposable. get() calls each provider once and passes the
 * three values to the injected constructor. create() only wraps the providers for later use, while
 * newInstance() builds a presenter straight from ready values. The class implements the raw
 * Provider type, so its get() narrows the return type to the presenter.
 */
package app.sms.compose;

import app.network.ApiFacade;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import scheduler.SchedulerProvider;

public final class CreateMessagePresenterFactory<V extends CreateMessageView>
        implements Provider {

    public final Provider<ApiFacade> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<CompositeDisposable> disposableManagerProvider;

    public CreateMessagePresenterFactory(Provider<ApiFacade> dataManagerProvider,
                                         Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableManagerProvider = disposableManagerProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public CreateMessagePresenter<V> get() {
        // Each call builds a new presenter. Whether the three dependencies are shared between
        // presenters depends on the providers passed in.
        return new CreateMessagePresenter<V>(
                dataManagerProvider.get(), schedulerProvider.get(), disposableManagerProvider.get());
    }

    public static <V extends CreateMessageView> CreateMessagePresenterFactory<V> create(
            Provider<ApiFacade> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> disposableManagerProvider) {
        return new CreateMessagePresenterFactory<V>(
                dataManagerProvider, schedulerProvider, disposableManagerProvider);
    }

    /**
     * Skips the providers, so the caller is responsible for supplying all three dependencies.
     */
    public static <V extends CreateMessageView> CreateMessagePresenter<V> newInstance(ApiFacade dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new CreateMessagePresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
