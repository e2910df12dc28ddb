/*
 * discount and finalAmount are boxed Integers, so either reads null rather than 0 when absent.
 * Nothing here derives one value from the other.
 */
package co.valmera.app.data.model.videostore.overview;

/**
 * A coupon applied to courses: the discount and what is left to pay.
 */
public class CourseCouponApplyModel {
    private String couponCode;
    private Integer discount;
    private Integer finalAmount;

    public String getCouponCode() {
        return couponCode;
    }

    public Integer getDiscount() {
        return discount;
    }

    public Integer getFinalAmount() {
        return finalAmount;
    }
}
