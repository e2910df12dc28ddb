package cards

/** Another name for the carousel cards model, used by app/network2/ApiService.kt. */
typealias CarouselCardsBaseModel = carousel.CarouselCardsBaseModel
