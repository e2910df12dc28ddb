/*
 * Keeps session data for the whole process in one object. Org details, user data and two flags sit
 * in MutableStateFlows that callers can collect, while the bottom tabs response is a plain field.
 * The getters return the mutable flows themselves, so holders can write to them directly. clear()
 * resets those five values but not the two refresh flags.
 */
package app.session

import co.valmera.app.data.model.login_signup_otp.AllUserData
import co.valmera.app.data.model.login_signup_otp.OrgDetailsResponse
import co.valmera.app.data.model.tabs.BottomTabsResponse
import kotlinx.coroutines.flow.MutableStateFlow

object AppSessionState {
    private val orgDetails = MutableStateFlow<OrgDetailsResponse?>(null)
    private val userData = MutableStateFlow<AllUserData?>(null)
    private val sessionActive = MutableStateFlow(false)
    private val tabsLoaded = MutableStateFlow(false)
    /**
     * This is not a flow, so setBottomTabs notifies no one, and readers must call getBottomTabs
     * again to see a change.
     */
    private var bottomTabs: BottomTabsResponse? = null

    /**
     * Set true when the org or user details held by the home screen are stale; the home screen
     * resets each to false once it has fetched the details again.
     */
    val refreshOrgDetails = MutableStateFlow(false)
    val refreshUserDetails = MutableStateFlow(false)

    fun getOrgDetails(): MutableStateFlow<OrgDetailsResponse?> {
        return orgDetails
    }
    /**
     * The object has no setter for this flag or for tabsLoaded, so they only become true when a
     * caller writes through the returned flow.
     */
    fun getSessionActive(): MutableStateFlow<Boolean> {
        return sessionActive
    }
    fun getBottomTabs(): BottomTabsResponse? {
        return bottomTabs
    }
    fun getTabsLoaded(): MutableStateFlow<Boolean> {
        return tabsLoaded
    }
    fun getUserData(): MutableStateFlow<AllUserData?> {
        return userData
    }

    fun clear() {
        orgDetails.value = null
        bottomTabs = null
        userData.value = null
        sessionActive.value = false
        tabsLoaded.value = false
    }

    fun setOrgDetails(value: OrgDetailsResponse) {
        orgDetails.value = value
    }
    fun setBottomTabs(value: BottomTabsResponse?) {
        bottomTabs = value
    }
    fun setUserData(value: AllUserData) {
        userData.value = value
    }
}
