/*
 * Presenter calls of a test's performance screen. They fetch ranked stats with a sort field and
 * direction; enter, edit or upload student marks, optionally with an SMS; change sections; load
 * the batch's students; and delete the test. Most calls also take the test's type, and
 * isOnlineTest answers whether a given type is online.
 */
package testperformance;

import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.tests.TestSections;
import co.valmera.app.data.model.tests.stats.StudentMarks;

import mvp.MvpPresenter2;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Presenter contract for a test's performance: stats, marks, sections and deletion.
 */
public interface PerformancePresenterContract<V extends TestPerformanceView> extends MvpPresenter2<V> {

    void fetchTestStats(int batchTestId, String sortBy, boolean sortType, int testType);

    void uploadMarks(int batchTestId, int maxMarks, ArrayList<StudentMarks> studentMarks, boolean sendSMS,
                     HashSet<Integer> unMarkedStudents, int testType);

    void deleteTest(int batchTestId, String batchCode, int testType);

    void editStats(int batchTestId, ArrayList<StudentMarks> studentMarksList, int maxMarks, boolean sendSMS);

    void uploadStats(int batchTestId, ArrayList<StudentMarks> studentMarksList, int maxMarks, boolean sendSMS);

    void updateSections(int batchTestId, ArrayList<TestSections> testSectionsArrayList, int maxMarks,
                        TestBaseModel testBaseModel);

    void fetchStudentList(String batchCode, Integer batchTestId);

    boolean isOnlineTest(int testType);
}
