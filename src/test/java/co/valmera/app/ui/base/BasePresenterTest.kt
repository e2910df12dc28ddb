/*
 * Drives one presenter and one view through a real BaseDelegate bound to plain Android widgets, so
 * the assertions read visibility and text off those widgets. TinyPresenter records every retry it
 * receives. FakeView hands its BaseView calls to the delegate by Kotlin delegation and sends
 * onRetry to the presenter, which closes the loop from the Retry button back to the presenter.
 * Order matters: the delegate's views are bound and the view is attached before the presenter
 * attaches. onDetach at the end shows that later errors no longer reach the screen.
 */
package co.valmera.app.ui.base

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import co.valmera.app.data.network.retrofit.RetrofitException
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response
import scheduler.AppSchedulerProvider
import java.io.IOException

/** A failed call reaches the screen through BasePresenter and BaseDelegate, and its retry comes back. */
@RunWith(RobolectricTestRunner::class)
class BasePresenterTest {

    /**
     * The first constructor argument is null, while the scheduler provider and the disposable are
     * real. retryApiCall is the only override, and it keeps each bundle and tag pair in arrival
     * order so the test can check both order and payload.
     */
    private class TinyPresenter : BasePresenter<FakeView>(null, AppSchedulerProvider(), CompositeDisposable()) {
        val retries = ArrayList<Pair<Bundle?, String?>>()
        override fun retryApiCall(bundle: Bundle?, tag: String?) {
            retries.add(bundle to tag)
        }
    }

    /** A screen as the app writes one: its view through the delegate, its retry to the presenter. */
    private class FakeView(base: BaseDelegate, val presenter: TinyPresenter) : BaseView by base {
        /**
         * This is the one member not taken from the delegate; without it a Retry click would never
         * reach the presenter's list.
         */
        override fun onRetry(bundle: Bundle?, tag: String?) = presenter.retryApiCall(bundle, tag)
    }

    @Test
    fun errorsReachTheViewAndEachFailedCallIsRetried() {
        val context = RuntimeEnvironment.getApplication()
        val loading = View(context)
        val error = TextView(context)
        val retry = Button(context)
        val base = BaseDelegate()
        val presenter = TinyPresenter()
        val view = FakeView(base, presenter)
        // The widgets are bound and the view is attached to the delegate before the presenter
        // attaches, so every call the presenter makes lands on these three widgets.
        base.bindViews(loading, error, retry)
        base.attachView(view)
        presenter.onAttach(view)

        // Two calls start, both fail: both errors show, and Retry repeats each, in the order they failed.
        presenter.view.showLoading()
        // Two loads are started for two calls in flight, and the first error alone already hides
        // the loading view.
        presenter.view.showLoading()
        val args = Bundle().apply { putInt("PARAM_BATCH", 7) }
        // This failure is a 409 whose JSON body carries a message, and that message is the first
        // line the error view shows.
        presenter.handleError(httpError(), args, "Get_Subjects_API")
        assertEquals(View.GONE, loading.visibility)
        presenter.handleError(networkError(), null, "API_GET_BATCHES")
        // The error text joins both failures with a newline in the order they failed: first the
        // HTTP body's message, then the app's network error string for the IOException.
        assertEquals("No slot is free\n" + context.getString(co.alexis.lmapy.R.string.base_network_error), error.text.toString())
        assertEquals(View.VISIBLE, retry.visibility)
        retry.performClick()
        assertEquals(View.GONE, error.visibility)
        // One click retried both tagged calls, oldest first.
        assertEquals(listOf("Get_Subjects_API", "API_GET_BATCHES"), presenter.retries.map { it.second })
        assertEquals(7, presenter.retries[0].first!!.getInt("PARAM_BATCH"))
        // The second call failed with no bundle, so its retry carries null.
        assertNull(presenter.retries[1].first)

        // A failure with no tag, or an error with none, has no call to retry: no Retry.
        presenter.handleError(httpError(), null, "")
        view.onError("Add a title")
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.GONE, retry.visibility)
        retry.performClick()
        // The count is still two, because clicking a hidden Retry adds nothing.
        assertEquals(2, presenter.retries.size)

        // A call that starts replaces the errors shown.
        presenter.view.showLoading()
        assertEquals(View.GONE, error.visibility)
        // showLoading also empties the error text, not only hides it.
        assertEquals("", error.text.toString())

        presenter.onDetach()
        // After detach the presenter has no view to reach, so the error view stays hidden.
        presenter.handleError(networkError(), null, "API_GET_BATCHES")
        assertEquals(View.GONE, error.visibility)
    }

    /**
     * RetrofitException.from wraps a Retrofit HttpException built from a 409 response with a JSON
     * message field.
     */
    private fun httpError() = RetrofitException.from(HttpException(Response.error<Any>(409,
        "{\"message\":\"No slot is free\"}".toResponseBody("application/json".toMediaType()))))

    /**
     * An IOException becomes a network failure, which shows the app's network error string and not
     * its own text.
     */
    private fun networkError() = RetrofitException.from(IOException("timeout"))
}
