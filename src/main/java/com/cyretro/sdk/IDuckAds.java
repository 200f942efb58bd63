/*
 * Declares the calls the SDK makes on one ad platform: lifecycle hooks forwarded from the
 * application and its activities, and one show method per ad type. Every show method receives the
 * runtime item chosen for a position together with the listener that should hear its states.
 * Banners alone have a separate hide call.
 */
package com.cyretro.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.cyretro.api.IDuckAdsListener;

/**
 * One ad platform as the SDK drives it.
 */
public interface IDuckAds {
    void applicationInit(Context application);

    void splashActivityInit(Activity activity);

    void mainActivityInit(Activity activity);

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onNewIntent(Intent intent);

    void onStart();

    Activity getActivity();

    void onConfigurationChanged(Configuration newConfig);

    boolean isReadyReardVideo();

    /**
     * The show methods report back through ducklistener with the IDuckAdsListener state codes, as
     * the tests observe from the listener side.
     */
    void showFeed(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener);

    void showBanner(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener);

    void hideBanner();

    void showFullScreen(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener);

    void showReward(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener);

    void showPrivacyIcon();

    void showExit();

    void showInterstitial(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener);

    void showFeedInterstitial(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener);

    void showSplashAd(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener);

    void showNativeIcon(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener);

    void showFeedBanner(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener);
}
