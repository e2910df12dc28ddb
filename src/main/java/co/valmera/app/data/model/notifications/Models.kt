package co.valmera.app.data.model.notifications

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class NotificationRecipientsModel
class NotificationResponseModel
