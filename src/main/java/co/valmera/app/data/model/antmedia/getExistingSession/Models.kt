package co.valmera.app.data.model.antmedia.getExistingSession

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class GetExistingSessionResponseModel(val existingData: ExistingData = ExistingData())
class GetExistingSessionV3ResponseModel
