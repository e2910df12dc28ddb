package app.live

import co.valmera.app.data.model.antmedia.CreateSessionErrorModel
import co.valmera.app.data.model.antmedia.createSessionRM.CreateData
import co.valmera.app.data.model.antmedia.getExistingSession.ExistingData
import co.valmera.app.data.model.liveClasses.AssigneeData
import co.valmera.app.data.model.liveClasses.CreateLiveSessionResponseModel
import co.valmera.app.data.model.liveClasses.LiveDataResponseModel
import co.valmera.app.data.model.liveClasses.SessionDataModel
import co.valmera.app.data.model.liveClasses.SessionResponse
import co.valmera.app.data.model.liveClasses.SlotsLiveClassSuggestionDataModel
import i8.MvpView
import java.text.ParseException

/**
 * Declares the callbacks through which results reach a live-class view, on top of what MvpView
 * provides. These results cover assignees, created sessions, session details, live data, slot
 * suggestions and session-creation errors.
 */
interface LiveClassView : MvpView {
    /**
     * The list is nullable, so implementations must handle a null list of assignees.
     */
    fun showAssignees(assignees: ArrayList<AssigneeData>?)
    fun hideLoader()
    fun onSessionCreated(data: CreateData)
    @Throws(ParseException::class)
    fun onSessionResponse(sessionResponse: SessionResponse)
    fun onLiveDataLoaded(model: LiveDataResponseModel)
    fun showEmptyState()
    fun onLiveSessionCreated(model: CreateLiveSessionResponseModel)
    fun onSlotSuggestions(model: SlotsLiveClassSuggestionDataModel)
    fun onExistingSession(data: ExistingData)
    fun onSessionDetails(model: SessionDataModel)
    fun onSessionCreateError(model: CreateSessionErrorModel)
}
