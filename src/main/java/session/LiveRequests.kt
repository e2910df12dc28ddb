/*
 * Both names resolve to the liveclass classes, so either package names one type.
 */
package session

/** Other names for the 100ms and meeting session bodies, used by app/network2/ApiService.kt. */
typealias HmsSessionRequest = liveclass.HmsSessionRequest
typealias MeetingSessionRequest = liveclass.MeetingSessionRequest
