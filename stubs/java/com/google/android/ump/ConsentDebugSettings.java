// Stand-in for the User Messaging Platform SDK, which no registry here serves: consent is not
// required here, so the update succeeds, ads may then be requested and no form is shown.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
