package co.valmera.app.data.model.antmedia.createSessionRM

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class CreateOVLiveSessionResponseModel(val createData: CreateData = CreateData())
