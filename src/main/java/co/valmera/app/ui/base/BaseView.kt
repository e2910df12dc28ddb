/*
 * Every method has a default body, so a screen overrides only what it needs. setLoading turns one
 * flag into showLoading or hideLoading. hasRetry decides from the tag alone whether a failure
 * offers onRetry, and an overriding screen may answer true for calls that hand no tag.
 */
package co.valmera.app.ui.base

import android.os.Bundle
import co.valmera.app.data.network.retrofit.RetrofitException

/**
 * What presenters and view models call on every screen: the loading state, a failed call's error
 * (kept with the bundle and tag its retry needs) and that retry. A screen implements it through
 * [BaseDelegate].
 */
interface BaseView {
    fun showLoading() {}

    fun hideLoading() {}

    fun setLoading(loading: Boolean) {
        if (loading) showLoading() else hideLoading()
    }

    /** Shows a failed call's error; its retry hands [bundle] and [tag] to [onRetry]. */
    fun handleError(e: RetrofitException?, bundle: Bundle?, tag: String?) {}

    /** Repeats the failed call that [tag] names, with the arguments kept in [bundle]. */
    fun onRetry(bundle: Bundle?, tag: String?) {}

    /** A failed call that handed [tag] can be repeated by [onRetry]: it handed a tag. */
    fun hasRetry(tag: String?): Boolean = !tag.isNullOrEmpty()

    /** Shows an error that has no retry; a null message shows a general one. */
    fun onError(message: String?) {}
}
