package co.valmera.app.data.model.credit

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class CreditInfoModel
class CreditsModel
class RechargeHeaderData
class SmsRechargeResponseModel
