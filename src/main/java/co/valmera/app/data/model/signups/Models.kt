package co.valmera.app.data.model.signups

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class AllStudentsResponse
class MaskedUserResponseModel
class SignUpsModel
