/*
 * Declares nine classes that each have no fields, constructor parameters or methods, so instances
 * carry no data of their own.
 */
package co.valmera.app.data.model.chatV2

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class CategoryPostResponseModel
class CategoryResponseModel
class ChatUsersResponseModel
class ConversationMessagesResponse
class ConversationModelV2
class ParticipantsResponseModel
class ReportAbusiveChat
class ReportConversationModel
class TutorListResponseModel
