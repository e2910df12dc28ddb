package co.valmera.app.data.model.dynamiccards.carouselFeaturedNew

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class CarouselCardNewResponse
