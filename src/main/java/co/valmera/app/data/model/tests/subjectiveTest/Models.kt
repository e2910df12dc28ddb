package co.valmera.app.data.model.tests.subjectiveTest

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class SubmitTestResponseModel
