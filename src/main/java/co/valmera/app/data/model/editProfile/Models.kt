/*
 * Declares three classes with no constructor parameters, fields or methods.
 */
package co.valmera.app.data.model.editProfile

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class TermsAndConditionResponseModel
class VerifyEmailResponseModel
class VerifyOtpEmailResponseModel
