/*
 * Names the view root and the api error for this package's Kotlin code.
 */
package i8

/** Other names for the view root and the api error, used by the Kotlin files. */
typealias MvpView = co.valmera.app.ui.base.BaseView
typealias ApiError = api.ApiError
