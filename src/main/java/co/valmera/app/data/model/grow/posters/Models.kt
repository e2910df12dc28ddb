package co.valmera.app.data.model.grow.posters

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class PostersModel
