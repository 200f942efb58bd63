/*
 * Holds what the Unity bridge reports once the SDK has started. MaxUnityAdManager always sets
 * consentDialogState to CONSENT_DIALOG_STATE_APPLIES and takes countryCode from the default
 * locale's country.
 */
package com.cyretro.sdk;

/**
 * What the Unity bridge reports of the SDK once it has started, in the shape of MAX's SDK
 * configuration: whether a consent question applies, and the country.
 */
public class AppLovinSdkConfiguration {
    /** This SDK asks the player's consent before it starts (permissionOk). */
    public static final int CONSENT_DIALOG_STATE_APPLIES = 1;

    public final int consentDialogState;
    public final String countryCode;

    public AppLovinSdkConfiguration(int consentDialogState, String countryCode) {
        this.consentDialogState = consentDialogState;
        this.countryCode = countryCode;
    }
}
