/*
 * Screen callbacks, on top of BaseView, that the enquiries presenter uses to hand over a loaded
 * page of enquiries or the caretaker tutor list.
 */
package app.di.enquiry;

import co.valmera.app.data.model.caretaker.GetTutorsModel;
import co.valmera.app.data.model.enquiry.EnquiryListModel;

import co.valmera.app.ui.base.BaseView;

public interface EnquiriesView extends BaseView {

    void showEnquiries(EnquiryListModel model);

    void showTutors(GetTutorsModel model);

}
