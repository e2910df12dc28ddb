/*
 * Response wrappers over the live-session types defined beside them. Session answers carry a
 * SessionResponse, list answers an ArrayList, and classes with no parameters hold no data. Every
 * parameter defaults to null.
 */
package co.valmera.app.data.model.liveClasses

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class CreateLiveSessionResponseModel(val message: String? = null, val data: SessionResponse? = null)
class EndLiveClassResponseModel
class GetLiveSessionDetailsResponse(val data: SessionResponse? = null)
class GetLiveSessionV3Response(val data: SessionResponse? = null)
class GlobalFolderListResponseModel(val data: GlobalFolderDataModel? = null)
/**
 * Assignees sit one level down, in data.assigneeDataList, so both levels need null checks.
 */
class LiveAssigneeResponseModel(val data: Data? = null) {
    class Data(val assigneeDataList: ArrayList<AssigneeData>? = null)
}
class LiveClassInfoResponseModel
class LiveClassListingResponseModel
class LiveClassSurveyResponseModel
class LiveDataResponseModel(val liveData: ArrayList<SessionResponse>? = null)
class LiveSessionCourseDetails
class LiveStreamResponseModel
class SlotsLiveClassResponseModel(val slotsData: SlotsLiveClassSuggestionDataModel? = null)
class SuggestedSessionsLiveClassResponseModel(val sessionData: SessionDataModel? = null)
