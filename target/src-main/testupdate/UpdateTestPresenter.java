package testupdate;

import android.os.Bundle;

import bw.a_2;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.model.tests.TestSections;
import co.valmera.app.data.model.tests.practiceTest.CreatedPracticeTestResponse;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import gs.h_2;
import gs.m_2;

import java.util.ArrayList;

import javax.inject.Inject;

import app.network.ApiFacade;

import scheduler.SchedulerProvider;

import app.util.AppConstants;
import app.util.DateUtils;

public class UpdateTestPresenter<V extends UpdateTestMvpView> extends BasePresenter<V>
    implements UpdateTestView<V> {

  @Inject
  public UpdateTestPresenter(ApiFacade dataManager,
                             SchedulerProvider schedulerProvider,
                             a_2 compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  /**
   * The web view URL is shown only when both data and URL are present; otherwise only loading is
   * hidden.
   */
  private void onPracticeTestCreated(CreatedPracticeTestResponse response) throws Exception {
    if (!isViewAttached()) {
      return;
    }

    getView().hideLoading();
    if (response.getData() != null && response.getData().getWebViewUrl() != null) {
      getView().showWebViewUrl(response.getData().getWebViewUrl());
    }
  }

  private void onPracticeTestError(java.lang.Throwable throwable) throws Exception {
    if (!isViewAttached())
      return;

    Bundle params = new Bundle();
    // Only RetrofitException reaches handleError, with empty params, so the retry has nothing to
    // use.
    if (throwable instanceof RetrofitException)
      handleError((RetrofitException) throwable, params, "Update_Practice_Test_API");
    getView().hideLoading();

  }

  private void onTestTimeUpdated(String testTime, BaseResponseModel response) throws Exception {
    if (!isViewAttached()) {
      return;
    }

    getView().hideLoading();
    getView().showTestTime(testTime);
  }

  private void onTestTimeError(java.lang.Throwable throwable) throws Exception {
    if (!isViewAttached()) {
      return;
    }

    getView().hideLoading();
  }

  /**
   * Offline tests show the start time and other modes show the end time, taken from the model, not
   * from the response.
   */
  private void onTestCreated(TestBaseModel test, BaseResponseModel response) throws Exception {
    if (!isViewAttached()) {
      return;
    }

    getView().hideLoading();
    if (test.getTestType() == AppConstants.TestMode.Offline.getValue()) {
      getView().showTestTime(test.getStartTime());
    } else {
      getView().showTestTime(test.getEndTime());
    }
  }

  private void onTestCreateError(java.lang.Throwable throwable) throws Exception {
    if (!isViewAttached()) {
      return;
    }

    getView().hideLoading();
  }

  @Override
  public void createTest(TestBaseModel test, ArrayList<TestSections> sectionsArrayList, int maxMarks) {
    getView().showLoading();
    // Passing null times keeps testTime and startTestTime out of the request.
    getCompositeDisposable().b(getDataManager().updateWlBatchTests(getDataManager().getCurrentTitle(), buildTestParams(test, null, null, sectionsArrayList, maxMarks))
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> onTestCreated(test, response),
            throwable -> onTestCreateError(throwable)));
  }

  @Override
  public void updateTestTime(TestBaseModel test, String startTestTime, String endTestTime) {
    getView().showLoading();
    // Passing null sections and -1 keeps the sections array and totalMarks out of the request.
    getCompositeDisposable().b(getDataManager().updateBatchTestV2(getDataManager().getCurrentTitle(), test.getBatchTestId(), buildTestParams(test, startTestTime, endTestTime, null, -1))
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> onTestTimeUpdated(startTestTime, response),
            throwable -> onTestTimeError(throwable)));
  }

  /**
   * Date strings are converted from the default app format to "yyyy-MM-dd HH:mm:ss". A null time
   * leaves its key out.
   */
  public final m_2 buildTestParams(TestBaseModel test, String startTestTime, String endTestTime,
                                   ArrayList<TestSections> offlineTestSections, int sectionMarks) {
    m_2 jsonObject = new m_2();
    jsonObject.r("batchCode", test.getBatchCode());
    if (startTestTime != null)
      jsonObject.r("testTime", DateUtils.INSTANCE.formatDate(startTestTime, DateUtils.INSTANCE.getDefaultDateFormat(), "yyyy-MM-dd HH:mm:ss"));
    // endTestTime is written under the key startTestTime, while startTestTime goes to testTime.
    if (endTestTime != null)
      jsonObject.r("startTestTime", DateUtils.INSTANCE.formatDate(endTestTime, DateUtils.INSTANCE.getDefaultDateFormat(), "yyyy-MM-dd HH:mm:ss"));

    // Attempts and result visibility time are sent only for online tests of CLP_CMS or TB_CMS
    // type.
    if ((test.getOnlineTestType() == AppConstants.TestType.CLP_CMS.getValue()
        || test.getOnlineTestType() == AppConstants.TestType.TB_CMS.getValue())
        && test.getTestType() == AppConstants.TestMode.Online.getValue()) {
      // Zero attempts leaves the field out of the request.
      if (test.getNumberOfAttempts() != 0)
        jsonObject.q("numberOfAttempts", test.getNumberOfAttempts());

      jsonObject.r("resultVisibilityTime", DateUtils.INSTANCE.formatDate(test.getResultTime(), DateUtils.INSTANCE.getDefaultDateFormat(), "yyyy-MM-dd HH:mm:ss"));
    }
    jsonObject.q("isResultVisible", test.getResultCheck());

    jsonObject.q("isAllSelected", test.getIsAllSelected());

    // A failure here is only printed, and the request goes out without selectedIdArray.
    try {
      jsonObject.o("selectedIdArray", buildIdArray(test.getSelectedIds()));
    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      jsonObject.o("unselectedIdArray", buildIdArray(test.getUnselectedIds()));
    } catch (Exception e) {
      e.printStackTrace();
    }

    jsonObject.q("resultCheck", test.getResultCheck());
    jsonObject.q("isResultViaSms", test.getResultSMS());
    jsonObject.q("sendSMS", test.getSendSMS() ? 1 : 0);

    // Null and empty section lists both leave sections out, but only null makes isSectionEnabled
    // NO.
    if (offlineTestSections != null && !offlineTestSections.isEmpty()) {
      h_2 sections = new h_2();
      for (TestSections section : offlineTestSections) {
        m_2 object = new m_2();
        object.q("marks", section.getMaxMarks());
        object.r("name", section.getSectionName());
        sections.o(object);
      }
      jsonObject.o("sections", sections);
    }
    jsonObject.q("isSectionEnabled",
        offlineTestSections != null && test.getTestType() == AppConstants.TestMode.Offline.getValue() ? AppConstants.YesNo.YES.getValue() : AppConstants.YesNo.NO.getValue());

    // -1 is the marker for leaving totalMarks out.
    if (sectionMarks != -1) {
      jsonObject.q("totalMarks", sectionMarks);
    }

    // Batch details are added only for offline tests, and only when shouldSendBatchTestDetails
    // allows it.
    if (shouldSendBatchTestDetails() && test.getTestType() == AppConstants.TestMode.Offline.getValue()) {
      jsonObject.q("batchTestId", test.getBatchTestId());
      jsonObject.q("batchId", test.getBatchId());
      jsonObject.r("testType", "offline");
    }

    return jsonObject;
  }


  /**
   * Ids are sent as strings, e.g. [3, 7] gives ["3","7"].
   */
  public final h_2 buildIdArray(ArrayList<Integer> ids) {
    h_2 jsonArray = new h_2();
    for (Integer i : ids) {
      jsonArray.q(String.valueOf(i));
    }
    return jsonArray;
  }

  public final m_2 buildAttachmentParams(ArrayList<Attachment> attachments, TestBaseModel test, double correctMarks,
                                         double incorrectMarks, double maxMarks, int totalQuestions, int batchTestId, int testId, int batchId) {
    m_2 jsonObject = new m_2();

    // Both ids must be nonzero for either to be sent; batchId is always sent.
    if (batchTestId != 0 && testId != 0) {
      jsonObject.q("batchTestId", batchTestId);
      jsonObject.q("testId", testId);
    }
    jsonObject.q("batchId", batchId);
    try {
      jsonObject.o("selectedIdArray", buildIdArray(test.getSelectedIds()));
    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      jsonObject.o("unselectedIdArray", buildIdArray(test.getUnselectedIds()));
    } catch (Exception e) {
      e.printStackTrace();
    }
    jsonObject.q("isAllSelected", test.getIsAllSelected());
    jsonObject.q("totalQuestions", totalQuestions);
    jsonObject.q("correctMarks", correctMarks);
    jsonObject.q("incorrectMarks", incorrectMarks);
    jsonObject.q("maxMarks", maxMarks);

    if (attachments != null) {
      h_2 jsonArray = new h_2();
      for (final Attachment attachment : attachments) {
        m_2 object = new m_2();
        object.r("attachment", attachment.getUrl());
        object.r("fileName", attachment.getFileName());
        // File extension taken from the URL
        object.r("type", attachment.getUrl().substring(attachment.getUrl().lastIndexOf(".") + 1));
        jsonArray.o(object);
      }
      jsonObject.o("attachments", jsonArray);
    }
    return jsonObject;
  }

  @Override
  public void updatePracticeTest(final ArrayList<Attachment> attachments, final TestBaseModel test, final double correctMarks,
                                 final double incorrectMarks, final double maxMarks, final int totalQuestions, final int batchTestId, final int testId, final int batchId) {

    getView().showLoading();
    // batchTestId goes both into the path and into the body.
    getCompositeDisposable().b(getDataManager().updateBatchTest(getDataManager().getCurrentTitle(), batchTestId, buildAttachmentParams(attachments, test, correctMarks, incorrectMarks, maxMarks, totalQuestions, batchTestId, testId, batchId))
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> onPracticeTestCreated(response), throwable -> onPracticeTestError(throwable)));
  }


  @Override
  public void apiTagHandler(Bundle params, String apiTag) {
    // No retry action runs for any tag, so retries do nothing here.
    switch (apiTag) {
      case "Update_Timings_Test_API":

        break;
    }
  }
}
