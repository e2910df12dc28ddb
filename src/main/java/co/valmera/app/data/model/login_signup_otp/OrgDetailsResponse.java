/*
 * Two-level wrapper: getOrgDetailsData returns the data field, whose getter returns the
 * OrganizationDetails. Either level may be null.
 */
package co.valmera.app.data.model.login_signup_otp;

/**
 * The org details response.
 */
public class OrgDetailsResponse {
    private Data data;

    public Data getOrgDetailsData() {
        return data;
    }

    public static class Data {
        private OrganizationDetails organizationDetails;

        public OrganizationDetails getOrganizationDetails() {
            return organizationDetails;
        }
    }
}
