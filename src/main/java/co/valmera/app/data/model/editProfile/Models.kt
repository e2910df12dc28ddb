package co.valmera.app.data.model.editProfile

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class TermsAndConditionResponseModel
class VerifyEmailResponseModel
class VerifyOtpEmailResponseModel
