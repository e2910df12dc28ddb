/*
 * Produces a HomeScreensViewModel on demand from five stored providers. The class implements the
 * raw Provider type, so get()'s HomeScreensViewModel return type overrides Object get()
 * covariantly, and callers holding it as a plain Provider receive Object. create wraps providers
 * without resolving them, newInstance builds the view model from values already in hand, and get()
 * joins the two.
 */
package app.di.components;

import android.app.Application;

import app.network.ApiFacade;

import co.valmera.app.ui.base.BaseDelegate;

import javax.inject.Provider;

import home.HomeScreensViewModel;
import io.reactivex.disposables.CompositeDisposable;
import scheduler.SchedulerProvider;

/**
 * Each get() resolves all five providers in the order shown and builds a new HomeScreensViewModel, so
 * nothing is shared between calls unless a provider itself returns a shared instance.
 */
public final class HomeScreensViewModelFactory implements Provider {
    /**
     * Set once by the constructor; a null provider is accepted here and only fails when get()
     * calls it.
     */
    public final Provider<ApiFacade> dataManager;
    public final Provider<CompositeDisposable> disposables;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<BaseDelegate> baseComponent;
    public final Provider<Application> application;

    public HomeScreensViewModelFactory(Provider<ApiFacade> dataManager, Provider<CompositeDisposable> disposables, Provider<SchedulerProvider> schedulerProvider, Provider<BaseDelegate> baseComponent, Provider<Application> application) {
        this.dataManager = dataManager;
        this.disposables = disposables;
        this.schedulerProvider = schedulerProvider;
        this.baseComponent = baseComponent;
        this.application = application;
    }

    /**
     * The application parameter is declared as javax.inject.Provider while the others use the
     * imported Provider type; both are passed through unchanged.
     */
    public static HomeScreensViewModelFactory create(Provider<ApiFacade> dataManager, Provider<CompositeDisposable> disposables, Provider<SchedulerProvider> schedulerProvider, Provider<BaseDelegate> baseComponent, javax.inject.Provider<Application> application) {
        return new HomeScreensViewModelFactory(dataManager, disposables, schedulerProvider, baseComponent, application);
    }

    /**
     * Argument order here is data manager, disposables, schedulers, base delegate, application,
     * which differs from the presenter factories, so keep it in step with HomeScreensViewModel's
     * constructor.
     */
    public static HomeScreensViewModel newInstance(ApiFacade dataManager, CompositeDisposable disposables, SchedulerProvider schedulerProvider, BaseDelegate baseComponent, Application application) {
        // Builds a new view model on every call and passes the arguments straight through with no
        // null checks.
        return new HomeScreensViewModel(dataManager, disposables, schedulerProvider, baseComponent, application);
    }

    @Override
    public HomeScreensViewModel get() {
        return newInstance(dataManager.get(), disposables.get(), schedulerProvider.get(), baseComponent.get(), application.get());
    }
}
