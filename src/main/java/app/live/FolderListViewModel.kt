/*
 * Fetches pages of live folders for the given course ids and publishes loading, success and error
 * states through a LiveData. Paging state lives in the offset, limit and hasMore fields, which a
 * full page moves forward and resetPaging clears. Errors only produce an error state here. No
 * retry Bundle is built, and onRetry passes straight through to the delegate.
 */
package app.live

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiFacade
import co.valmera.app.data.model.liveClasses.GlobalFolderDataModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BaseDelegate
import co.valmera.app.ui.base.BaseView
import co.valmera.app.ui.base.ViewState
import i8.ApiError
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import yi.SchedulerProvider

class FolderListViewModel @Inject constructor(
    private val dataManager: ApiFacade,
    private val disposables: CompositeDisposable,
    private val schedulerProvider: SchedulerProvider,
    private val viewCallback: BaseDelegate,
    private val application: Application
): ViewModel(), BaseView {

    private val folderLiveData =
        MutableLiveData<ViewState<GlobalFolderDataModel>>()

    fun getFolderListLiveData(): LiveData<ViewState<GlobalFolderDataModel>> = folderLiveData

    @set:JvmName("setLoadingState") var loading = false
    var hasMore = true
    var offset = 0
    var search: String? = null
    var limit = 20

    /**
     * Only search is taken as an argument. limit and offset always come from the fields, and the
     * search field is not updated here.
     */
    fun fetchFolders(
        toClear: Boolean, courseIds: ArrayList<Int>,
        sortOrder: Int?, search: String?
    ) {

        folderLiveData.value = ViewState.ViewStateFactory.loading()
        loading = true

        if (toClear) {
            resetPaging()
        }

        // The course ids are sent as the list's toString form without spaces, so [5, 9] becomes
        // "[5,9]".
        disposables.add(dataManager.getGlobalLiveFolders(dataManager.getAccessToken(), courseIds.toString().replace(" ", ""), sortOrder, search, limit, offset)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                loading = false
                val folderData = it.data
                // When the response has no data, loading turns false but no new state is posted,
                // so the last value stays the loading state.
                if (folderData != null) {
                    // setValue runs observers straight away, so they still see hasMore and offset
                    // as they were before this page.
                    folderLiveData.value = ViewState.success(folderData)
                    // A null result list counts as size 0, so it ends paging. With limit 20, a
                    // result of 20 items moves offset from 0 to 20.
                    if (folderData.folderDetailsResult?.size ?: 0 < limit) {
                        hasMore = false
                    } else {
                        hasMore = true
                        offset += limit
                    }
                }
            }, {
                loading = false
                val retrofitException = it as? RetrofitException
                // Any throwable gives an error state. A non-Retrofit one is wrapped as
                // ApiError(null).
                folderLiveData.value =
                    ViewState.ViewStateFactory.error(apiError = ApiError(retrofitException))
            }))
    }

    fun resetPaging(){
        offset = 0
        hasMore = true
    }

    override fun setLoading(show: Boolean) {
        viewCallback.setLoading(show)
    }

    override fun handleError(e: RetrofitException?, bundle: Bundle?, tag: String?) {
        viewCallback.handleError(e, bundle, tag)
    }

    override fun onRetry(bundle: Bundle?, tag: String?) {
        viewCallback.onRetry(bundle, tag)
    }
}
