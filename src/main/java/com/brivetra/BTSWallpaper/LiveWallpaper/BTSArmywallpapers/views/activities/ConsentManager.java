/*
 * Wraps the User Messaging Platform consent flow behind one shared instance that holds the app's
 * ConsentInformation. Callers start the flow with requestConsent, which first refreshes the
 * consent status and then loads and shows a consent form only when one is required. The outcome
 * reaches the caller through ConsentCallback. Afterwards, canRequestAds and
 * isPrivacyOptionsRequired read the status that the flow has refreshed.
 */
package com.brivetra.BTSWallpaper.LiveWallpaper.BTSArmywallpapers.views.activities;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class ConsentManager {

    /**
     * Called once when the consent flow ends: with null if the update and any needed form
     * succeeded, or with the FormError from whichever step failed.
     */
    public interface ConsentCallback {
        void onResult(@Nullable FormError formError);
    }

    /**
     * Created lazily on the first getInstance call and reused afterwards, so every caller shares
     * one ConsentInformation.
     */
    private static ConsentManager instance;
    private final ConsentInformation consentInformation;

    /**
     * Only the context passed on the first call is used; later calls return the existing instance
     * and ignore their argument.
     */
    public static ConsentManager getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new ConsentManager(context);
        }
        return instance;
    }

    private ConsentManager(@NonNull Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    private static void handleFormResult(@NonNull ConsentCallback callback, @Nullable FormError formError) {
        callback.onResult(formError);
    }

    private static void loadConsentForm(@NonNull Activity activity, @NonNull ConsentCallback callback) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, (formError) -> handleFormResult(callback, formError));
    }

    private static void handleRequestError(@NonNull ConsentCallback callback, @Nullable FormError formError) {
        callback.onResult(formError);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /**
     * Runs in two asynchronous steps: the consent info update, then
     * loadAndShowConsentFormIfRequired on success. A failed update skips the form and passes its
     * error straight to the callback.
     */
    public void requestConsent(@NonNull Activity activity, @NonNull ConsentCallback callback) {
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .build();
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build();
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> loadConsentForm(activity, callback),
                (formError) -> handleRequestError(callback, formError));
    }

    /**
     * True only for the REQUIRED status, so NOT_REQUIRED and UNKNOWN both give false.
     */
    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }
}
