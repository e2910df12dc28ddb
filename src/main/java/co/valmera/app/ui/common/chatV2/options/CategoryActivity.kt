/*
 * The delegate built in the no-argument constructor handles the BaseView calls. onCreate attaches
 * it and binds its loading, error and retry views before the view model receives it, so the
 * model's failures land on this screen. Two LiveData streams drive the screen. The category list
 * builds one check box per item, and each box writes its state back into its CategoryItem. The
 * save result shows the returned message and raises the session flag that refreshes user details.
 */
package co.valmera.app.ui.common.chatV2.options

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.category.CategoryViewModel
import app.session.AppSessionState
import app.util.AppConstants
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.common.deeplink.DeeplinkModel
import co.valmera.app.data.model.dynamiccards.courseIn.CategoryItem
import co.valmera.app.ui.base.BaseDelegate
import co.valmera.app.ui.base.BaseView
import co.valmera.app.ui.base.ViewState
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import scheduler.AppSchedulerProvider
import util.DeeplinkHelper

/**
 * Category selection, opened with a deeplink: the categories at the URL in its paramOne, one check
 * box each, and a save that sends the chosen ones to the URL in paramTwo with the flags in
 * paramThree's JSON.
 */
class CategoryActivity private constructor(private val base: BaseDelegate) :
    ComponentActivity(), BaseView by base {

    /**
     * The system creates activities through this no-argument constructor, so this is where the
     * delegate is made.
     */
    constructor() : this(BaseDelegate())

    lateinit var viewModel: CategoryViewModel

    private var deeplink: DeeplinkModel? = null
    private var categories: ArrayList<CategoryItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category)
        base.attachView(this)
        base.bindViews(findViewById(R.id.loading), findViewById(R.id.error), findViewById(R.id.retry))
        // A missing extra makes the deeplink null, and that null is passed unchanged to both
        // loadCategories and saveCategory.
        deeplink = Gson().fromJson(intent.getStringExtra(DeeplinkHelper.EXTRA_DEEPLINK), DeeplinkModel::class.java)
        // A factory is needed because CategoryViewModel takes constructor arguments; the provider
        // keeps one instance per activity across configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CategoryViewModel(
                ValmeraApplication.component.apiFacade()!!, CompositeDisposable(), AppSchedulerProvider(), base) as T
        })[CategoryViewModel::class.java]
        viewModel.liveDataCategoryList.observe(this) { state ->
            setLoading(state.status == ViewState.Status.LOADING)
            // A success without data still draws an empty list and sets categories.
            if (state.status == ViewState.Status.SUCCESS) showCategories(state.data ?: ArrayList())
        }
        viewModel.liveDataMessage.observe(this) { state ->
            setLoading(state.status == ViewState.Status.LOADING)
            if (state.status != ViewState.Status.SUCCESS) return@observe
            view<TextView>(R.id.category_message).text = state.data
            AppSessionState.refreshUserDetails.value = true
        }
        view<TextView>(R.id.category_save).setOnClickListener { save() }
        viewModel.loadCategories(deeplink)
    }

    /** Repeats the load while there is no list, else the save. */
    override fun onRetry(bundle: Bundle?, tag: String?) = if (categories == null) viewModel.loadCategories(deeplink) else save()

    /** The view model's failures hand no tag, and each can be repeated. */
    override fun hasRetry(tag: String?) = true

    private fun showCategories(list: ArrayList<CategoryItem>) {
        categories = list
        val rows = view<LinearLayout>(R.id.category_list)
        // Cleared first, so a reload replaces the boxes instead of adding a second set.
        rows.removeAllViews()
        for (category in list) {
            val row = CheckBox(this)
            row.text = category.getName()
            // The starting state comes from the item's flag, and the listener below keeps the item
            // in step, so save() reads the choices from the items rather than from the boxes.
            row.isChecked = category.isSelected == AppConstants.YesNo.YES.value
            row.setOnCheckedChangeListener { _, checked ->
                category.setIsSelected(if (checked) AppConstants.YesNo.YES.value else AppConstants.YesNo.NO.value)
            }
            rows.addView(row)
        }
    }

    /** The chosen categories go under the parent category the list belongs to. */
    private fun save() {
        val list = categories ?: return
        val chosen = list.filter { it.isSelected == AppConstants.YesNo.YES.value }
        // For example, with three items and only the second checked, this sends a one-item list
        // and the first item's parent id. An empty list sends a null parent id.
        viewModel.saveCategory(deeplink, list.firstOrNull()?.getParentId(), ArrayList(chosen))
    }

    private fun <T : View> view(id: Int): T = findViewById<T>(id)!!
}
