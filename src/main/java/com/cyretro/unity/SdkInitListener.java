package com.cyretro.unity;

import com.duckgame.S751l0jm6a0;
import com.cyretro.sdk.AppLovinSdkConfiguration;

/**
 * Sends Unity the init event. The static block binds this class's natives; the completion
 * callback without a configuration stays native.
 */
class SdkInitListener
        implements MaxUnityAdManager.Listener
{
    static {
        S751l0jm6a0.s586d2ljdclasseszQA(136);
    }

    @Override
    public void onSdkInitializationComplete(final AppLovinSdkConfiguration sdkConfiguration) {
        MaxUnityAdManager.sendEvent("OnSdkInitializedEvent", new String[]{
                "consentDialogState", String.valueOf(sdkConfiguration.consentDialogState),
                "countryCode", sdkConfiguration.countryCode});
    }

    public native void onSdkInitializationComplete();
}
