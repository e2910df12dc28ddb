/*
 * Adds attachment lookups to the presenter root: a fragment tag, a thumbnail URL, and a file's
 * name and extension taken from its URI.
 */
package mvp

import co.valmera.app.ui.base.BaseView

/** A presenter whose screen shows attachments: the names its files and thumbnails are shown under. */
interface MvpPresenter<V : BaseView> : MvpPresenter2<V> {
    fun getFragmentTag(): String?

    fun getThumbnailUrl(url: String): String?

    fun getFileName(uri: String): String?

    fun getFileExtension(uri: String): String?
}
