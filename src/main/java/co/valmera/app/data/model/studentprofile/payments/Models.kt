package co.valmera.app.data.model.studentprofile.payments

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class PaymentsResponseModel
