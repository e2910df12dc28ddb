/*
 * Holds ids, a name, a maximum and a double score, and moves between Android components as a
 * Parcelable. The short constructor sets only name and maximum marks, so id stays 0, sectionId
 * null and scoredMarks 0.0. CREATOR is the static field Android's parcel reading looks up to
 * rebuild an instance.
 */
package co.valmera.app.data.model.tests;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One section of a test: its name and maximum marks, and a student's marks in it.
 */
public class TestSections implements Parcelable {
    private int id;
    private String sectionId;
    private String sectionName;
    private int maxMarks;
    private double scoredMarks;

    public TestSections(String sectionName, int maxMarks) {
        this.sectionName = sectionName;
        this.maxMarks = maxMarks;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: int, String, String, int,
     * double. Changing one side alone shifts every later read onto the wrong bytes.
     */
    protected TestSections(Parcel in) {
        id = in.readInt();
        sectionId = in.readString();
        sectionName = in.readString();
        maxMarks = in.readInt();
        scoredMarks = in.readDouble();
    }

    public static final Creator<TestSections> CREATOR = new Creator<TestSections>() {
        @Override
        public TestSections createFromParcel(Parcel in) {
            return new TestSections(in);
        }

        @Override
        public TestSections[] newArray(int size) {
            return new TestSections[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getMaxMarks() {
        return maxMarks;
    }

    public double getScoredMarks() {
        return scoredMarks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(sectionId);
        dest.writeString(sectionName);
        dest.writeInt(maxMarks);
        dest.writeDouble(scoredMarks);
    }
}
