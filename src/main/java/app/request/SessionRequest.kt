/*
 * Every field is a var so a screen can fill the request step by step. entityIds starts as an empty
 * list and deviceInfo as a DeviceInfo with null fields, so neither is null at construction.
 * isTrialClass alone among the flags starts unset (null) rather than false.
 */
package app.request

/** Body of the live-session create and update calls. */
class SessionRequest(var entityIds: ArrayList<String> = arrayListOf()) {
    var batchCode: String? = null
    var isWeb: Boolean = false
    var deviceInfo: DeviceInfo = DeviceInfo()
    var sessionId: Int? = null
    var entityName: String? = null
    var entityType: String? = null
    var isSchedule: Boolean = false
    var isTrialClass: Boolean? = null
    var scheduleTime: String? = null
    var sendSms: Boolean = false
    var showVideoOnWeb: Boolean = false
    var stackType: String? = null
    var title: String? = null
}

/** The device a live session is created from. */
class DeviceInfo {
    var deviceName: String? = null
    var deviceType: String? = null
    var osVersion: String? = null
}
