/*
 * NameIdModel nests its NameId list under data, and both default to empty rather than null.
 */
package co.valmera.app.data.model.base

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class AddCoownerResponseV2
class AuthTokenModel
class NameIdModel(val data: Data = Data()) {
    class Data(val list: ArrayList<NameId> = ArrayList())
}
class NameIdModelV1
class TaxGstResponseModel
