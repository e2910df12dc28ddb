/*
 * isPresent is an int flag rather than a boolean, and the sections travel inside the same parcel
 * through TestSections.CREATOR. The three-argument constructor leaves name and sectionsList null.
 */
package co.valmera.app.data.model.tests.stats;

import android.os.Parcel;
import android.os.Parcelable;

import co.valmera.app.data.model.tests.TestSections;

import java.util.ArrayList;

/**
 * A student's row in a test's stats: presence, marks and per-section marks.
 */
public class StudentMarks implements Parcelable {
    private int studentId;
    private String name;
    private double marks;
    private int isPresent;
    private ArrayList<TestSections> sectionsList;

    public StudentMarks(int studentId, double marks, int isPresent) {
        this.studentId = studentId;
        this.marks = marks;
        this.isPresent = isPresent;
    }

    protected StudentMarks(Parcel in) {
        studentId = in.readInt();
        name = in.readString();
        marks = in.readDouble();
        isPresent = in.readInt();
        // createTypedArrayList gives null where writeTypedList wrote a null list. A student built
        // without sections therefore comes back with a null list, not an empty one.
        sectionsList = in.createTypedArrayList(TestSections.CREATOR);
    }

    public static final Creator<StudentMarks> CREATOR = new Creator<StudentMarks>() {
        @Override
        public StudentMarks createFromParcel(Parcel in) {
            return new StudentMarks(in);
        }

        @Override
        public StudentMarks[] newArray(int size) {
            return new StudentMarks[size];
        }
    };

    public int getStudentId() {
        return studentId;
    }

    public String getName() {
        return name;
    }

    public double getMarks() {
        return marks;
    }

    public int getIsPresent() {
        return isPresent;
    }

    public ArrayList<TestSections> getSectionsList() {
        return sectionsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(studentId);
        dest.writeString(name);
        dest.writeDouble(marks);
        dest.writeInt(isPresent);
        // Written last, after isPresent, to match the read order in the Parcel constructor.
        // TestSections.writeToParcel writes each section's own five fields.
        dest.writeTypedList(sectionsList);
    }
}
