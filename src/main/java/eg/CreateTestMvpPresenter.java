/*
 * Declares what a create-test screen's presenter offers on top of MvpPresenter2: reading the batch
 * id and organisation name, and starting the batch-settings, subject, practice-test and
 * assign-test requests. In CreateTestPresenter, the request results reach the view through
 * callbacks rather than return values.
 */
package eg;

import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.model.tests.TestSections;

import mvp.MvpPresenter2;

import java.util.ArrayList;

public interface CreateTestMvpPresenter<V extends CreateTestMvpView> extends MvpPresenter2<V> {

    int getBatchId();

    String getOrganisationName();

    void fetchBatchSettings(String batchCode);

    void createPracticeTest(ArrayList<Attachment> attachment,
                            TestBaseModel model, Double correctMarks,
                            Double incorrectMarks, Double maxMarks, int totalQuestions);

    void fetchSubjects(int batchId, int parentId);

    void assignTest(TestBaseModel model, ArrayList<TestSections> sections, int totalMarks);

}
