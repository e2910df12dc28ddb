/*
 * Declares three classes with no constructor parameters, fields or methods.
 */
package co.valmera.app.data.model.hms.responseModel

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class HmsStreamUrlResponse
class HybridSessionStudentCount
class JoinHMSSessionResponseModel
