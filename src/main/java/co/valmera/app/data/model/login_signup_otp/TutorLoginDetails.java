/*
 * Tutor variant of UserLoginDetails. tutorId has a getter and a setter, while the three premium
 * fields can only be set, with no getters in this class.
 */
package co.valmera.app.data.model.login_signup_otp;

/**
 * A signed-in tutor and the tutor's plan.
 */
public class TutorLoginDetails extends UserLoginDetails {
    private Integer tutorId;
    private String premiumType;
    /**
     * A boxed Long, so it can hold values beyond the int range and is null when unset.
     */
    private Long premiumExpiry;
    private Integer premiumStatus;

    public Integer getTutorId() {
        return tutorId;
    }

    public void setTutorId(Integer tutorId) {
        this.tutorId = tutorId;
    }

    public void setPremiumType(String premiumType) {
        this.premiumType = premiumType;
    }

    public void setPremiumExpiry(Long premiumExpiry) {
        this.premiumExpiry = premiumExpiry;
    }

    public void setPremiumStatus(Integer premiumStatus) {
        this.premiumStatus = premiumStatus;
    }
}
