/*
 * Declares app-wide Dagger bindings from the Application passed to the constructor: the app as
 * both Application and Context, two named preference-name strings, and interface bindings that
 * return their implementation unchanged. Only the offline course store is @Singleton, so the
 * component builds one database helper and reuses it. The other methods run again on each
 * injection.
 */
package app.di.factory

import android.app.Application
import android.content.Context
import app.cache.OfflineCourseDatabase
import app.cache.OfflineCourseStore
import app.network.ApiFacade
import app.network.ApiFacadeImpl
import app.session.AppPreferences
import app.session.AppSessionState
import app.session.PreferenceStore
import dagger.Module
import dagger.Provides
import l7.ApiContract
import l7.ApiContractImpl
import scheduler.AppSchedulerProvider
import scheduler.SchedulerProvider
import session.SessionHolder
import javax.inject.Named
import javax.inject.Singleton

/**
 * The app-wide bindings of SingletonComponent, built over the running Application.
 */
@Module
class SecondaryAppModule(private val application: Application) {

    @Provides
    fun providesApplication(): Application = application

    @Provides
    fun providesContext(): Context = application

    @Provides
    @Named(AppPreferences.PREFS_NAME)
    fun providesString(): String = AppPreferences.PREFS_NAME

    @Provides
    @Named(AppPreferences.SECONDARY_PREFS_NAME)
    fun providesSecondaryString(): String = AppPreferences.SECONDARY_PREFS_NAME

    @Provides
    fun providesSecondarySchedulerProvider(): SchedulerProvider = AppSchedulerProvider()

    @Provides
    fun providesPreferenceStore(appPreferences: AppPreferences): PreferenceStore = appPreferences

    @Provides
    @Singleton
    fun providesOfflineCourseStore(): OfflineCourseStore = OfflineCourseDatabase(application)

    @Provides
    fun providesApiContract(client: ApiContractImpl): ApiContract = client

    @Provides
    fun providesApiFacade(api: ApiFacadeImpl): ApiFacade = api

    /**
     * Returns AppSessionState as it is, so every SessionHolder injection gets that same value.
     */
    @Provides
    fun providesSessionHolder(): SessionHolder = AppSessionState
}
