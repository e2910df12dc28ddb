/*
 * Screens build a test with the no-argument constructor and setters, pass it between them as a
 * Parcel, and copy it with clone. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them: ids and flags as ints, names and times as strings, then the two id
 * lists. Flags such as isAllSelected, resultCheck and resultSMS are kept as ints, while sendSMS
 * alone is a boolean.
 */
package co.valmera.app.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A test as the tutor screens pass it around: its batch, mode, times and who it is assigned to.
 * Times are in the app's default date format.
 */
public class TestBaseModel implements Parcelable, Cloneable {
    /**
     * batchTestId, testId and batchId are plain ints, so an unset id reads 0 rather than null.
     */
    private int batchTestId;
    private int testId;
    private int batchId;
    private String batchCode;
    private String testName;
    private int testType;
    private int onlineTestType;
    private String cmsTestId;
    private String startTime;
    private String endTime;
    private String resultTime;
    private int numberOfAttempts;
    private int isAllSelected;
    private int resultCheck;
    private int resultSMS;
    /**
     * sendSMS is the only boolean field; it travels through the Parcel as the int 1 or 0.
     */
    private boolean sendSMS;
    /**
     * Both lists are created with the object and have no setters, so they are never null and
     * callers change them in place through their getters.
     */
    private ArrayList<Integer> selectedIds = new ArrayList<>();
    private ArrayList<Integer> unselectedIds = new ArrayList<>();

    public TestBaseModel() {
    }

    /**
     * Any field added must be read here at the same position writeToParcel writes it, or every
     * later field is misread.
     */
    protected TestBaseModel(Parcel in) {
        batchTestId = in.readInt();
        testId = in.readInt();
        batchId = in.readInt();
        batchCode = in.readString();
        testName = in.readString();
        testType = in.readInt();
        onlineTestType = in.readInt();
        cmsTestId = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        resultTime = in.readString();
        numberOfAttempts = in.readInt();
        isAllSelected = in.readInt();
        resultCheck = in.readInt();
        resultSMS = in.readInt();
        // Only 1 reads back as true; any other int is false.
        sendSMS = in.readInt() == 1;
        // readList appends into the lists made at construction, which start empty here, using
        // Integer's class loader for the values.
        in.readList(selectedIds, Integer.class.getClassLoader());
        in.readList(unselectedIds, Integer.class.getClassLoader());
    }

    /**
     * CREATOR is what Android looks up to rebuild the test from a Parcel.
     */
    public static final Creator<TestBaseModel> CREATOR = new Creator<TestBaseModel>() {
        @Override
        public TestBaseModel createFromParcel(Parcel in) {
            return new TestBaseModel(in);
        }

        @Override
        public TestBaseModel[] newArray(int size) {
            return new TestBaseModel[size];
        }
    };

    /**
     * A shallow copy; the id lists are shared with this model.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Declared public with CloneNotSupportedException in its signature; implementing Cloneable
        // keeps Object.clone from throwing it.
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(batchTestId);
        dest.writeInt(testId);
        dest.writeInt(batchId);
        dest.writeString(batchCode);
        dest.writeString(testName);
        dest.writeInt(testType);
        dest.writeInt(onlineTestType);
        dest.writeString(cmsTestId);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(resultTime);
        dest.writeInt(numberOfAttempts);
        dest.writeInt(isAllSelected);
        dest.writeInt(resultCheck);
        dest.writeInt(resultSMS);
        // Written as 1 or 0 to match the == 1 test in the Parcel constructor.
        dest.writeInt(sendSMS ? 1 : 0);
        // The lists go last, selected before unselected, matching the read order.
        dest.writeList(selectedIds);
        dest.writeList(unselectedIds);
    }

    public int getBatchTestId() {
        return batchTestId;
    }

    public void setBatchTestId(int batchTestId) {
        this.batchTestId = batchTestId;
    }

    public int getTestId() {
        return testId;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    public int getBatchId() {
        return batchId;
    }

    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public int getTestType() {
        return testType;
    }

    public void setTestType(int testType) {
        this.testType = testType;
    }

    public int getOnlineTestType() {
        return onlineTestType;
    }

    public void setOnlineTestType(int onlineTestType) {
        this.onlineTestType = onlineTestType;
    }

    public String getCmsTestId() {
        return cmsTestId;
    }

    public void setCmsTestId(String cmsTestId) {
        this.cmsTestId = cmsTestId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getResultTime() {
        return resultTime;
    }

    public void setResultTime(String resultTime) {
        this.resultTime = resultTime;
    }

    public int getNumberOfAttempts() {
        return numberOfAttempts;
    }

    public void setNumberOfAttempts(int numberOfAttempts) {
        this.numberOfAttempts = numberOfAttempts;
    }

    public int getIsAllSelected() {
        return isAllSelected;
    }

    public void setIsAllSelected(int isAllSelected) {
        this.isAllSelected = isAllSelected;
    }

    public int getResultCheck() {
        return resultCheck;
    }

    public void setResultCheck(int resultCheck) {
        this.resultCheck = resultCheck;
    }

    public int getResultSMS() {
        return resultSMS;
    }

    public void setResultSMS(int resultSMS) {
        this.resultSMS = resultSMS;
    }

    public boolean getSendSMS() {
        return sendSMS;
    }

    public void setSendSMS(boolean sendSMS) {
        this.sendSMS = sendSMS;
    }

    /**
     * Returns the live list, not a copy, so adding ids here changes what this test writes to a
     * Parcel.
     */
    public ArrayList<Integer> getSelectedIds() {
        return selectedIds;
    }

    public ArrayList<Integer> getUnselectedIds() {
        return unselectedIds;
    }
}
