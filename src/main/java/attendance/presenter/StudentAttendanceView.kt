/*
 * Receives a month's attendance data with its refresh flag, and notice that feedback was
 * submitted.
 */
package attendance.presenter

import co.valmera.app.data.model.attendance.StudentAttendanceModel
import co.valmera.app.ui.base.BaseView

interface StudentAttendanceView : BaseView {

    fun showAttendance(attendanceData: StudentAttendanceModel.AttendanceData?, refresh: Boolean)

    fun onFeedbackSubmitted()
}
