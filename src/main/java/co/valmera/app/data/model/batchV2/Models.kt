/*
 * Both response types have no body, so they hold no values.
 */
package co.valmera.app.data.model.batchV2

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class ArchiveBatchesResponse
class BatchesListingModel
