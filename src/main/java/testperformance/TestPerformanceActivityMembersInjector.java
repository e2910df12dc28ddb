/*
 * Dagger members injector for TestPerformanceActivity: injectMembers takes one presenter from the
 * provider and writes it into the activity's presenter field through the static injectPresenter.
 */
package testperformance;

import co.valmera.app.ui.tutor.testdetails.TestPerformanceActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestPerformanceActivityMembersInjector
        implements MembersInjector<TestPerformanceActivity> {
    private final Provider<PerformancePresenterContract<TestPerformanceView>> presenter;

    public TestPerformanceActivityMembersInjector(Provider<PerformancePresenterContract<TestPerformanceView>> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void injectMembers(TestPerformanceActivity instance) {
        // A fresh get() runs on each injection, so whether activities share a presenter depends on
        // how the provider was built.
        injectPresenter(instance, presenter.get());
    }

    public static void injectPresenter(TestPerformanceActivity instance,
                                       PerformancePresenterContract<TestPerformanceView> presenter) {
        instance.presenter = presenter;
    }
}
