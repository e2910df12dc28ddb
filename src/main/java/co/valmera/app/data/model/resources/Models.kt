package co.valmera.app.data.model.resources

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class AddBatchVideoResponseModel
class FreeResourceV2ApiModel
class YoutubeItemModel
