/*
 * Every named getter except the stream one returns the same cached instance through the
 * synchronized shared(), so choosing a different getter never changes the host or the client
 * settings. getStreamRetrofit builds a fresh instance on every call, with its own read timeout,
 * and caches nothing. The base URL falls back to DEFAULT_BASE_URL when the property is unset.
 */
package co.valmera.app.data.network

import co.valmera.app.data.network.retrofit.RxErrorHandlingCallAdapterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit instances ApiServiceImpl sends its calls through: OkHttp, Gson, and RxJava 2
 * Observables whose errors arrive as RetrofitException. No host is named in the app, so every
 * instance goes to one base URL, read from the system property [BASE_URL_PROPERTY] when the
 * instance is built; [reset] drops the built instance so that the next call reads it again.
 */
@Singleton
class NetworkSingleton @Inject constructor() {

    fun getRetrofit(): Retrofit = shared()

    fun getCamsRetrofit(): Retrofit = shared()

    fun getChatRetrofit(): Retrofit = shared()

    fun getCallRetrofit(): Retrofit = shared()

    fun getCmsRetrofit(): Retrofit = shared()

    fun getHmsRetrofit(): Retrofit = shared()

    fun getSessionRetrofit(): Retrofit = shared()

    fun getSplashRetrofit(): Retrofit = shared()

    fun getRoadblockRetrofit(): Retrofit = shared()

    fun getJsonRetrofit(): Retrofit = shared()

    fun getRechargeRetrofit(): Retrofit = shared()

    /** The stream URL call waits [timeoutMinutes] for its answer. */
    fun getStreamRetrofit(timeoutMinutes: Long): Retrofit = build(timeoutMinutes)

    companion object {
        const val BASE_URL_PROPERTY = "valmera.base.url"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

        // Lives in the companion, so every NetworkSingleton object shares it. reset and shared
        // both hold the companion's lock while touching it.
        private var retrofit: Retrofit? = null

        @JvmStatic
        @Synchronized
        fun reset() {
            retrofit = null
        }

        @Synchronized
        private fun shared(): Retrofit = retrofit ?: build(null).also { retrofit = it }

        private fun build(timeoutMinutes: Long?): Retrofit {
            val client = OkHttpClient.Builder()
            // A null timeout keeps OkHttp's default read timeout of 10 seconds. For example,
            // getStreamRetrofit(5) gives a 5-minute read timeout and leaves the connect and write
            // timeouts unchanged.
            if (timeoutMinutes != null) client.readTimeout(timeoutMinutes, TimeUnit.MINUTES)
            return Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory())
                .build()
        }
    }
}
