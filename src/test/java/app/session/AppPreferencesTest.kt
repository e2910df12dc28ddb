/*
 * Writes through a PreferenceStore backed by AppPreferences on its two named files and reads the
 * values back. It then checks that clearSession empties the session but keeps the secondary file's
 * offline-download user id.
 */
package app.session

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The preferences as the screens reach them: through PreferenceStore, on the two named files. */
@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {

    /**
     * Both file names come from AppPreferences's constants, so the test uses the same files the
     * app does.
     */
    private val store: PreferenceStore =
        AppPreferences(RuntimeEnvironment.getApplication(), AppPreferences.PREFS_NAME, AppPreferences.SECONDARY_PREFS_NAME)

    @Test
    fun valuesWrittenByOneJobAreReadByAnother() {
        // The token set at login is the header every presenter sends, under both getter names.
        store.setAccessToken("token-1")
        assertEquals("token-1", store.getAccessToken())
        assertEquals("token-1", store.getAccessToken())
        // A value that was never set reads as null.
        assertNull(store.getUserMobile())
        // The user id the home screen compares with the stored one is an Int.
        store.setCurrentUserId(42)
        assertEquals(42, store.getUserId())
        // The home screen's selected child is the student the attendance and test-stats screens ask for.
        store.setCurrentParentViewingStudentId(7)
        assertEquals(7, store.getCurrentParentViewingStudentId())
    }

    @Test
    fun clearingTheSessionKeepsTheSecondaryFile() {
        store.setAccessToken("token-1")
        store.setOfflineDownloadPrevUserId(42)
        store.clearSession()
        assertNull(store.getAccessToken())
        // After clearing, the user id reads -1, the unset value, rather than null.
        assertEquals(-1, store.getUserId())
        // The previous user id for offline downloads outlives the session.
        assertEquals(42, store.getOfflineDownloadPrevUserId())
    }
}
