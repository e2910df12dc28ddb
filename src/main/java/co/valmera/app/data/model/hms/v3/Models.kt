package co.valmera.app.data.model.hms.v3

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class JoinHmsSessionResponseV3
