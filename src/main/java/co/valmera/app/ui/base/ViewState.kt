/*
 * Wraps a call's outcome for LiveData observers. The private constructor leaves the factory
 * methods as the only way in, and each one fills just the fields its status uses, leaving the
 * others null.
 */
package co.valmera.app.ui.base

import api.ApiError
import co.valmera.app.data.network.retrofit.RetrofitException

/**
 * One state of a view model's call as its LiveData carries it: loading, the data, or the error
 * (an [ApiError], or the message of a failure that has none).
 */
class ViewState<T> private constructor(
    val status: Status,
    val data: T?,
    val error: ApiError?,
    val message: String?
) {
    enum class Status { LOADING, SUCCESS, ERROR }

    companion object ViewStateFactory {
        fun <T> loading(): ViewState<T> = ViewState(Status.LOADING, null, null, null)

        fun <T> success(data: T): ViewState<T> = ViewState(Status.SUCCESS, data, null, null)

        /**
         * The message falls back to the ApiError's exception message, and it stays null when
         * neither is present.
         */
        fun <T> error(apiError: ApiError?, message: String? = null): ViewState<T> =
            ViewState(Status.ERROR, null, apiError, message ?: apiError?.exception?.message)

        fun <T> error(exception: Exception): ViewState<T> = ViewState(Status.ERROR, null, null, exception.message)

        /**
         * A null RetrofitException still gives an ERROR state, with the null wrapped in an
         * ApiError.
         */
        fun <T> error(exception: RetrofitException?): ViewState<T> = error(ApiError(exception))
    }
}
