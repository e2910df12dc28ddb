package co.valmera.app.data.model.chatV2

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class CategoryPostResponseModel
class CategoryResponseModel
class ChatUsersResponseModel
class ConversationMessagesResponse
class ConversationModelV2
class ParticipantsResponseModel
class ReportAbusiveChat
class ReportConversationModel
class TutorListResponseModel
