package co.valmera.app.data.model.s3Upload

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class UploadResponseModel
class UploadResponseModelProfile
