package co.valmera.app.data.model.base

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class AddCoownerResponseV2
class AuthTokenModel
class NameIdModel(val data: Data = Data()) {
    class Data(val list: ArrayList<NameId> = ArrayList())
}
class NameIdModelV1
class TaxGstResponseModel
