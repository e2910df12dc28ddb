/*
 * Lists a tutor's batches with one switch each for whether EMI is offered on that batch's fees.
 * onCreate reads the tutor id from the intent, builds the presenter through the factory chain,
 * injects it, attaches this view and asks for the batches. The presenter answers through
 * showBatches. Each switch sends its new YES or NO value straight back through the presenter, with
 * the same tutor id the list was fetched with. The presenter must be injected before onAttach, and
 * it is used only between onAttach and the onDetach in onDestroy.
 */
package co.valmera.app.ui.tutor.feemanagement.structure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.di.factory.ScreenModule
import app.di.factory.ProvidedFeeStructureMvpPresenterFactory
import app.util.AppConstants
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import co.valmera.app.data.model.batch.list.GetBatchesModel
import co.valmera.app.ui.base.BaseDelegate
import co.valmera.app.ui.base.BaseView
import feestructure.FeeStructureActivityInjector
import feestructure.FeeStructureMvpView
import feestructure.FeeStructurePresenterFactory
import feestructure.FeeStructureMvpPresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider
import scheduler.AppSchedulerProvider

/**
 * The batches of the tutor, or of the caretaker's tutor the intent names, with a switch per batch
 * for whether EMI is offered on its fees.
 */
class FeeStructureActivity private constructor(private val base: BaseDelegate) :
    ComponentActivity(), FeeStructureMvpView, BaseView by base {

    /**
     * Android creates the activity through this no-argument constructor. It hands a fresh
     * BaseDelegate to the private constructor, and BaseView's members are delegated to that
     * delegate.
     */
    constructor() : this(BaseDelegate())

    /**
     * Set by injectMembers in onCreate; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: FeeStructureMvpPresenter<FeeStructureMvpView>

    private var caretakerTutorId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fee_structure)
        base.attachView(this)
        base.bindViews(findViewById(R.id.loading), findViewById(R.id.error), findViewById(R.id.retry))
        // With no extra the id stays -1, and that same value is passed to the batch fetch and to
        // every status update.
        caretakerTutorId = intent.getIntExtra(EXTRA_CARETAKER_TUTOR_ID, -1)

        val presenters = FeeStructurePresenterFactory.create<FeeStructureMvpView>(
            Provider { ValmeraApplication.component.apiFacade() }, Provider { AppSchedulerProvider() },
            Provider { CompositeDisposable() })
        val contracts = ProvidedFeeStructureMvpPresenterFactory.create(ScreenModule(), presenters)
        FeeStructureActivityInjector(Provider { contracts.get() }).injectMembers(this)
        // The view is attached only after injection and before the first request, so the presenter
        // has a view to answer when getBatches returns.
        presenter.onAttach(this)
        presenter.getBatches(caretakerTutorId)
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    override fun onRetry(bundle: Bundle?, tag: String?) = presenter.retryApiCall(bundle, tag)

    override fun showBatches(batchesModel: GetBatchesModel.BatchesModel) {
        val batches = batchesModel.batches
        view<TextView>(R.id.batch_names).text = presenter.joinBatchNames(batches)
        val rows = view<LinearLayout>(R.id.batches)
        // The rows are cleared first, so a repeated showBatches replaces them instead of adding a
        // second set.
        rows.removeAllViews()
        for (batch in batches) {
            val row = Switch(this)
            row.text = batch.name
            // The checked state is set before the listener is attached, so filling in the current
            // value sends no update.
            row.isChecked = batch.ezEMIAvailable == AppConstants.YesNo.YES.value
            row.setOnCheckedChangeListener { _, checked ->
                val status = if (checked) AppConstants.YesNo.YES.value else AppConstants.YesNo.NO.value
                presenter.updateEzCredStatus(batch.id, status, caretakerTutorId)
            }
            rows.addView(row)
        }
    }

    /**
     * The !! throws NullPointerException when the id is missing from the layout.
     */
    private fun <T : View> view(id: Int): T = findViewById<T>(id)!!

    companion object {
        const val EXTRA_CARETAKER_TUTOR_ID = "CARETAKER_TUTOR_ID"

        /** A caretakerTutorId of -1 lists the logged-in tutor's own batches. */
        @JvmStatic
        fun createIntent(context: Context, caretakerTutorId: Int): Intent =
            Intent(context, FeeStructureActivity::class.java).putExtra(EXTRA_CARETAKER_TUTOR_ID, caretakerTutorId)
    }
}
