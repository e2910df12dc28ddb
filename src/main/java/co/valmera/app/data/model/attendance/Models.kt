/*
 * Records sit two levels deep; either level may be null, which the attendance sheet shows as no
 * rows.
 */
package co.valmera.app.data.model.attendance

/** Models that the network layer (app/network2) names, with the fields the app reads. */
class GetAttendanceModel
class StudentAttendanceModel(val attendanceData: AttendanceData? = null) {
    class AttendanceData(val studentAttendances: ArrayList<StudentAttendance>? = null)
}
