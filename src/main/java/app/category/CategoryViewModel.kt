/*
 * Loads a category list for a deeplink and saves the user's selected categories back through
 * ApiFacade. Each call posts a loading state to its LiveData before the request starts, then a
 * success or error state when it ends. Requests run on the io scheduler and are observed on the ui
 * scheduler. Their subscriptions are added to the injected CompositeDisposable. Errors are cast to
 * RetrofitException and forwarded to BaseDelegate through handleError.
 */
package app.category

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiError
import co.valmera.app.data.model.common.deeplink.DeeplinkModel
import co.valmera.app.data.model.dynamiccards.courseIn.CategoryItem
import co.valmera.app.data.model.dynamiccards.courseIn.SubCategoryModel
import co.valmera.app.data.network.retrofit.RetrofitException
import co.valmera.app.ui.base.BaseDelegate
import co.valmera.app.ui.base.BaseView
import co.valmera.app.ui.base.ViewState
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import app.network.ApiFacade
import schedulers.SchedulerProvider
import utils.ConvertUtils

class CategoryViewModel @Inject constructor(
    private val dataManager: ApiFacade,
    private val compositeDisposable: CompositeDisposable,
    private val schedulerProvider: SchedulerProvider,
    val base: BaseDelegate
) : ViewModel(),
    BaseView {

    /**
     * Holds the state of the category list, which liveDataCategoryList exposes read-only.
     */
    private val categoryListLiveData = MutableLiveData<ViewState<ArrayList<CategoryItem>>>()
    /**
     * Holds the state of saveCategory only; loadCategories never posts here.
     */
    private val messageLiveData = MutableLiveData<ViewState<String>>()

    /**
     * Stays -1 until loadCategories gets a response with data.
     */
    var charLimit = -1
        private set

    val liveDataCategoryList: LiveData<ViewState<ArrayList<CategoryItem>>> get() = categoryListLiveData
    val liveDataMessage: LiveData<ViewState<String>> get() = messageLiveData

    /**
     * Posts loading first, then success with the server message or an error.
     */
    fun saveCategory(data: DeeplinkModel?, id: Int?, selectedCategories: ArrayList<CategoryItem>?) {
        // Loading is posted before buildCategoryRequest runs, so observers see it even before the
        // request is sent.
        messageLiveData.postValue(ViewState.ViewStateFactory.loading())
        compositeDisposable.add(
            dataManager.updateUrl(
                dataManager.getAccessToken(), data?.paramTwo, buildCategoryRequest(data, id, selectedCategories)
            ).subscribeOn(
                schedulerProvider.io()
            ).observeOn(
                schedulerProvider.ui()
            ).subscribe({
                // On success, the message field of the server response becomes the success
                // payload.
                messageLiveData.postValue(ViewState.success(it.message))
            }, {
                // Errors other than RetrofitException become null before they reach ApiError and
                // onApiError.
                val error = it as? RetrofitException
                // The error state is posted first, and only then is the same cast error passed to
                // the delegate.
                messageLiveData.postValue(ViewState.ViewStateFactory.error(ApiError(error)))
                handleError(error, null, null)

            })
        )
    }

    /**
     * categoryId is always set, even when id is null; the other keys are optional.
     */
    fun buildCategoryRequest(data: DeeplinkModel?, id: Int?, selectedCategories: ArrayList<CategoryItem>?): JsonObject {
        val jsonObject = JsonObject()
        // Gson writes a null id as a JSON null value rather than omitting the key.
        jsonObject.addProperty("categoryId", id)
        // paramThree is parsed as SubCategoryModel JSON and adds its flags when it is present.
        data?.paramThree?.let {
            // The flags are copied from the parsed object as they are, whatever their values.
            val subCategory = Gson().fromJson(it, SubCategoryModel::class.java)

            jsonObject.addProperty("addCategory", subCategory.addCategory)
            jsonObject.addProperty("addSubCategory", subCategory.addSubCategory)
            // editScreenName is left out when it is empty.
            if (ConvertUtils.isNotEmpty(subCategory.editScreenName)) {
                jsonObject.addProperty("editScreenName", subCategory.editScreenName)
            }
        }
        // Each selected category becomes an object with id, parentId and isSelected, in list
        // order; two selected items give an array of two.
        val jsonArray = JsonArray()
        selectedCategories?.forEach { category ->
            jsonArray.add(JsonObject().apply {
                addProperty("id", category.id)
                addProperty("parentId", category.parentId)
                addProperty("isSelected", category.isSelected)
            })
        }
        // subCategoryList is added only when at least one category was selected, so an empty or
        // null list leaves the key out.
        if (ConvertUtils.isNotEqual(jsonArray.size(), 0)) jsonObject.add("subCategoryList", jsonArray)
        return jsonObject
    }

    fun loadCategories(deeplinkData: DeeplinkModel?) {
        // Loading is posted before the access token is read and the request is built.
        categoryListLiveData.postValue(ViewState.ViewStateFactory.loading())
        compositeDisposable.add(dataManager.getCategoryData(dataManager.getAccessToken(), deeplinkData?.paramOne).subscribeOn(
            schedulerProvider.io()
        ).observeOn(
            schedulerProvider.ui()
        ).subscribe({ response ->
            response.data?.let {
                // charLimit changes only when response.data is non-null; a null data posts an
                // empty list through the elvis branch and leaves charLimit as it was.
                charLimit = it.charLimit
                categoryListLiveData.postValue(ViewState.success(it.categoryList))
            } ?: categoryListLiveData.postValue(ViewState.success(ArrayList()))
        }, {
            val error = it as? RetrofitException
            categoryListLiveData.postValue(ViewState.ViewStateFactory.error(ApiError(error)))
            handleError(error, null, null)
        }))
    }

    override fun setLoading(loading: Boolean) {
        // Loading display is fully handled by the injected delegate.
        base.setLoading(loading)
    }

    override fun handleError(errorBody: RetrofitException?, payloadData: Bundle?, tag: String?) {
        // Receives the possibly null RetrofitException from both request error paths.
        base.handleError(errorBody, payloadData, tag)
    }

    fun onApiSuccess(data: Bundle?, tag: String?) {
        // Only hides loading; data and tag are ignored.
        base.hideLoading()
    }
}
