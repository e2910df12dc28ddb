/*
 * EnquiryListModel maps the JSON key data to enquiryModel, which holds the list of Enquiry rows;
 * the other classes declare no members. Every parameter has a default, so an empty instance can be
 * built with no arguments.
 */
package co.valmera.app.data.model.enquiry

import com.google.gson.annotations.SerializedName

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class EnquiryHistoryList
class EnquiryListActivityModel
class EnquiryListModel(@SerializedName("data") val enquiryModel: EnquiryModel = EnquiryModel()) {
    class EnquiryModel(val enquiries: ArrayList<Enquiry> = ArrayList())

    class Enquiry(
        val id: Int = 0, val name: String? = null, val mobile: String? = null, val status: String? = null,
        val createdAt: String? = null
    )
}
class GetTutorResponse
