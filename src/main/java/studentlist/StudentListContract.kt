/*
 * The presenter pages through one student's attendance for the month its Calendar holds. hasMore
 * and isLoading let the screen decide when to ask for the next page, setStudent and setCalendar
 * pick the student and the month, and submitFeedback sends one record's feedback.
 */
package studentlist

import attendance.presenter.StudentAttendanceView
import co.valmera.app.data.model.attendance.StudentAttendance
import co.valmera.app.data.model.base.StudentBaseModel
import mvp.MvpPresenter2
import java.util.Calendar

/**
 * Presenter contract of a student's attendance screen: the month's records page by page, and
 * feedback on one record.
 */
interface StudentListContract<V : StudentAttendanceView> : MvpPresenter2<V> {
    fun hasMore(): Boolean
    fun isLoading(): Boolean
    fun setLoading(loading: Boolean)
    fun formatDate(date: String): String
    fun loadAttendance(batchId: Int, isRefresh: Boolean)
    fun submitFeedback(batchId: Int, studentAttendance: StudentAttendance?)
    fun setCalendar(calendar: Calendar)
    fun getCalendar(): Calendar?
    fun setStudent(student: StudentBaseModel)
}
