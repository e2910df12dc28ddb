/*
 * Declares three wallet classes, each with no body or fields.
 */
package co.valmera.app.data.model.wallet

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class WalletBalanceResponseModel
class WalletOrderStatusModel
class WalletTransactionsResponseModel
