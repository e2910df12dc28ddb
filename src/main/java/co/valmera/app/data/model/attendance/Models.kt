package co.valmera.app.data.model.attendance

/** Models the network layer names (app/network2); the jobs that read them add their fields. */
class GetAttendanceModel
class StudentAttendanceModel(val attendanceData: AttendanceData? = null) {
    class AttendanceData(val studentAttendances: ArrayList<StudentAttendance>? = null)
}
