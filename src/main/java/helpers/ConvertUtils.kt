/*
 * Null-aware checks that Java and Kotlin callers share through @JvmStatic. Most overloads and
 * alternate names delegate to isValid or isYes, so changing either of those two changes every
 * alias that rests on it.
 */
package helpers

import app.util.AppConstants
import com.google.gson.JsonParser

/**
 * Checks the code makes on values read from preferences and responses. Ids are valid when
 * positive (0 and -1 stand for "not set"); flags are on when they hold YesNo.YES.
 */
object ConvertUtils {

    @JvmStatic
    fun isValid(value: String?): Boolean = !value.isNullOrEmpty()

    /**
     * Null, 0 and negative values are invalid, so 5 is valid and -1 is not.
     */
    @JvmStatic
    fun isValid(value: Int?): Boolean = value != null && value > 0

    @JvmStatic
    fun isValidString(value: String?): Boolean = isValid(value)

    @JvmStatic
    fun isNotEmpty(value: String?): Boolean = isValid(value)

    @JvmStatic
    fun isValidInt(value: Int?): Boolean = isValid(value)

    @JvmStatic
    fun isInvalid(value: Int?): Boolean = !isValid(value)

    /**
     * Compares with YesNo.YES's value, so null and any other value, NO included, give false.
     */
    @JvmStatic
    fun isYes(value: Int?): Boolean = value == AppConstants.YesNo.YES.value

    @JvmStatic
    fun isTrue(value: Int?): Boolean = isYes(value)

    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true

    @JvmStatic
    fun toBoolean(value: Int?): Boolean = isYes(value)

    @JvmStatic
    fun booleanToInt(value: Boolean): Int =
        if (value) AppConstants.YesNo.YES.value else AppConstants.YesNo.NO.value

    @JvmStatic
    fun isNonZero(value: Int): Boolean = value != 0

    @JvmStatic
    fun isNotEqual(first: Int, second: Int): Boolean = first != second

    /** True when the text is a JSON object or array. */
    @JvmStatic
    fun isJson(value: String?): Boolean = try {
        // Malformed text throws and lands in the catch. A bare number, string or null parses but
        // is neither an object nor an array, so both cases give false.
        val element = JsonParser.parseString(value ?: "")
        element.isJsonObject || element.isJsonArray
    } catch (e: Exception) {
        false
    }
}
