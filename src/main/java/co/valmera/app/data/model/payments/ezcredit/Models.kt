package co.valmera.app.data.model.payments.ezcredit

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class CreateLeadResponse
class EzCreditSchemesResponse
