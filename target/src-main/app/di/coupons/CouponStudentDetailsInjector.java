package app.di.coupons;

import co.valmera.app.ui.tutor.couponManagement.couponStudentDetails.CouponStudentDetails;

import dagger.MembersInjector;

/**
 * injectMembers leaves the instance untouched; only injectDependency assigns the presenter.
 */
public final class CouponStudentDetailsInjector implements MembersInjector<CouponStudentDetails> {
    @Override
    public void injectMembers(CouponStudentDetails instance) {
    }

    /**
     * Assigns the presenter field directly, replacing any earlier value.
     */
    public static void injectDependency(CouponStudentDetails instance, CouponPresenterContract<CouponView> dependency) {
        instance.presenter = dependency;
    }
}
