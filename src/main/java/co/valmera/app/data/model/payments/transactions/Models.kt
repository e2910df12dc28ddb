/*
 * Declares four classes with no body, so none carries any fields.
 */
package co.valmera.app.data.model.payments.transactions

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class FeeTransactionModel
class PaidSummaryModel
class UnpaidSummaryModel
class UpcomingSummaryModel
