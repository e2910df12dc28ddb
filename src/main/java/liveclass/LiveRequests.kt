package liveclass

/** Bodies of the 100ms and meeting session calls; the jobs that send them add their fields. */
class HmsSessionRequest
class MeetingSessionRequest
