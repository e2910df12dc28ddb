package api

import co.valmera.app.data.network.retrofit.RetrofitException

/** A failed call as a view state carries it: the HTTP or network error, or null for any other failure. */
class ApiError(val exception: RetrofitException?)
