/*
 * Both classes are declared with no body and hold no fields.
 */
package co.valmera.app.data.model.payments.ezcredit

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class CreateLeadResponse
class EzCreditSchemesResponse
