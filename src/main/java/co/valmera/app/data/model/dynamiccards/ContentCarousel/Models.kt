package co.valmera.app.data.model.dynamiccards.ContentCarousel

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class ContentCarouselBaseResponseModel
