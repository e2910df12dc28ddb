package app.network

import app.cache.CacheEntry
import co.valmera.app.ValmeraApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The facade as the Application's component builds it. */
@RunWith(RobolectricTestRunner::class)
class ApiFacadeTest {

    @Test
    fun clearAllEmptiesTheSessionAndTheOfflineCourses() {
        val facade = ValmeraApplication.component.apiFacade()!!
        facade.setAccessToken("token-1")
        facade.saveCourse(CacheEntry("course-1", courseStatus = 1))
        assertEquals("course-1", facade.getCourseById("course-1")?.id)

        facade.clearAll()
        assertNull(facade.getCurrentTitle())
        assertNull(facade.getCourseById("course-1"))
    }
}
