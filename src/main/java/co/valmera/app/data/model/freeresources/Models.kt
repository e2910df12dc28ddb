package co.valmera.app.data.model.freeresources

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class FolderDetailModel
class FreeTestResponseModel
class MultilevelFolderResponse
class NewAddedTagModel
class TagsListModel
