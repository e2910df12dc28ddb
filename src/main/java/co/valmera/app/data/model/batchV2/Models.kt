package co.valmera.app.data.model.batchV2

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class ArchiveBatchesResponse
class BatchesListingModel
