package co.valmera.app.ui.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import co.alexis.lmapy.R
import co.valmera.app.data.network.retrofit.RetrofitException
import javax.inject.Inject

/**
 * The part every screen shares. A screen implements its view through it (`BaseView by delegate`)
 * and plugs in its loading, error and retry views with [bindViews]. It shows and hides the loading
 * view, and shows a failed call's error with a retry; the retry hands the call's bundle and tag to
 * the attached view's [BaseView.onRetry] (a presenter's screen passes them to the presenter's
 * retryApiCall; a view model attaches itself and repeats the call).
 */
open class BaseDelegate @Inject constructor() : BaseView {

    private var view: BaseView? = null
    private var loadingView: View? = null
    private var errorView: TextView? = null
    private var retryView: View? = null

    fun attachView(view: BaseView) {
        this.view = view
    }

    fun bindViews(loadingView: View?, errorView: TextView?, retryView: View?) {
        this.loadingView = loadingView
        this.errorView = errorView
        this.retryView = retryView
        hideLoading()
        showError(null, null)
    }

    override fun showLoading() {
        loadingView?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    override fun handleError(e: RetrofitException?, bundle: Bundle?, tag: String?) {
        hideLoading()
        val text = errorView?.context?.getString(R.string.base_error)
        showError(e?.message ?: text) { onRetry(bundle, tag) }
    }

    override fun onError(message: String?) {
        hideLoading()
        showError(message ?: errorView?.context?.getString(R.string.base_error), null)
    }

    override fun onRetry(bundle: Bundle?, tag: String?) {
        showError(null, null)
        view?.onRetry(bundle, tag)
    }

    private fun showError(message: String?, retry: (() -> Unit)?) {
        errorView?.text = message
        errorView?.visibility = if (message == null) View.GONE else View.VISIBLE
        retryView?.visibility = if (retry == null) View.GONE else View.VISIBLE
        retryView?.setOnClickListener(retry?.let { action -> View.OnClickListener { action() } })
    }
}
