/*
 * Declares the presenter for a batch class-timing screen. It loads faculties and subjects for a
 * batch and holds the chosen faculty, subject, start time and end time. It adds or updates a class
 * using that held state.
 */
package dg

import co.valmera.app.data.model.base.NameId
import co.valmera.app.data.model.batch.overview.Timing
import co.valmera.app.data.model.days.DayV2
import mvp.MvpPresenter2

interface BatchTimingContract<V : BatchTimingView> : MvpPresenter2<V> {
    fun loadFaculties(referenceId: String?, batchId: Int, batchOwnerName: String)
    fun addClass(timings: ArrayList<DayV2>?, batchId: Int, timing: Timing?)
    fun isTimeRangeValid(): Boolean
    fun loadSubjects(batchId: Int)
    fun updateClass(classId: Int, batchId: Int, name: String?, date: String?, oneTime: Int)

    fun getSelectedSubject(): NameId?
    fun setSelectedSubject(subject: NameId?)
    fun getSelectedFaculty(): NameId?
    fun setSelectedFaculty(faculty: NameId?)
    /**
     * Times are kept as strings, and isTimeRangeValid judges whatever these setters last stored.
     */
    fun getEndTime(): String
    fun setEndTime(time: String)
    fun getStartTime(): String
    fun setStartTime(time: String)
    var facultyList: ArrayList<NameId>
    var subjectList: ArrayList<NameId>
}
