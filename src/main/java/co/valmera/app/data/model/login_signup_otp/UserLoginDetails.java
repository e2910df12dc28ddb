/*
 * Base for the role classes. It holds the shared UserBaseModel and adds static helpers that turn
 * an org's nullable flags into plain ints.
 */
package co.valmera.app.data.model.login_signup_otp;

import app.util.AppConstants;
import co.valmera.app.data.model.base.UserBaseModel;

/**
 * A signed-in user as the app keeps it: the common fields, and the org flags read at login.
 */
public class UserLoginDetails {
    private UserBaseModel user;

    public UserBaseModel getUser() {
        return user;
    }

    public void setUser(UserBaseModel user) {
        this.user = user;
    }

    /**
     * organizationDetails must not be null; a null argument throws NullPointerException on the
     * first line.
     */
    public static int parseIsVoiceNotesEnabled(OrganizationDetails organizationDetails) {
        Integer enabled = organizationDetails.getIsVoiceNotesEnabled();
        // Unboxes the flag as given, or falls back to YesNo.NO when it is unset. The notification
        // helper below follows the same rule.
        return enabled != null ? enabled : AppConstants.YesNo.NO.getValue();
    }

    public static int parseIsNotificationEnabled(OrganizationDetails organizationDetails) {
        Integer enabled = organizationDetails.getIsNotificationEnabled();
        return enabled != null ? enabled : AppConstants.YesNo.NO.getValue();
    }
}
