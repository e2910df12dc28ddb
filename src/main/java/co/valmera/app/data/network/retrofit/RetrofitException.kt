/*
 * from() picks the kind from the throwable's type and returns an existing RetrofitException
 * unchanged, so converting twice gives the same object. The constructor is private, so from() is
 * the only way to make one.
 */
package co.valmera.app.data.network.retrofit

import com.google.gson.JsonParser
import java.io.IOException
import retrofit2.HttpException

/**
 * A failed call as its caller gets it: an HTTP error answer ([Kind.HTTP], with its status and
 * error body), a network failure ([Kind.NETWORK]: no answer came), or any other fault of the call
 * ([Kind.UNEXPECTED], such as an answer that does not parse).
 */
class RetrofitException private constructor(
    message: String?,
    /** The answer's HTTP status; 0 when no answer came. */
    val statusCode: Int,
    /** The error answer's body as text; null when there was none. */
    val errorBody: String?,
    val kind: Kind,
    cause: Throwable
) : RuntimeException(message, cause) {

    enum class Kind { NETWORK, HTTP, UNEXPECTED }

    /** The message to show: the server's "message" in a JSON error body, else the failure's own. */
    val errorMessage: String?
        get() = message

    companion object {
        /** What a call's error becomes: HTTP errors and network failures keep their kind. */
        @JvmStatic
        fun from(throwable: Throwable): RetrofitException = when (throwable) {
            is RetrofitException -> throwable
            is HttpException -> {
                // Reading the error body with string() consumes it, so it is read once here and
                // kept in errorBody.
                val body = throwable.response()?.errorBody()?.string()
                // For example, a 400 answer whose body is {"message":"Bad input"} gets the message
                // "Bad input". A body without a usable message falls back to HttpException's own
                // message.
                RetrofitException(serverMessage(body) ?: throwable.message, throwable.code(), body, Kind.HTTP, throwable)
            }
            is IOException -> RetrofitException(throwable.message, 0, null, Kind.NETWORK, throwable)
            else -> RetrofitException(throwable.message, 0, null, Kind.UNEXPECTED, throwable)
        }

        private fun serverMessage(body: String?): String? =
            try {
                // A body that is not JSON or not an object, or a "message" that is not a plain
                // string, throws a RuntimeException that is caught here and gives null. A bad body
                // therefore never replaces the HTTP failure itself.
                JsonParser.parseString(body).asJsonObject.get("message")?.asString
            } catch (e: RuntimeException) {
                null
            }
    }
}
