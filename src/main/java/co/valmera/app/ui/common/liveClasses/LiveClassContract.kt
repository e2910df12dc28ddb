/*
 * Lets a screen drive any presenter that takes a LiveClassView through one set of calls. Every
 * call returns Unit, so the results arrive as callbacks on the view. isLoading and isHasMore are
 * paging state that the screen reads before asking for another assignee page. The stack type, the
 * picked assignee and the class type are held between calls and read by later ones.
 */
package co.valmera.app.ui.common.liveClasses

import app.live.LiveClassView
import co.valmera.app.data.model.common.deeplink.ParamList
import co.valmera.app.data.model.liveClasses.AssigneeData
import mvp.MvpPresenter2

/**
 * Presenter contract of the live-class screens: create, update, cancel and end a session, its
 * live data and details, slots, suggested sessions and assignees (paged).
 */
interface LiveClassContract<V : LiveClassView> : MvpPresenter2<V> {
    /**
     * Exposed as var so both the presenter and its screen can see the paging state.
     */
    var isLoading: Boolean
    var isHasMore: Boolean

    fun cancelSession(paramList: ParamList)
    fun setStackType(stackType: String)
    fun setAssigneeValue(assigneeValue: AssigneeData?)
    fun getAssigneeValue(): AssigneeData?
    fun setLiveClassTypeValue(typeValue: Int)
    fun getLiveClassTypeValue(): Int

    fun createSessionFromParams(
        entityId: Int, type: Int, title: String, scheduleTime: Long?, isSchedule: Int, isWeb: Int,
        isUpdate: Boolean, liveSessionId: Int, sendSms: Boolean, showVideoOnWeb: Boolean, paramListModel: ParamList
    )

    fun createSession(
        entityIds: IntArray?, entityId: Int, type: Int, title: String, scheduleTime: Long?, isSchedule: Int,
        isWeb: Int, isUpdate: Boolean, liveSessionId: Int, sendSms: Boolean, showVideoOnWeb: Boolean,
        assigneeData: AssigneeData?, parentFolderId: Int?, promotedCourseId: Int?, expectedEndTime: Long?
    )

    fun fetchLiveData(entityType: String, sessionId: Int?, classType: Int?)
    fun fetchLiveDataById(entityId: Int, type: Int)
    fun fetchLiveSessionV3(entityType: String, sessionId: Int?, classType: Int?)
    fun clearSessions()
    fun fetchSlots(date: Long, courseIds: List<Int>, showAll: Boolean)
    fun loadAssignees(courseIds: ArrayList<Int>, isReset: Boolean)
    fun fetchSuggestedSessions(fromTime: Long, courseIds: List<Int>, toTime: Long, limit: Int?)
    fun endSession(sessionId: Int)
    fun fetchSessionDetails(sessionId: Int)
}
