/*
 * Connects the shared ad framework to ZTJAdSdk for one channel. applicationInit finds this
 * object's channel name in DuckAdsManager.duckAdsHashMap and starts the SDK with that channel's
 * app id and key; on success the channel is marked through DuckAdsManager.markOK. Banner,
 * full-screen, reward and interstitial requests all end in the static show, which looks up a pos
 * id and turns each SDK callback into an IDuckAdsListener state; the helper classes only add their
 * ad-type string. Feed, splash, native-icon and the other feed formats report STATE_FAILED at
 * once. mainActivityInit stores the activity and then posts the privacy icon.
 */
package com.cyretro.plat;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.duckgame.S751l0jm6a0;
import com.cyretro.api.IDuckAdsListener;
import com.cyretro.plat.impl.ztj.FullScreenVideo;
import com.cyretro.plat.impl.ztj.Interstitial;
import com.cyretro.plat.impl.ztj.PrivacyIcon;
import com.cyretro.plat.impl.ztj.RewardVideo;
import com.cyretro.sdk.DuckAds;
import com.cyretro.sdk.DuckAdsLog;
import com.cyretro.sdk.DuckAdsManager;
import com.cyretro.sdk.DuckAdsRuntimeItem;
import com.cyretro.sdk.IDuckAds;
import com.ztj.ads.ZTJAdSdk;

import java.util.Map;

/**
 * Ad implementation for one platform, the ZTJ ad network. Its methods replace the natives declared
 * in DuckAds, so the Java side keeps no ad logic of its own.
 */
public class DuckZTJAds extends DuckAds {
    static {
        S751l0jm6a0.s586d2ljdclasseszQA(95);
    }

    /**
     * Starts the network with the app id and key of the channel this platform is registered
     * under; the SDK marks the channel ready once the network answers.
     */
    @Override
    public void applicationInit(Context application) {
        // Resolved once and captured, so both init callbacks name the same channel; it is null
        // when this object is not a value in duckAdsHashMap.
        final String platform = platName();
        ZTJAdSdk.init(application, DuckAdsManager.duckAdsBaseConfig.getPlatAppid(platform),
                DuckAdsManager.duckAdsBaseConfig.getPlatAppKey(platform), new ZTJAdSdk.InitCallback() {
                    @Override
                    public void onSuccess() {
                        DuckAdsManager.markOK(platform);
                    }

                    @Override
                    public void onFail(String message) {
                        // A failed init is only logged: nothing retries it and markOK is not
                        // called for the channel.
                        DuckAdsLog.info("DuckZTJAds", platform + " init failed: " + message);
                    }
                });
    }

    @Override
    public void splashActivityInit(Activity activity) {
        DuckAdsLog.log("DuckZTJAds splash activity " + activity.getClass().getSimpleName());
    }

    @Override
    public void mainActivityInit(Activity activity) {
        // Kept in the DuckAds field; the privacy icon does not use it and takes its activity from
        // DuckAdsManager.getActivity() instead.
        mainActivity = activity;
        showPrivacyIcon();
    }

    @Override
    public boolean isReadyReardVideo() {
        // The answer comes only from DuckAdsManager.isInitReady for this channel; no check is made
        // here that a reward ad is loaded.
        return DuckAdsManager.isInitReady(platName());
    }

    @Override
    public void showFeed(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener) {
        // This network has no feed path, so the listener gets STATE_FAILED at once on the calling
        // thread. The other formats below that do the same follow this rule.
        ducklistener.onAdsCurrentState(IDuckAdsListener.STATE_FAILED);
    }

    @Override
    public void showBanner(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener) {
        // Banners call show directly with ZTJAdSdk.BANNER rather than going through a helper
        // class.
        show(ZTJAdSdk.BANNER, adsRuntimeItem, ducklistener);
    }

    @Override
    public void hideBanner() {
        ZTJAdSdk.hideBanner();
    }

    @Override
    public void showFullScreen(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener) {
        // FullScreenVideo forwards to show with the type "FullScreenVideo".
        FullScreenVideo.show(adsRuntimeItem, ducklistener);
    }

    @Override
    public void showReward(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener) {
        // RewardVideo forwards to show with the type "RewardedVideo".
        RewardVideo.show(adsRuntimeItem, ducklistener);
    }

    @Override
    public void showPrivacyIcon() {
        PrivacyIcon.show();
    }

    /**
     * The network's exit step: the banner goes away with the game.
     */
    @Override
    public void showExit() {
        ZTJAdSdk.hideBanner();
    }

    @Override
    public void showInterstitial(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener) {
        // Interstitial forwards to show with the type "Inline", so the pos id is looked up under
        // that key.
        Interstitial.show(adsRuntimeItem, ducklistener);
    }

    @Override
    public void showFeedInterstitial(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener) {
        ducklistener.onAdsCurrentState(IDuckAdsListener.STATE_FAILED);
    }

    @Override
    public void showSplashAd(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener) {
        ducklistener.onAdsCurrentState(IDuckAdsListener.STATE_FAILED);
    }

    @Override
    public void showNativeIcon(DuckAdsRuntimeItem adsRuntimeItem, IDuckAdsListener ducklistener) {
        ducklistener.onAdsCurrentState(IDuckAdsListener.STATE_FAILED);
    }

    @Override
    public void showFeedBanner(DuckAdsRuntimeItem duckAdsRuntimeItem, IDuckAdsListener ducklistener) {
        ducklistener.onAdsCurrentState(IDuckAdsListener.STATE_FAILED);
    }

    public void showFeedSplash(DuckAdsRuntimeItem duckAdsRuntimeItem, IDuckAdsListener ducklistener) {
        ducklistener.onAdsCurrentState(IDuckAdsListener.STATE_FAILED);
    }

    public void showFeedFloat(DuckAdsRuntimeItem duckAdsRuntimeItem, IDuckAdsListener ducklistener) {
        ducklistener.onAdsCurrentState(IDuckAdsListener.STATE_FAILED);
    }

    /**
     * Shows an ad of adType on the network, at the pos id that the configuration gives the item's
     * channel, and passes on what the network reports.
     */
    public static void show(String adType, DuckAdsRuntimeItem adRunTime, final IDuckAdsListener ducklistener) {
        // The pos id is keyed by the item's ad_channel, not by platName(). If that channel has no
        // configuration, getPosId returns null and the null goes on to ZTJAdSdk.show. For example,
        // an item on channel "a" with adType "Inline" uses channel a's "Inline" pos id.
        String posId = DuckAdsManager.duckAdsBaseConfig.getPosId(adRunTime.duckAdsItem.ad_channel, adType);
        ZTJAdSdk.show(adType, posId, new ZTJAdSdk.AdCallback() {
            @Override
            public void onShow() {
                ducklistener.onAdsCurrentState(IDuckAdsListener.STATE_SHOWN);
            }

            @Override
            public void onClick() {
                ducklistener.onAdsCurrentState(IDuckAdsListener.STATE_CLICKED);
            }

            @Override
            public void onReward() {
                // The reward arrives as its own state apart from STATE_CLOSED; the order of the
                // two is whatever order the SDK calls them in.
                ducklistener.onAdsCurrentState(IDuckAdsListener.STATE_REWARD);
            }

            @Override
            public void onClose() {
                ducklistener.onAdsCurrentState(IDuckAdsListener.STATE_CLOSED);
            }

            @Override
            public void onError(String message) {
                // The SDK's message is logged first, because the listener only receives the state
                // and never the message.
                DuckAdsLog.info("DuckZTJAds", message);
                ducklistener.onAdsCurrentState(IDuckAdsListener.STATE_FAILED);
            }
        });
    }

    /**
     * The channel this platform is registered under in DuckAdsManager.duckAdsHashMap.
     */
    private String platName() {
        // Values are compared with ==, so a match needs the very object that was registered. If
        // several keys map to it, the first key in HashMap iteration order wins.
        for (Map.Entry<String, IDuckAds> entry : DuckAdsManager.duckAdsHashMap.entrySet()) {
            if (entry.getValue() == this) {
                return entry.getKey();
            }
        }
        // This is reached when the object is not registered, and callers then look up a null
        // platform name.
        return null;
    }

    private native void checkPackageName(Context application);

    private native FrameLayout.LayoutParams nativeIconParam(int top, int right);

    private native FrameLayout.LayoutParams bannerLayoutParam();

    private native void login();
}
