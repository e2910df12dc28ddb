/*
 * scoredMarks is a double while maxMarks, rank and totalStudents are ints, so a score such as 42.5
 * of 50 keeps its fraction. submittedAt is a raw String that nothing here parses, and
 * shareabilityData is passed on as held. Every field has a getter only.
 */
package co.valmera.app.data.model.tests.student;

import co.valmera.app.ui.common.appSharability.data.AppSharingData;

/**
 * One student's result in one test.
 */
public class StudentTestStatsv2 {
    private double scoredMarks;
    private int maxMarks;
    private int rank;
    private int totalStudents;
    private String submittedAt;
    private AppSharingData shareabilityData;

    public double getScoredMarks() {
        return scoredMarks;
    }

    public int getMaxMarks() {
        return maxMarks;
    }

    public int getRank() {
        return rank;
    }

    public int getTotalStudents() {
        return totalStudents;
    }

    public String getSubmittedAt() {
        return submittedAt;
    }

    public AppSharingData getShareabilityData() {
        return shareabilityData;
    }
}
