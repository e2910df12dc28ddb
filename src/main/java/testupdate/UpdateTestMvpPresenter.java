/*
 * Presenter calls that change an existing test: a practice test's attachments and marking scheme,
 * the time of an online or offline test, and an offline test's sections together with its total
 * marks.
 */
package testupdate;

import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.model.tests.TestSections;

import mvp.MvpPresenter2;

import java.util.ArrayList;

/**
 * Presenter contract for editing tests: practice-test attachments, timings and offline test
 * sections.
 */
public interface UpdateTestMvpPresenter<V extends UpdateTestMvpView> extends MvpPresenter2<V> {
  /**
   * The marks are doubles, so fractional marking such as 0.25 off per wrong answer passes through
   * without rounding.
   */
  void updatePracticeTest(ArrayList<Attachment> attachments, TestBaseModel testBaseModel, double correctMarks, double incorrectMarks, double maxMarks, int totalQuestions, int batchTestId, int testId, int batchId);
  /**
   * testTime is the test's end time for online tests and its start time for offline ones, as the
   * create-test body sends it; startTestTime is the start of an online test, or null.
   */
  void updateTestTime(TestBaseModel test, String testTime, String startTestTime);
  /**
   * totalMarks goes into the request as is; -1 leaves that field out.
   */
  void createTest(TestBaseModel test, ArrayList<TestSections> testSections, int totalMarks);
}
