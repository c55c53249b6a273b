// Stand-in for Firebase Remote Config, which no registry here serves: defaults kept as strings,
// and fetchAndActivate activates the values of the JSON file named by the system property
// "firebase.remoteconfig.file" (none when it is unset or can't be read).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
