/*
 * Returns this build's fixed org id and org code, both as strings.
 */
package config

/** The org this build of the app is made for. */
object OrgConfig {
    @JvmStatic
    fun getOrgId(): String = "7"

    @JvmStatic
    fun getOrgCode(): String = "VALM"
}
