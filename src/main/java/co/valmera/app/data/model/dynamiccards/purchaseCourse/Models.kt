package co.valmera.app.data.model.dynamiccards.purchaseCourse

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class PurchaseCourseResponseModel
