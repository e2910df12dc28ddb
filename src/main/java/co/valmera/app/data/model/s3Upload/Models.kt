/*
 * Both upload classes are empty declarations with no fields or methods.
 */
package co.valmera.app.data.model.s3Upload

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class UploadResponseModel
class UploadResponseModelProfile
