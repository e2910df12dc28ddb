/*
 * Declares five classes with no constructor parameters, fields or methods, so instances carry no
 * data.
 */
package co.valmera.app.data.model.freeresources

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class FolderDetailModel
class FreeTestResponseModel
class MultilevelFolderResponse
class NewAddedTagModel
class TagsListModel
