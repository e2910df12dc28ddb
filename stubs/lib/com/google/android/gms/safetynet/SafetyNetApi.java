// Stand-in for SafetyNet's API types (see SafetyNet.java): the attestation answer's JWS.
package com.google.android.gms.safetynet;

public interface SafetyNetApi {
    class AttestationResponse {
        private String jwsResult;

        /**
         * Always null here; SafetyNet's returns the attestation JWS.
         */
        public String getJwsResult() {
            return jwsResult;
        }
    }
}
