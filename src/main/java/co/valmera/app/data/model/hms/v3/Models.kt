package co.valmera.app.data.model.hms.v3

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class JoinHmsSessionResponseV3
