/*
 * Declares two classes with no constructor parameters, fields or methods.
 */
package co.valmera.app.data.model.chat

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class ChatContactApiModel
class CreateConversationResponse
