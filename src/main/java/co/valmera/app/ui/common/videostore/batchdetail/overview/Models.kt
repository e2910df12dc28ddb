package co.valmera.app.ui.common.videostore.batchdetail.overview

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class AddShipmentAddressModel
