package app.network

import app.cache.OfflineCourseStore
import app.network2.ApiServiceImpl
import app.session.PreferenceStore
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The facade the app uses: the preferences, the backend service and the offline course store
 * that SecondaryAppModule binds, behind one ApiFacade.
 */
@Singleton
class ApiFacadeImpl @Inject constructor(
    preferenceStore: PreferenceStore,
    apiService: ApiServiceImpl,
    offlineCourseStore: OfflineCourseStore
) : ApiFacade(preferenceStore, apiService, offlineCourseStore)
