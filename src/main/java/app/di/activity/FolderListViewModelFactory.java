/*
 * Supplies FolderListViewModel instances. The constructor stores five providers, and get()
 * resolves each one and hands the values to newFolderListViewModel, which calls the view model's
 * constructor. No instance is cached, so every get() yields a new view model; whether its
 * dependencies are shared depends on each provider's own scope. create and newFolderListViewModel
 * are static entry points for code that holds providers or already-resolved values.
 */
package app.di.activity;

import android.app.Application;

import co.valmera.app.ui.base.BaseDelegate;
import app.live.FolderListViewModel;
import app.network.ApiFacade;
import scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Builds a FolderListViewModel from five providers, all resolved anew on each get().
 */
public final class FolderListViewModelFactory implements Provider<FolderListViewModel> {
    /**
     * Fields are public final and set only by the constructor. A null provider is not rejected
     * there; it surfaces as a NullPointerException at the first get().
     */
    public final Provider<ApiFacade> dataManagerProvider;

    public final Provider<CompositeDisposable> disposablesProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<BaseDelegate> baseProvider;

    public final Provider<Application> applicationProvider;

    /**
     * Argument order here is dataManager, disposables, scheduler, base, application, unlike the
     * sibling factories that pass scheduler before disposables; swapping two same-shaped arguments
     * would not compile-fail only if types matched, so keep the order aligned with the view model's
     * constructor.
     */
    public FolderListViewModelFactory(Provider<ApiFacade> dataManagerProvider,
                                Provider<CompositeDisposable> disposablesProvider, Provider<SchedulerProvider> schedulerProvider,
                                Provider<BaseDelegate> baseProvider, Provider<Application> applicationProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.disposablesProvider = disposablesProvider;
        this.schedulerProvider = schedulerProvider;
        this.baseProvider = baseProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FolderListViewModel get() {
        // Providers are resolved left to right, so any side effects of their get() happen in this
        // order on every call.
        return newFolderListViewModel(dataManagerProvider.get(), disposablesProvider.get(),
                schedulerProvider.get(), baseProvider.get(), applicationProvider.get());
    }

    /**
     * Only wraps the providers; no dependency is touched until get().
     */
    public static FolderListViewModelFactory create(Provider<ApiFacade> dataManagerProvider,
                                                     Provider<CompositeDisposable> disposablesProvider,
                                                     Provider<SchedulerProvider> schedulerProvider,
                                                     Provider<BaseDelegate> baseProvider, Provider<Application> applicationProvider) {
        return new FolderListViewModelFactory(dataManagerProvider, disposablesProvider, schedulerProvider, baseProvider, applicationProvider);
    }

    /**
     * Forwards resolved values in the same order the view model's constructor expects.
     */
    public static FolderListViewModel newFolderListViewModel(
            ApiFacade dataManager, CompositeDisposable disposables,
            SchedulerProvider schedulerProvider, BaseDelegate baseDelegate, Application application) {
        return new FolderListViewModel(dataManager, disposables, schedulerProvider, baseDelegate, application);
    }
}
