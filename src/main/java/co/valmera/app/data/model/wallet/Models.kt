package co.valmera.app.data.model.wallet

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class WalletBalanceResponseModel
class WalletOrderStatusModel
class WalletTransactionsResponseModel
