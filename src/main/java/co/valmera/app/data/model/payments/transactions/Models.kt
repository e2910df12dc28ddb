package co.valmera.app.data.model.payments.transactions

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class FeeTransactionModel
class PaidSummaryModel
class UnpaidSummaryModel
class UpcomingSummaryModel
