package co.valmera.app.data.model.antmedia.createSessionRM

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class CreateOVLiveSessionResponseModel(val createData: CreateData = CreateData())
