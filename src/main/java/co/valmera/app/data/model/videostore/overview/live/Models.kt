package co.valmera.app.data.model.videostore.overview.live

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class UpcomingListResponseModel
