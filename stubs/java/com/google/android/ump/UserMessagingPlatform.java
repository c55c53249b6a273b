// Stand-in for the User Messaging Platform SDK, which no registry here serves: consent is not
// required here, so the update succeeds, ads may then be requested and no form is shown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation() {
                private boolean updated;

                @Override
                public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                     OnConsentInfoUpdateSuccessListener onSuccess,
                                                     OnConsentInfoUpdateFailureListener onFailure) {
                    post(() -> {
                        updated = true;
                        onSuccess.onConsentInfoUpdateSuccess();
                    });
                }

                @Override
                public boolean canRequestAds() {
                    return updated;
                }

                @Override
                public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
                    return updated ? PrivacyOptionsRequirementStatus.NOT_REQUIRED
                            : PrivacyOptionsRequirementStatus.UNKNOWN;
                }
            };
        }
        return consentInformation;
    }

    /** No form is required, so it is dismissed at once with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        post(() -> listener.onConsentFormDismissed(null));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
