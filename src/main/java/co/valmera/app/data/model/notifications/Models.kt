/*
 * Declares two classes with no body; neither holds any data.
 */
package co.valmera.app.data.model.notifications

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class NotificationRecipientsModel
class NotificationResponseModel
