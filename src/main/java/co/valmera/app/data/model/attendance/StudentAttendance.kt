/*
 * Every field is a nullable var, and the class can travel in a Parcel: the Parcel constructor
 * reads values back in exactly the order writeToParcel writes them.
 */
package co.valmera.app.data.model.attendance

import android.os.Parcel
import android.os.Parcelable

/** One attendance record of a student: its date, whether present (status 1), and the feedback given on it. */
class StudentAttendance() : Parcelable {
    var attendanceId: Int? = null
    var date: String? = null
    var status: Int? = null
    var feedback: String? = null
    var rating: Int? = null

    constructor(parcel: Parcel) : this() {
        // readValue returns the boxed Integer or null as written, so a missing id stays null
        // instead of becoming 0.
        attendanceId = parcel.readValue(Int::class.java.classLoader) as Int?
        date = parcel.readString()
        status = parcel.readValue(Int::class.java.classLoader) as Int?
        feedback = parcel.readString()
        rating = parcel.readValue(Int::class.java.classLoader) as Int?
    }

    /**
     * Write order must match the Parcel constructor field for field; swapping two lines would
     * misread every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(attendanceId)
        parcel.writeString(date)
        parcel.writeValue(status)
        parcel.writeString(feedback)
        parcel.writeValue(rating)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StudentAttendance> {
        override fun createFromParcel(parcel: Parcel): StudentAttendance = StudentAttendance(parcel)

        override fun newArray(size: Int): Array<StudentAttendance?> = arrayOfNulls(size)
    }
}
