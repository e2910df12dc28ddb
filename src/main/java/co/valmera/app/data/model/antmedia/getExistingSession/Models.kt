/*
 * Built without arguments, existingData is an ExistingData whose fields are all null, never null
 * itself.
 */
package co.valmera.app.data.model.antmedia.getExistingSession

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class GetExistingSessionResponseModel(val existingData: ExistingData = ExistingData())
class GetExistingSessionV3ResponseModel
