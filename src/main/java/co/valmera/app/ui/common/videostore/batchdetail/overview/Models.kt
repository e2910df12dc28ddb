package co.valmera.app.ui.common.videostore.batchdetail.overview

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class AddShipmentAddressModel
