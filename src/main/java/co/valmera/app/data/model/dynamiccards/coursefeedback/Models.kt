package co.valmera.app.data.model.dynamiccards.coursefeedback

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class CourseFeedbackBaseResponseModel
