/*
 * Declares three classes with no body, so each carries no data.
 */
package co.valmera.app.data.model.signups

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class AllStudentsResponse
class MaskedUserResponseModel
class SignUpsModel
