/*
 * Three classes declared without a body; none holds fields or methods.
 */
package co.valmera.app.data.model.resources

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class AddBatchVideoResponseModel
class FreeResourceV2ApiModel
class YoutubeItemModel
