/*
 * Declares four classes with no constructor parameters, fields or methods.
 */
package co.valmera.app.data.model.credit

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class CreditInfoModel
class CreditsModel
class RechargeHeaderData
class SmsRechargeResponseModel
