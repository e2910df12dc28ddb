/*
 * onCreate fills the companion's static fields before anything reads them: instance, context and
 * appContext all point at this object, then the component is built and injects into it.
 */
package co.valmera.app

import android.app.Application
import android.content.Context
import app.di.DaggerSingletonComponent
import app.di.SingletonComponent
import app.di.factory.SecondaryAppModule
import app.socket.SocketManager

/**
 * The manifest's Application: builds the app-wide SingletonComponent and holds what the rest of
 * the code reads from it statically.
 */
class ValmeraApplication : Application() {

    /**
     * Lazy, so the SocketManager is made on the first getSocketManager, after onCreate has set
     * component, and the same one is returned on every later call.
     */
    private val socket by lazy { SocketManager(component.apiFacade()!!) }

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = this
        appContext = this
        // The component must exist before injectApplication and before any apiFacade() read, so
        // nothing may use component until this line has run.
        component = DaggerSingletonComponent.builder().secondaryAppModule(SecondaryAppModule(this)).build()
        component.injectApplication(this)
    }

    fun getSocketManager(): SocketManager? = socket

    companion object {
        lateinit var instance: ValmeraApplication
        lateinit var context: Context
        lateinit var appContext: Context
        lateinit var component: SingletonComponent

        /** Failed calls since the last success; the home screen resets it. */
        var apiFailureCount = 0
        var isSessionTokenFetched = false
        /** Closed while a device attestation runs (SafetyNetUtil). */
        var canCallApi = true

        /** The id the device attestation is reported under: the stored FCM device id. */
        fun getProjectId(): String? = component.apiFacade()?.getFcmDeviceId()
    }
}
