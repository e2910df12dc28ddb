/*
 * Holds what every presenter shares: the data manager, scheduler provider and disposable container
 * fixed at construction, and the view set by onAttach. Subclasses add their calls to
 * getCompositeDisposable() and check isViewAttached() before using getView(), because onDetach
 * clears the calls in flight and drops the view. The network check reads the system connectivity
 * service through the application context. The student and DIY checks read stored values from the
 * data manager.
 */
package co.valmera.app.ui.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import app.network.ApiFacade;
import app.util.AppConstants;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.network.retrofit.RetrofitException;
import helpers.ConvertUtils;
import io.reactivex.disposables.CompositeDisposable;
import mvp.MvpPresenter2;
import scheduler.SchedulerProvider;

/**
 * Base of every presenter: the data manager, the schedulers, the calls in flight and the attached
 * view. A failed call is handed to the view with the tag and bundle its retry needs; the retry
 * comes back to {@link #retryApiCall}.
 */
public class BasePresenter<V extends BaseView> implements MvpPresenter2<V> {

    private final ApiFacade dataManager;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable compositeDisposable;
    private V view;

    public BasePresenter(ApiFacade dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V view) {
        this.view = view;
    }

    @Override
    public void onDetach() {
        // clear() disposes the calls in flight but keeps the container usable, so calls added
        // after a later onAttach still run; dispose() would reject them.
        compositeDisposable.clear();
        view = null;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public ApiFacade getDataManager() {
        return dataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /** Hands a failed call to the view, with the bundle and tag that {@link #retryApiCall} gets back. */
    public void handleError(RetrofitException error, Bundle bundle, String tag) {
        // A failure that arrives after onDetach is dropped here instead of reaching a null view.
        if (isViewAttached())
            getView().handleError(error, bundle, tag);
    }

    /** Overridden by presenters that repeat a failed call by its tag. */
    @Override
    public void retryApiCall(Bundle bundle, String tag) {
    }

    /** True when the device has a connected network to call the server over. */
    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) ValmeraApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Either a missing service or no active network yields null, and both count as not
        // connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True when a parent views one of their students (the viewing-student id is set). */
    public boolean isStudentSelected() {
        return ConvertUtils.isValid(getDataManager().getCurrentParentViewingStudentId());
    }

    /** True when the user's DIY flag (written under PREF_KEY_IS_DIY) is set. */
    public boolean isDiyBatch() {
        // Compared against YES's value, so every other stored value reads as false.
        return getDataManager().getIsDiy() == AppConstants.YesNo.YES.getValue();
    }
}
