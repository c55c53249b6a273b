// Stand-in for the User Messaging Platform SDK, which no registry here serves: consent is not
// required here, so the update succeeds, ads may then be requested and no form is shown.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
