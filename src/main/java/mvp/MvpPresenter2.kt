/*
 * A screen gives the presenter its view with onAttach while it shows and calls onDetach when it
 * leaves; retryApiCall replays a failed call by its tag.
 */
package mvp

import android.os.Bundle
import co.valmera.app.ui.base.BaseView

/** The presenter root: a view is attached while its screen shows, and failed calls are retried by tag. */
interface MvpPresenter2<V : BaseView> {
    fun onAttach(view: V)

    fun onDetach()

    /** Repeats the failed call that [tag] names, with the arguments its error path kept in [bundle]. */
    fun retryApiCall(bundle: Bundle?, tag: String?)
}
