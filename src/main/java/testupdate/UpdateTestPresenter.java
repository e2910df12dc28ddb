/*
 * Sends test updates to the server through the ApiFacade: creating a test, changing its timings,
 * and saving a practice test with marks and attachments. buildTestParams and buildAttachmentParams
 * turn a TestBaseModel and the caller's values into Gson request bodies, and buildIdArray
 * serialises the selected and unselected ids for both. Each request shows loading, runs on the io
 * scheduler, returns on the ui scheduler and joins the shared CompositeDisposable; callbacks
 * return early when no view is attached, hide loading, and either show a time or URL on the view
 * or pass a RetrofitException to handleError.
 */
package testupdate;

import android.os.Bundle;

import io.reactivex.disposables.CompositeDisposable;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.model.tests.TestSections;
import co.valmera.app.data.model.tests.practiceTest.CreatedPracticeTestResponse;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import javax.inject.Inject;

import app.network.ApiFacade;

import scheduler.SchedulerProvider;

import app.util.AppConstants;
import app.util.DateUtils;

public class UpdateTestPresenter<V extends UpdateTestMvpView> extends BasePresenter<V>
    implements UpdateTestMvpPresenter<V> {

  @Inject
  public UpdateTestPresenter(ApiFacade dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  private void onPracticeTestCreated(CreatedPracticeTestResponse response) throws Exception {
    if (!isViewAttached()) {
      return;
    }

    getView().hideLoading();
    // The URL reaches the view only when both the data block and its URL are present; otherwise
    // loading is just hidden.
    if (response.getData() != null && response.getData().getWebViewUrl() != null) {
      getView().showWebViewUrl(response.getData().getWebViewUrl());
    }
  }

  private void onPracticeTestError(java.lang.Throwable throwable) throws Exception {
    if (!isViewAttached())
      return;

    // Sent with an empty Bundle, so the error carries no arguments to rebuild the call; unlike the
    // other error callbacks, loading is hidden after handleError.
    Bundle params = new Bundle();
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
    // Null params and an empty tag go to handleError, so retryApiCall has no tag to match for this
    // failure.
    if (throwable instanceof RetrofitException)
      handleError((RetrofitException) throwable, null, "");
  }

  private void onTestCreated(TestBaseModel test, BaseResponseModel response) throws Exception {
    if (!isViewAttached()) {
      return;
    }

    getView().hideLoading();
    // Offline tests show their start time, every other mode the end time.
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
    if (throwable instanceof RetrofitException)
      handleError((RetrofitException) throwable, null, "");
  }

  @Override
  public void createTest(TestBaseModel test, ArrayList<TestSections> sectionsArrayList, int maxMarks) {
    getView().showLoading();
    // Creation sends no test or start times and the given section list, so buildTestParams adds
    // sections and isSectionEnabled from it, plus maxMarks as totalMarks unless it is -1.
    getCompositeDisposable().add(getDataManager().updateWlBatchTests(getDataManager().getAccessToken(), buildTestParams(test, null, null, sectionsArrayList, maxMarks))
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> onTestCreated(test, response),
            throwable -> onTestCreateError(throwable)));
  }

  @Override
  public void updateTestTime(TestBaseModel test, String testTime, String startTestTime) {
    getView().showLoading();
    // Timing updates pass null sections and -1, so the body has no sections, no totalMarks and
    // isSectionEnabled NO; the view is then shown the testTime argument, not a server value.
    getCompositeDisposable().add(getDataManager().updateBatchTestV2(getDataManager().getAccessToken(), test.getBatchTestId(), buildTestParams(test, testTime, startTestTime, null, -1))
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> onTestTimeUpdated(testTime, response),
            throwable -> onTestTimeError(throwable)));
  }

  /**
   * A null testTime or startTestTime leaves that key out; given values are reparsed from the app's
   * default date format into yyyy-MM-dd HH:mm:ss. A totalMarks of -1 leaves totalMarks out.
   */
  public final JsonObject buildTestParams(TestBaseModel test, String testTime, String startTestTime,
                                   ArrayList<TestSections> offlineTestSections, int totalMarks) {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("batchCode", test.getBatchCode());
    if (testTime != null)
      jsonObject.addProperty("testTime", DateUtils.INSTANCE.formatDate(testTime, DateUtils.INSTANCE.getDefaultDateFormat(), "yyyy-MM-dd HH:mm:ss"));
    if (startTestTime != null)
      jsonObject.addProperty("startTestTime", DateUtils.INSTANCE.formatDate(startTestTime, DateUtils.INSTANCE.getDefaultDateFormat(), "yyyy-MM-dd HH:mm:ss"));

    // Attempt count and result visibility time are sent only for online tests whose online type is
    // CLP_CMS or TB_CMS.
    if ((test.getOnlineTestType() == AppConstants.TestType.CLP_CMS.getValue()
        || test.getOnlineTestType() == AppConstants.TestType.TB_CMS.getValue())
        && test.getTestType() == AppConstants.TestMode.Online.getValue()) {
      // Zero attempts leaves the key out.
      if (test.getNumberOfAttempts() != 0)
        jsonObject.addProperty("numberOfAttempts", test.getNumberOfAttempts());

      jsonObject.addProperty("resultVisibilityTime", DateUtils.INSTANCE.formatDate(test.getResultTime(), DateUtils.INSTANCE.getDefaultDateFormat(), "yyyy-MM-dd HH:mm:ss"));
    }
    // The same result check value is also sent later as resultCheck.
    jsonObject.addProperty("isResultVisible", test.getResultCheck());

    jsonObject.addProperty("isAllSelected", test.getIsAllSelected());

    // If building the array throws, for example on a null id list, the trace is printed and the
    // key is left out while the rest of the body is still built.
    try {
      jsonObject.add("selectedIdArray", buildIdArray(test.getSelectedIds()));
    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      jsonObject.add("unselectedIdArray", buildIdArray(test.getUnselectedIds()));
    } catch (Exception e) {
      e.printStackTrace();
    }

    jsonObject.addProperty("resultCheck", test.getResultCheck());
    jsonObject.addProperty("isResultViaSms", test.getResultSMS());
    // The boolean becomes 1 or 0.
    jsonObject.addProperty("sendSMS", test.getSendSMS() ? 1 : 0);

    // An empty list adds no sections key.
    if (offlineTestSections != null && !offlineTestSections.isEmpty()) {
      JsonArray sections = new JsonArray();
      for (TestSections section : offlineTestSections) {
        JsonObject object = new JsonObject();
        object.addProperty("marks", section.getMaxMarks());
        object.addProperty("name", section.getSectionName());
        sections.add(object);
      }
      jsonObject.add("sections", sections);
    }
    // YES needs a non-null list and an offline test, so an empty list on an offline test still
    // gives YES with no sections key.
    jsonObject.addProperty("isSectionEnabled",
        offlineTestSections != null && test.getTestType() == AppConstants.TestMode.Offline.getValue() ? AppConstants.YesNo.YES.getValue() : AppConstants.YesNo.NO.getValue());

    if (totalMarks != -1) {
      jsonObject.addProperty("totalMarks", totalMarks);
    }

    // Batch details are added only for offline tests, and only in a DIY batch.
    if (isDiyBatch() && test.getTestType() == AppConstants.TestMode.Offline.getValue()) {
      jsonObject.addProperty("batchTestId", test.getBatchTestId());
      jsonObject.addProperty("batchId", test.getBatchId());
      jsonObject.addProperty("testType", "offline");
    }

    return jsonObject;
  }


  /**
   * Ids are sent as strings, e.g. [3, 7] gives ["3","7"], and a null element becomes "null"
   * through String.valueOf. A null list throws at the loop, which both callers catch.
   */
  public final JsonArray buildIdArray(ArrayList<Integer> ids) {
    JsonArray jsonArray = new JsonArray();
    for (Integer i : ids) {
      jsonArray.add(String.valueOf(i));
    }
    return jsonArray;
  }

  public final JsonObject buildAttachmentParams(ArrayList<Attachment> attachments, TestBaseModel test, double correctMarks,
                                         double incorrectMarks, double maxMarks, int totalQuestions, int batchTestId, int testId, int batchId) {
    JsonObject jsonObject = new JsonObject();

    // batchTestId and testId are sent only when both are non-zero; batchId is always sent.
    if (batchTestId != 0 && testId != 0) {
      jsonObject.addProperty("batchTestId", batchTestId);
      jsonObject.addProperty("testId", testId);
    }
    jsonObject.addProperty("batchId", batchId);
    try {
      jsonObject.add("selectedIdArray", buildIdArray(test.getSelectedIds()));
    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      jsonObject.add("unselectedIdArray", buildIdArray(test.getUnselectedIds()));
    } catch (Exception e) {
      e.printStackTrace();
    }
    jsonObject.addProperty("isAllSelected", test.getIsAllSelected());
    jsonObject.addProperty("totalQuestions", totalQuestions);
    jsonObject.addProperty("correctMarks", correctMarks);
    jsonObject.addProperty("incorrectMarks", incorrectMarks);
    jsonObject.addProperty("maxMarks", maxMarks);

    // A null list leaves attachments out, while an empty one sends an empty array.
    if (attachments != null) {
      JsonArray jsonArray = new JsonArray();
      for (final Attachment attachment : attachments) {
        JsonObject object = new JsonObject();
        object.addProperty("attachment", attachment.getUrl());
        object.addProperty("fileName", attachment.getFileName());
        // File extension taken from the URL's file name; empty when the name has none
        String name = attachment.getUrl().substring(attachment.getUrl().lastIndexOf("/") + 1);
        // For example, "files/report.pdf" gives type "pdf", and "files/report" gives "".
        object.addProperty("type", name.contains(".") ? name.substring(name.lastIndexOf(".") + 1) : "");
        jsonArray.add(object);
      }
      jsonObject.add("attachments", jsonArray);
    }
    return jsonObject;
  }

  @Override
  public void updatePracticeTest(final ArrayList<Attachment> attachments, final TestBaseModel test, final double correctMarks,
                                 final double incorrectMarks, final double maxMarks, final int totalQuestions, final int batchTestId, final int testId, final int batchId) {

    getView().showLoading();
    // batchTestId goes both as a separate argument and, when testId is also non-zero, inside the
    // body.
    getCompositeDisposable().add(getDataManager().updateBatchTest(getDataManager().getAccessToken(), batchTestId, buildAttachmentParams(attachments, test, correctMarks, incorrectMarks, maxMarks, totalQuestions, batchTestId, testId, batchId))
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> onPracticeTestCreated(response), throwable -> onPracticeTestError(throwable)));
  }


  @Override
  public void retryApiCall(Bundle params, String apiTag) {
    switch (apiTag) {
      case "Update_Timings_Test_API":

        break;
    }
  }
}
