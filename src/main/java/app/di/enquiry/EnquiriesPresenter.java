/*
 * Presenter for a paged list of enquiries. It keeps the user's filter selections and paging state,
 * turns the selections into comma-separated request values, and loads enquiry pages and the
 * caretaker tutor list through the ApiFacade. Requests run on the io scheduler, report on the ui
 * scheduler, and are added to the shared CompositeDisposable. Each page result moves offset
 * forward and sets hasMore. Retrofit errors go to handleError with a tag, and for enquiries a
 * bundle, which retryApiCall uses to repeat the call.
 */
package app.di.enquiry;

import android.os.Bundle;
import android.text.TextUtils;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.caretaker.GetTutorsModel;
import co.valmera.app.data.model.enquiry.EnquiryDate;
import co.valmera.app.data.model.enquiry.EnquiryFollowup;
import co.valmera.app.data.model.enquiry.EnquiryListModel;
import co.valmera.app.data.model.enquiry.EnquiryStatus;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.network.ApiFacade;

import app.util.AppConstants;
import app.util.DateUtils;
import app.util.ErrorLogger;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import scheduler.SchedulerProvider;

public class EnquiriesPresenter<V extends EnquiriesView> extends BasePresenter<V> implements EnquiriesPresenterContract<V> {
    public ArrayList<EnquiryDate> allDates;
    public ArrayList<NameId> selectedCourses;
    public ArrayList<EnquiryDate> selectedDates;
    public ArrayList<NameId> selectedTutors;
    public AppConstants.FilterOption selectedOption;
    public String searchText;
    public ArrayList<EnquiryStatus> statuses;
    public ArrayList<EnquiryFollowup> followups;
    public String sourceFilter;
    public String referenceFilter;
    public ArrayList<NameId> selectedBatches;
    /**
     * Number of enquiries already received; it is sent as the request offset and moves forward
     * only after full pages, in onEnquiriesLoaded.
     */
    public int offset = 0;
    /**
     * Page size sent with each request; a page shorter than this marks the end of the list.
     */
    public int pageSize = 30;
    public boolean hasMore = false;
    /**
     * hasMore is written only by onEnquiriesLoaded and resetFilters; loading is cleared by both
     * enquiry callbacks but is set true only through setLoading.
     */
    public boolean loading = false;

    @Inject
    public EnquiriesPresenter(ApiFacade dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void setSelectedBatches(ArrayList<NameId> selectedBatches) {
        this.selectedBatches = selectedBatches;
    }

    @Override
    public ArrayList<NameId> getSelectedBatches() {
        return selectedBatches;
    }

    @Override
    public String joinSelectedStatuses() {
        String joinedStatuses = null;
        if (statuses != null && statuses.size() > 0) {
            StringBuilder status = new StringBuilder("");
            for (EnquiryStatus s : statuses) {
                if (s.isSelected()) {
                    if (TextUtils.isEmpty(status)) {
                        status.append(s.getValue());
                    } else {
                        status.append(",");
                        status.append(s.getValue());
                    }
                }
            }
            if (!TextUtils.isEmpty(status.toString())) joinedStatuses = status.toString();
        }
        return joinedStatuses;
    }

    @Override
    public void setReferenceFilter(String referenceFilter) {
        this.referenceFilter = referenceFilter;
    }

    @Override
    public String getReferenceFilter() {
        return referenceFilter;
    }

    @Override
    public void setSourceFilter(String sourceFilter) {
        this.sourceFilter = sourceFilter;
    }

    @Override
    public String getSourceFilter() {
        return sourceFilter;
    }

    @Override
    public void setFollowups(ArrayList<EnquiryFollowup> followups) {
        this.followups = followups;
    }

    @Override
    public ArrayList<EnquiryFollowup> getFollowups() {
        return followups;
    }

    @Override
    public void setStatuses(ArrayList<EnquiryStatus> statuses) {
        this.statuses = statuses;
    }

    @Override
    public ArrayList<EnquiryStatus> getStatuses() {
        return statuses;
    }

    @Override
    public ArrayList<NameId> getSelectedTutors() {
        return selectedTutors;
    }

    @Override
    public void setSelectedTutors(ArrayList<NameId> selectedTutors) {
        this.selectedTutors = selectedTutors;
    }

    @Override
    public void setAllDates(ArrayList<EnquiryDate> dates) {
        this.allDates = dates;
    }

    @Override
    public ArrayList<EnquiryDate> getAllDates() {
        return allDates;
    }

    @Override
    public void setSearchText(String text) {
        this.searchText = text;
    }

    @Override
    public String joinSelectedFollowups() {
        String followups = null;
        if (this.followups != null && this.followups.size() > 0) {
            StringBuilder status = new StringBuilder("");
            for (EnquiryFollowup s : this.followups) {
                if (s.isSelected()) {
                    if (TextUtils.isEmpty(status)) {
                        status.append(s.getValue());
                    } else {
                        status.append(",");
                        status.append(s.getValue());
                    }
                }
            }
            if (!TextUtils.isEmpty(status.toString())) followups = status.toString();
        }
        return followups;
    }

    @Override
    public void setSelectedOption(AppConstants.FilterOption option) {
        this.selectedOption = option;
    }

    /**
     * Returns null when no option has been chosen, so loadEnquiries then sends no option value.
     */
    public final String getSelectedOptionValue() {
        if (selectedOption != null) {
            return selectedOption.getValue();
        }
        return null;
    }

    @Override
    public void setSelectedDates(ArrayList<EnquiryDate> dates) {
        this.selectedDates = dates;
    }

    @Override
    public ArrayList<EnquiryDate> getSelectedDates() {
        return selectedDates;
    }

    @Override
    public String joinSelectedDates() {
        String dates = null;
        if (selectedDates != null && selectedDates.size() > 0) {
            StringBuilder date = new StringBuilder("");
            for (EnquiryDate m : selectedDates) {
                if (m.isSelected()) {
                    if (TextUtils.isEmpty(date)) {
                        date.append(m.getValue());
                    } else {
                        date.append(",");
                        date.append(m.getValue());
                    }
                }
            }
            if (!TextUtils.isEmpty(date.toString())) dates = date.toString();
        }
        return dates;
    }

    @Override
    public void setSelectedCourses(ArrayList<NameId> selectedCourses) {
        this.selectedCourses = selectedCourses;
    }

    @Override
    public ArrayList<NameId> getSelectedCourses() {
        return selectedCourses;
    }

    @Override
    public boolean isBeforeDate(String date, String format) {
        Date currentDate = StringUtils.parseDate(ErrorLogger.formatToday(format), format);
        Date selectedDate = StringUtils.parseDate(date, format);

        return selectedDate.before(currentDate);
    }

    @Override
    public boolean isHasMore() {
        return hasMore;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public int getTutorId() {
        // Returns the stored caretaker tutor id only when the current user type equals the TUTOR
        // value. Otherwise it returns -1, which loadEnquiries treats as no tutor filter.
        int tutorId = -1;
        if (getDataManager().getCurrentUserType() == AppConstants.UserType.TUTOR.getValue()) {
            tutorId = getDataManager().getEnquiryCaretakerTutorId();
        }
        return tutorId;
    }

    @Override
    public void retryApiCall(Bundle data, String tag) {
        // These tags match the ones the error callbacks pass to handleError. The enquiries retry
        // reads the tutor id from the bundle built in onEnquiriesError, while the tutors retry
        // needs no bundle. Other tags are ignored, and a null tag throws.
        if (tag.equals("Get_Enquiries_API")) {
            loadEnquiries(data.getInt("ENQUIRY_CARETAKER_TUTOR_ID"));
        } else {
            if (tag.equals("API_GET_CARETAKER_TUTORS")) {
                loadTutors();
            }
        }
    }

    @Override
    public void setTutorId(int tutorId) {
        // The id is stored in the data manager rather than in this presenter, and getTutorId reads
        // it back from there.
        getDataManager().setEnquiryCaretakerTutorId(tutorId);
    }

    @Override
    public String formatDateRange(String startDate, String endDate) {
        return DateUtils.INSTANCE.formatDate(startDate, endDate);
    }

    @Override
    public void loadTutors() {
        // Shows loading first, then requests the tutors with the current access token; the request
        // is subscribed on io and delivered on ui.
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().getCaretakerTutors(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(tutors -> onTutorsLoaded(tutors), throwable -> onTutorsError(throwable)));
    }

    private void onTutorsLoaded(GetTutorsModel response) {
        // A result that arrives after the view detaches is dropped, including the hideLoading
        // call.
        if (!isViewAttached()) return;
        getView().hideLoading();
        getView().showTutors(response);
    }

    private void onTutorsError(Throwable e) {
        if (!isViewAttached()) return;
        getView().hideLoading();
        // Only Retrofit errors reach handleError, with a null bundle because the tutors retry
        // needs no data; any other error only hides the loading indicator.
        if (e instanceof RetrofitException) {
            handleError(((RetrofitException) e), null, "API_GET_CARETAKER_TUTORS");
        }
    }

    // mode 1 joins the names, any other mode joins the ids
    @Override
    public String joinNameIds(ArrayList<NameId> list, int mode) {
        // Only selected entries are joined, comma-separated in list order. A null or empty list,
        // or one with nothing selected, gives null. Example: selected entries with ids 4 and 9 and
        // mode 2 give "4,9".
        String names = null;
        if (list != null && list.size() > 0) {
            StringBuilder name = new StringBuilder("");
            for (NameId t : list) {
                if (t.isSelected()) {
                    if (TextUtils.isEmpty(name)) {
                        if (mode == 1) {
                            name.append(t.getName());
                        } else {
                            name.append(t.getId());
                        }
                    } else {
                        if (mode == 1) {
                            name.append(",").append(t.getName());
                        } else {
                            name.append(",").append(t.getId());
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(name.toString())) names = name.toString();
        }
        return names;
    }

    @Override
    public void resetFilters() {
        // Resets only the paging state to its starting values; the selection lists, search text,
        // option, and source and reference filters keep their values.
        offset = 0;
        pageSize = 30;
        hasMore = false;
        loading = false;
    }

    @Override
    public AppConstants.FilterOption getSelectedOption() {
        return selectedOption;
    }

    @Override
    public void loadEnquiries(int caretakerTutorId) {
        // Every filter is read when the call is made: courses and batches are sent as names (mode
        // 1) and tutors as ids (mode 2). Each join gives null when nothing is selected, and the
        // current offset and pageSize pick the page.
        getView().showLoading();
        // a tutor id of -1 sends no tutor filter
        getCompositeDisposable().add(getDataManager().getEnquiries(getDataManager().getAccessToken(), pageSize, offset, getSelectedOptionValue(), this.searchText, joinSelectedFollowups(), joinSelectedStatuses(),
                ((caretakerTutorId == -1) ? null : caretakerTutorId), getSourceFilter(), getReferenceFilter(), joinNameIds(selectedCourses, 1),
                joinSelectedDates(), joinNameIds(selectedTutors, 2), joinNameIds(selectedBatches, 1))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(enquiries -> onEnquiriesLoaded(enquiries), throwable -> onEnquiriesError(caretakerTutorId, throwable)));
    }

    private void onEnquiriesLoaded(EnquiryListModel response) {
        // If the view has detached, nothing is updated, so loading, hasMore and offset stay as
        // they were.
        if (!isViewAttached()) return;
        setLoading(false);
        // A page shorter than pageSize ends the list and leaves offset unchanged; a full page
        // moves offset forward by its size. Example: with pageSize 30, a first page of 30 sets
        // offset to 30 and hasMore to true, and a next page of 12 sets hasMore to false with
        // offset still 30.
        if (response.getEnquiryModel().getEnquiries().size() < pageSize) {
            hasMore = false;
        } else {
            hasMore = true;
            offset += response.getEnquiryModel().getEnquiries().size();
        }

        getView().hideLoading();
        // The view receives the whole response for this page only; the presenter keeps no list of
        // earlier pages.
        getView().showEnquiries(response);
    }

    /**
     * The tutor id is kept in the bundle so retryApiCall can repeat the same request; non
     * Retrofit errors only hide the loading indicator.
     */
    private void onEnquiriesError(int caretakerTutorId, Throwable e) {
        if (!isViewAttached()) return;
        setLoading(false);
        getView().hideLoading();
        Bundle data = new Bundle();
        // The key written here is the same one retryApiCall reads for the "Get_Enquiries_API" tag.
        data.putInt("ENQUIRY_CARETAKER_TUTOR_ID", caretakerTutorId);
        if (e instanceof RetrofitException) {
            handleError(((RetrofitException) e), data, "Get_Enquiries_API");
        }
    }
}
