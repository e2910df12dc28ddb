package co.valmera.app.data.model.chatV2.filters

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class FiltersData
