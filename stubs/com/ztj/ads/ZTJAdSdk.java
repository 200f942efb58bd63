// Stand-in for the ZTJ ad network's SDK, with only the members that the platform calls. It must be
// initialised with an app id before it shows anything; a show whose pos id is empty, or not set up
// for that ad type on the network's site (the dashboard map), reports an error. A shown ad is
// watched to its end by the stand-in's viewer: shown, clicked, the reward for a rewarded video,
// closed. A banner stays shown until hideBanner. It draws nothing; it keeps the pos id of each ad
// it shows.
package com.ztj.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ZTJAdSdk {
    public static final String REWARDED_VIDEO = "RewardedVideo";
    public static final String BANNER = "Banner";

    public interface InitCallback {
        void onSuccess();

        void onFail(String message);
    }

    public interface AdCallback {
        void onShow();

        void onClick();

        void onReward();

        void onClose();

        void onError(String message);
    }

    /** Pos id to ad type, as set up on the network's site. */
    public static final Map<String, String> dashboard = new HashMap<>();
    public static final List<String> shown = new ArrayList<>();
    public static String appId;
    public static String bannerPosId;
    private static AdCallback bannerCallback;

    public static void init(Context context, String appId, String appKey, InitCallback callback) {
        if (appId == null || appId.isEmpty()) {
            callback.onFail("no app id");
            return;
        }
        ZTJAdSdk.appId = appId;
        callback.onSuccess();
    }

    public static void show(String adType, String posId, AdCallback callback) {
        if (appId == null) {
            callback.onError("not initialised");
            return;
        }
        if (posId == null || posId.isEmpty() || !adType.equals(dashboard.get(posId))) {
            callback.onError("unknown pos id " + posId + " for " + adType);
            return;
        }
        shown.add(posId);
        if (BANNER.equals(adType)) {
            hideBanner();
            bannerPosId = posId;
            bannerCallback = callback;
            callback.onShow();
            return;
        }
        callback.onShow();
        callback.onClick();
        if (REWARDED_VIDEO.equals(adType)) {
            callback.onReward();
        }
        callback.onClose();
    }

    public static void hideBanner() {
        if (bannerPosId != null) {
            bannerPosId = null;
            bannerCallback.onClose();
        }
    }
}
