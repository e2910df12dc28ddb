/*
 * Read-only terms entry: title, url and isAccepted, a boxed Integer that is null when the answer
 * leaves it out.
 */
package co.valmera.app.data.model.login_signup_otp;

/**
 * The org's terms: where to read them and whether this user accepted them.
 */
public class TermsAndConditionsMeta {
    private String title;
    private String url;
    private Integer isAccepted;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Integer getIsAccepted() {
        return isAccepted;
    }
}
