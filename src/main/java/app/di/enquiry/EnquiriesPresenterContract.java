/*
 * Operations the enquiries screen can call on its presenter: getters and setters for each filter
 * selection and paging flag, helpers that join selections into comma-separated request values,
 * date checks and formatting, and the two loads for enquiries and caretaker tutors.
 */
package app.di.enquiry;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.enquiry.EnquiryDate;
import co.valmera.app.data.model.enquiry.EnquiryFollowup;
import co.valmera.app.data.model.enquiry.EnquiryStatus;

import app.util.AppConstants;

import mvp.MvpPresenter2;

import java.util.ArrayList;

public interface EnquiriesPresenterContract<V extends EnquiriesView> extends MvpPresenter2<V> {

    void setTutorId(int tutorId);

    void setSelectedCourses(ArrayList<NameId> courses);

    void setSearchText(String text);

    ArrayList<NameId> getSelectedCourses();

    boolean isBeforeDate(String date, String format);

    String joinSelectedDates();

    String formatDateRange(String startDate, String endDate);

    void setStatuses(ArrayList<EnquiryStatus> statuses);

    String getSourceFilter();

    ArrayList<EnquiryStatus> getStatuses();

    ArrayList<NameId> getSelectedTutors();

    String getReferenceFilter();

    boolean isHasMore();

    ArrayList<EnquiryDate> getSelectedDates();

    boolean isLoading();

    void setLoading(boolean loading);

    void setSelectedBatches(ArrayList<NameId> batches);

    /**
     * In EnquiriesPresenter this returns -1 for users who are not tutors, and passing -1 to
     * loadEnquiries sends no tutor filter.
     */
    int getTutorId();

    void setReferenceFilter(String referenceFilter);

    ArrayList<EnquiryFollowup> getFollowups();

    String joinSelectedStatuses();

    void setSelectedOption(AppConstants.FilterOption option);

    ArrayList<EnquiryDate> getAllDates();

    void setSelectedDates(ArrayList<EnquiryDate> dates);

    String joinSelectedFollowups();

    void setAllDates(ArrayList<EnquiryDate> dates);

    void resetFilters();

    /**
     * In EnquiriesPresenter, mode 1 joins names and any other mode joins ids; a null result means
     * nothing was selected.
     */
    String joinNameIds(ArrayList<NameId> list, int mode);

    void loadEnquiries(int caretakerTutorId);

    AppConstants.FilterOption getSelectedOption();

    ArrayList<NameId> getSelectedBatches();

    void setFollowups(ArrayList<EnquiryFollowup> followups);

    void setSelectedTutors(ArrayList<NameId> tutors);

    void setSourceFilter(String sourceFilter);

    void loadTutors();
}
