/*
 * Gson fills SmsCountModel's one property from the JSON key "data", and it stays null when that
 * key is absent. SmsDetailsModel is empty.
 */
package co.valmera.app.data.model.sms

import com.google.gson.annotations.SerializedName

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class SmsCountModel(@SerializedName("data") val smsCountDetailModel: SmsCountDetailModel? = null)
class SmsDetailsModel
