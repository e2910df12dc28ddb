/*
 * Two-level wrapper: data holds responseData, an AllUserData that in turn holds the user. Each
 * level may be null.
 */
package co.valmera.app.data.model.login_signup_otp;

/**
 * The signed-in user's details.
 */
public class UserDetailsAPIResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private AllUserData responseData;

        public AllUserData getResponseData() {
            return responseData;
        }
    }
}
