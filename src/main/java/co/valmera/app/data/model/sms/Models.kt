package co.valmera.app.data.model.sms

import com.google.gson.annotations.SerializedName

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class SmsCountModel(@SerializedName("data") val smsCountDetailModel: SmsCountDetailModel? = null)
class SmsDetailsModel
