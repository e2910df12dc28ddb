package app.di.enquiry;

import co.valmera.app.ui.tutor.enquiry.list.EnquiriesActivity;

import dagger.MembersInjector;

/**
 * injectMembers does nothing; wiring happens only through injectDependency.
 */
public final class EnquiriesActivityInjector implements MembersInjector<EnquiriesActivity> {
    @Override
    public void injectMembers(EnquiriesActivity instance) {
    }

    /**
     * Overwrites the activity's presenter field with the given value.
     */
    public static void injectDependency(EnquiriesActivity instance, EnquiriesPresenterContract<EnquiriesView> dependency) {
        instance.presenter = dependency;
    }
}
