package com.cyretro.unity;

import com.duckgame.S751l0jm6a0;
import com.cyretro.sdk.AppLovinSdkConfiguration;

/**
 * The static block binds this class's natives; both completion callbacks are native.
 */
class SdkInitListener
        implements MaxUnityAdManager.Listener
{
    static {
        S751l0jm6a0.s586d2ljdclasseszQA(136);
    }

    @Override
    public native void onSdkInitializationComplete(final AppLovinSdkConfiguration sdkConfiguration);

    public native void onSdkInitializationComplete();
}
