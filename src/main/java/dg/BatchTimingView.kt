/*
 * Callbacks the presenter invokes on the screen when loads or saves finish.
 */
package dg

import co.valmera.app.ui.base.BaseView

interface BatchTimingView : BaseView {
    fun showFacultiesError()
    fun showFaculties()
    fun onClassAdded()
    fun onClassUpdated()
    fun showSubjects()
}
