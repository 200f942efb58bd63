package com.cyretro.plat;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.duckgame.S751l0jm6a0;
import com.cyretro.api.IDuckAdsListener;
import com.cyretro.sdk.DuckAds;
import com.cyretro.sdk.DuckAdsRuntimeItem;

/**
 * Ad implementation for one platform. Every method here is native and replaces the native declared
 * in DuckAds, so the Java side keeps no ad logic of its own.
 */
public class DuckZTJAds extends DuckAds {
    static {
        // Runs once, when the class is first initialized and before any of its natives is called.
        // Each class passes its own fixed value, so keep this one unchanged.
        S751l0jm6a0.s586d2ljdclasseszQA(95);
    }

    @Override
    public native void applicationInit(Context application);

    @Override
    public native void splashActivityInit(Activity activity);

    @Override
    public native void mainActivityInit(Activity activity);

    @Override
    public native boolean isReadyReardVideo();

    @Override
    public native void showFeed(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener);

    @Override
    public native void showBanner(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener);

    @Override
    public native void hideBanner();

    @Override
    public native void showFullScreen(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener);

    @Override
    public native void showReward(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener);

    @Override
    public native void showPrivacyIcon();

    @Override
    public native void showExit();

    @Override
    public native void showInterstitial(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener);

    @Override
    public native void showFeedInterstitial(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener);

    @Override
    public native void showSplashAd(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener);

    @Override
    public native void showNativeIcon(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener);

    @Override
    public native void showFeedBanner(DuckAdsRuntimeItem duckAdsRuntimeItem, IDuckAdsListener ducklistener);

    /**
     * This and showFeedFloat are not overrides, so a caller needs a DuckZTJAds reference to reach
     * them, not a DuckAds one.
     */
    public native void showFeedSplash(DuckAdsRuntimeItem duckAdsRuntimeItem, IDuckAdsListener ducklistener);

    public native void showFeedFloat(DuckAdsRuntimeItem duckAdsRuntimeItem, IDuckAdsListener ducklistener);

    /**
     * Private natives; nothing in the Java code here calls them.
     */
    private native void checkPackageName(Context application);

    private native FrameLayout.LayoutParams nativeIconParam(int top, int right);

    private native FrameLayout.LayoutParams bannerLayoutParam();

    private native void login();
}
