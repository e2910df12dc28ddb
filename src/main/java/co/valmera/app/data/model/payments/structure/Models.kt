/*
 * Declares two empty classes, with no fields or methods of their own.
 */
package co.valmera.app.data.model.payments.structure

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class FeeStructureModel
class FeeStructurePostModel
