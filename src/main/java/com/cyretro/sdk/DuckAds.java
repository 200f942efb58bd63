/*
 * Base for each platform's ad implementation behind IDuckAds. It holds the Activity lifecycle
 * hooks and the ad requests; most are declared native, and onResume and onPause only log. A
 * subclass such as DuckZTJAds overrides natives with Java bodies, and each request hands its
 * outcome to the IDuckAdsListener it was given.
 */
package com.cyretro.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.WindowManager;

import com.duckgame.S751l0jm6a0;
import com.cyretro.api.IDuckAdsListener;

/**
 * 此类表示单个平台SDK的广告实现类
 */
public abstract class DuckAds implements IDuckAds {

    /**
     * This stays null until a subclass sets it; DuckZTJAds does so in mainActivityInit.
     */
    public Activity mainActivity = null;
    public WindowManager wm;

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(114);
    }

    @Override
    public native void applicationInit(Context application);

    @Override
    public native void splashActivityInit(Activity activity);

    @Override
    public native void mainActivityInit(Activity activity);

    ////////////////////////Activity生命周期接口back///////////////////////////////
    @Override
    public void onResume() {
        // getClass() gives the subclass, so each log line names the platform that was resumed or
        // paused.
        DuckAdsLog.log(getClass().getSimpleName() + " resumed");
    }
    @Override
    public void onPause() {
        DuckAdsLog.log(getClass().getSimpleName() + " paused");
    }
    @Override
    public native void onStop();
    @Override
    public native void onDestroy();
    @Override
    public native void onNewIntent(Intent intent);
    @Override
    public native void onStart();
    @Override
    public native Activity getActivity();
    @Override
    public native void onConfigurationChanged(Configuration newConfig) ;
    ////////////////////////Activity生命周期接口end////////////////////////////////


    ////////////////////////广告接口back//////////////////////////////////////////////////////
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
    public native void showInterstitial(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener);
    @Override
    public native void showSplashAd(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener);
    @Override
    public native void showNativeIcon(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener);
    ////////////////////////广告接口end///////////////////////////////////////////////////////
}
