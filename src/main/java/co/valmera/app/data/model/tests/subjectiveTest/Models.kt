package co.valmera.app.data.model.tests.subjectiveTest

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class SubmitTestResponseModel
