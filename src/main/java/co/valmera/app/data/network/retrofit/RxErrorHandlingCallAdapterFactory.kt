/*
 * For each service method it asks RxJava 2's factory for an adapter. The adapter it returns keeps
 * that adapter's response type but routes Observable errors through RetrofitException.from.
 */
package co.valmera.app.data.network.retrofit

import io.reactivex.Observable
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * RxJava 2's call adapter with each Observable's error turned into a [RetrofitException], so that
 * callers see an HTTP error or a network failure as one type.
 */
class RxErrorHandlingCallAdapterFactory : CallAdapter.Factory() {

    private val original = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returns null when RxJava 2's factory does not handle the return type, so Retrofit goes
        // on to its next factory.
        @Suppress("UNCHECKED_CAST")
        val wrapped = original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = wrapped.responseType()

            override fun adapt(call: Call<Any>): Any {
                val adapted = wrapped.adapt(call)
                // Only an Observable gets the mapping. A Single, Maybe, Completable or Flowable is
                // returned as adapted, so its errors reach the caller unconverted.
                return if (adapted is Observable<*>) {
                    adapted.onErrorResumeNext { error: Throwable -> Observable.error(RetrofitException.from(error)) }
                } else {
                    adapted
                }
            }
        }
    }
}
