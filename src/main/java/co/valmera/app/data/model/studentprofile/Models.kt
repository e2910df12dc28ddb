/*
 * Declares two classes with no members; TabListResponseDataModel takes a type parameter T.
 */
package co.valmera.app.data.model.studentprofile

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class TabListResponseDataModel<T>
class TabsResponseModel
