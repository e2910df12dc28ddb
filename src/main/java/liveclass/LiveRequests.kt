/*
 * Empty request classes for the 100ms and meeting session calls.
 */
package liveclass

/** Bodies of the 100ms and meeting session calls; with the fields the app sends. */
class HmsSessionRequest
class MeetingSessionRequest
