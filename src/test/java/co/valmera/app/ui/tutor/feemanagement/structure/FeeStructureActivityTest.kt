/*
 * Drives the fee structure screen under Robolectric against the backend, for the tutor's own
 * batches or for those of the tutor they look after. Each batch is a Switch row whose checked
 * state mirrors the batch's EMI flag. Toggling a row saves at once, and the list is then reloaded
 * and rebuilt. emi() reads the saved flag back from the backend's batches table. A refused token
 * makes the load or the save fail, and the retry view replays the call that failed.
 */
package co.valmera.app.ui.tutor.feemanagement.structure

import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import co.alexis.lmapy.R
import co.valmera.app.ValmeraApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.awaitUntil
import testing.backend
import testing.loginTutor
import testing.startBackend
import testing.stopBackend

/** The fee structure screen against the stand-in: a tutor's or a caretaker's tutor's batches, the EMI switch, retries. */
@RunWith(RobolectricTestRunner::class)
class FeeStructureActivityTest {

    companion object {
        @BeforeClass @JvmStatic fun start() { startBackend() }
        @AfterClass @JvmStatic fun stop() = stopBackend()
    }

    @Before
    fun login() {
        backend.reset()
        loginTutor()
    }

    /**
     * -1 loads the logged-in tutor's own batches; 12 loads the batches of the tutor they look
     * after.
     */
    private fun open(caretakerTutorId: Int): FeeStructureActivity = Robolectric.buildActivity(FeeStructureActivity::class.java,
        FeeStructureActivity.createIntent(RuntimeEnvironment.getApplication(), caretakerTutorId)).setup().get()

    private fun FeeStructureActivity.rows() = requireViewById<LinearLayout>(R.id.batches)
    private fun FeeStructureActivity.row(i: Int) = rows().getChildAt(i) as Switch
    /**
     * Reads the saved EMI flag for the batch, 0 or 1.
     */
    private fun emi(batchId: Int) = backend.require("batches", "id", batchId).get("ezEMIAvailable").asInt
    private fun token(token: String) = ValmeraApplication.component.apiFacade()!!.setAccessToken(token)

    @Test
    fun switchingEmiSavesItAndShowsTheRefreshedList() {
        val screen = open(-1)
        awaitUntil { screen.rows().childCount == 2 }
        assertEquals("Physics XI,Maths XII", screen.requireViewById<TextView>(R.id.batch_names).text.toString())
        val physics = screen.row(0)
        // Seeded state: the first batch has EMI off and the second has it on.
        assertEquals(listOf(false, true), listOf(physics.isChecked, screen.row(1).isChecked))

        physics.isChecked = true
        // !== checks that the row was rebuilt from the reloaded list, not just toggled in place,
        // and the new row then shows the saved state.
        awaitUntil { emi(31) == 1 && screen.rows().childCount == 2 && screen.row(0) !== physics }
        assertTrue(screen.row(0).isChecked)
    }

    @Test
    fun aCaretakersTutorsBatchesAreListed() {
        val screen = open(12)
        awaitUntil { screen.rows().childCount == 1 }
        assertEquals("Chemistry XI", screen.row(0).text.toString())
    }

    @Test
    fun failedCallsAreRetriedThroughTheirKeptTags() {
        // The token is refused before opening, so the first load fails and shows retry.
        token("expired")
        val screen = open(12)
        val retry = screen.requireViewById<View>(R.id.retry)
        awaitUntil { retry.visibility == View.VISIBLE }
        token("tutor-token")
        retry.performClick()
        awaitUntil { screen.rows().childCount == 1 }

        token("expired")
        // This toggle's save fails with the refused token, so batch 33 keeps 0 until retry sends
        // it again.
        screen.row(0).isChecked = true
        awaitUntil { retry.visibility == View.VISIBLE }
        assertEquals(0, emi(33))
        token("tutor-token")
        retry.performClick()
        awaitUntil { emi(33) == 1 }
    }
}
