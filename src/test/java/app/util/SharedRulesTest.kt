/*
 * Pins the default locale to US and the time zone to Asia/Kolkata for each test, then restores the
 * saved defaults, so date parsing, formatting and day boundaries give the same results on any
 * machine. It also checks that test modes lower-case to their request names and that no two
 * TestType values are equal.
 */
package app.util

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.Locale
import java.util.TimeZone

/** The rules the screens rest on in the shared constants and helpers. */
class SharedRulesTest {

    /**
     * Captured when the instance is built, before setUp changes the defaults, so tearDown can
     * restore them.
     */
    private val locale = Locale.getDefault()
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        TimeZone.setDefault(zone)
    }

    @Test
    fun dateConversions() {
        // A picked test time goes to the server's form, through both names the test screens use.
        assertEquals("2024-03-05 14:30:00", DateUtils.format("05 Mar 2024, 02:30 PM", DateUtils.defaultLocale, "yyyy-MM-dd HH:mm:ss"))
        // 02:30 PM becomes 14:30 in the server's 24-hour form.
        assertEquals("2024-03-05 14:30:00", DateUtils.formatDate("05 Mar 2024, 02:30 PM", DateUtils.defaultDateFormat, "yyyy-MM-dd HH:mm:ss"))
        // A server timestamp is UTC: 20:00 UTC is already the next day in India.
        assertEquals("06 Mar 2024", DateUtils.formatDate("2024-03-05T20:00:00.000Z", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
        // A class date and its day number (Sunday 0).
        assertEquals("2024-03-10", DateUtils.formatDate("10 Mar 2024", DateUtils.DATE_FORMAT, "yyyy-MM-dd"))
        // 10 March 2024 was a Sunday, so its day number is 0.
        assertEquals(0, DateUtils.getDayOfWeek("10 Mar 2024", DateUtils.DATE_FORMAT))
        // parseTime returns comparable values, so 09:30 sorts before 10:00.
        assertTrue(DateUtils.parseTime("09:30")!! < DateUtils.parseTime("10:00")!!)
        // Text in another form converts to null rather than to a wrong date.
        assertNull(DateUtils.formatDate("2024-03-10", DateUtils.DATE_FORMAT, "yyyy-MM-dd"))
        // A null date gives null instead of throwing.
        assertNull(DateUtils.convertDate(null, DateUtils.DATE_FORMAT, Locale.US))
        // Enquiries: a date is before today at the pattern's precision, today is not.
        val today = StringUtils.parseDate(ErrorLogger.formatToday(DateUtils.DATE_FORMAT), DateUtils.DATE_FORMAT)!!
        assertTrue(StringUtils.parseDate("01 Jan 2000", DateUtils.DATE_FORMAT)!!.before(today))
        assertFalse(today.before(today))
    }

    @Test
    fun constantLookups() {
        // The test type is sent as the lower-case name of its mode.
        assertEquals("online", AppConstants.TestMode.Online.toString().lowercase())
        assertEquals("offline", AppConstants.TestMode.Offline.toString().lowercase())
        // Each online test type picks its own endpoints, so no two share a value.
        val types = AppConstants.TestType.values()
        // If two types shared a value, the set would be smaller than the array.
        assertEquals(types.size, types.map { it.value }.toSet().size)
    }
}
