package testperformance;

import co.valmera.app.ui.tutor.testdetails.TestPerformanceActivity;

import dagger.MembersInjector;

public final class TestPerformanceActivityMembersInjector
        implements MembersInjector<TestPerformanceActivity> {

    /**
     * Sets the activity's presenter field directly, so that field must not be private.
     */
    public static void injectPresenter(TestPerformanceActivity instance,
                                       PerformancePresenterContract<TestPerformanceView> presenter) {
        instance.presenter = presenter;
    }
}
