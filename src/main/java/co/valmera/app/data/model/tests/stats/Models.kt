package co.valmera.app.data.model.tests.stats

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class BatchStatsModel(val batchStats: BatchStats? = null)
