/*
 * Holds one UserBaseModel as user. The getter returns it as stored, possibly null.
 */
package co.valmera.app.data.model.login_signup_otp;

import co.valmera.app.data.model.base.UserBaseModel;

/**
 * The signed-in user's details.
 */
public class AllUserData {
    private UserBaseModel user;

    public UserBaseModel getUser() {
        return user;
    }
}
