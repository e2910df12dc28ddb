/*
 * A UserLoginDetails whose guestId is fixed by the constructor and has no setter afterward.
 */
package co.valmera.app.data.model.login_signup_otp;

/**
 * A guest: the id the org gave this device.
 */
public class GuestLoginDetails extends UserLoginDetails {
    private int guestId;

    public GuestLoginDetails(int guestId) {
        this.guestId = guestId;
    }

    public int getGuestId() {
        return guestId;
    }
}
