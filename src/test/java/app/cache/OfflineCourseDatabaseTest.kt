/*
 * Checks the SQLite-backed OfflineCourseStore against three saved courses. It looks entries up by
 * id, by status, by name query and by both, then removes them by id, by status and all at once.
 */
package app.cache

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The offline course store on SQLite, as ApiFacade hands it on. */
@RunWith(RobolectricTestRunner::class)
class OfflineCourseDatabaseTest {

    private val store: OfflineCourseStore = OfflineCourseDatabase(RuntimeEnvironment.getApplication())

    /**
     * Sorting the ids keeps the checks independent of the order in which the store returns rows.
     */
    private fun ids(list: List<CacheEntry>) = list.map { it.id }.sorted()

    private fun save() {
        store.saveCourse(CacheEntry("1", courseStatus = 1, courseName = "Physics", courseItemCount = 4))
        store.saveCourse(CacheEntry("2", courseStatus = 1, courseName = "Chemistry"))
        store.saveCourse(CacheEntry("3", courseStatus = 2, courseName = "Physics advanced"))
    }

    @Test
    fun savedEntriesAreFoundByIdStatusAndQuery() {
        save()
        // The whole entry compares equal, so courseItemCount and the other fields survive the
        // round trip.
        assertEquals(CacheEntry("1", courseStatus = 1, courseName = "Physics", courseItemCount = 4), store.getCourseById("1"))
        assertNull(store.getCourseById("9"))
        assertEquals(listOf("1", "2"), ids(store.getCoursesByStatus(1).blockingFirst()))
        assertEquals(listOf("3"), ids(store.getCoursesByStatus(2).blockingFirst()))
        // The query matches Physics and Physics advanced, ids 1 and 3, but not Chemistry.
        assertEquals(listOf("1", "3"), ids(store.getCoursesByQuery("Physics").blockingFirst()))
        assertEquals(listOf("3"), ids(store.getCoursesByQueryAndStatus("Physics", 2).blockingFirst()))
    }

    @Test
    fun entriesAreRemovedByIdStatusAndAll() {
        save()
        store.removeCourse("1")
        assertEquals(listOf("2", "3"), ids(store.getAllCourses().blockingFirst()))
        // deleteCourse takes a status, so it removes course 2, the last remaining course with
        // status 1.
        store.deleteCourse(1)
        assertEquals(listOf("3"), ids(store.getAllCourses().blockingFirst()))
        store.clearAll()
        assertTrue(store.getAllCourses().blockingFirst().isEmpty())
    }
}
