package i8

/** Other names for the view and presenter roots and the api error, used by the Kotlin files. */
typealias BaseView = co.valmera.app.ui.base.BaseView
typealias MvpView = co.valmera.app.ui.base.BaseView
typealias MvpPresenter2<V> = mvp.MvpPresenter2<V>
typealias ApiError = api.ApiError
