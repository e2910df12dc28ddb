package co.valmera.app.data.model.payments.feerecord

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class FeeRecordModel
