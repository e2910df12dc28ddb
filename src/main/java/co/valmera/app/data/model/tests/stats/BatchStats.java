/*
 * Pairs maxMarks with a list of StudentMarks. An unset list reads null, not empty, and the getter
 * returns it uncopied.
 */
package co.valmera.app.data.model.tests.stats;

import java.util.ArrayList;

/**
 * One page of a test's stats: the students in rank order and the test's maximum marks.
 */
public class BatchStats {
    private int maxMarks;
    private ArrayList<StudentMarks> students;

    public int getMaxMarks() {
        return maxMarks;
    }

    public ArrayList<StudentMarks> getStudents() {
        return students;
    }
}
