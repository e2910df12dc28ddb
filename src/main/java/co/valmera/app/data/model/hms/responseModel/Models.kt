package co.valmera.app.data.model.hms.responseModel

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class HmsStreamUrlResponse
class HybridSessionStudentCount
class JoinHMSSessionResponseModel
