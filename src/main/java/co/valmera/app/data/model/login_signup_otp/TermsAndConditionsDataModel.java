/*
 * Two-level wrapper: getTermsAndConditionsData returns data, which holds the
 * TermsAndConditionsMeta. Either level may be null.
 */
package co.valmera.app.data.model.login_signup_otp;

/**
 * The org's terms.
 */
public class TermsAndConditionsDataModel {
    private Data data;

    public Data getTermsAndConditionsData() {
        return data;
    }

    public static class Data {
        private TermsAndConditionsMeta termsAndConditionsMeta;

        public TermsAndConditionsMeta getTermsAndConditionsMeta() {
            return termsAndConditionsMeta;
        }
    }
}
