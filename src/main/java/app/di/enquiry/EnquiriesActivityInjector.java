/*
 * A member injector for EnquiriesActivity built around a single presenter provider. The static
 * injectDependency can also be called on its own with a presenter already in hand.
 */
package app.di.enquiry;

import co.valmera.app.ui.tutor.enquiry.list.EnquiriesActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Wires the presenter that the provider gives through injectDependency.
 */
public final class EnquiriesActivityInjector implements MembersInjector<EnquiriesActivity> {
    private final Provider<EnquiriesPresenterContract<EnquiriesView>> dependency;

    public EnquiriesActivityInjector(Provider<EnquiriesPresenterContract<EnquiriesView>> dependency) {
        this.dependency = dependency;
    }

    @Override
    public void injectMembers(EnquiriesActivity instance) {
        // The provider is asked once per injectMembers call, so injecting the same activity twice
        // fetches a presenter twice.
        injectDependency(instance, dependency.get());
    }

    public static void injectDependency(EnquiriesActivity instance, EnquiriesPresenterContract<EnquiriesView> dependency) {
        instance.presenter = dependency;
    }
}
