/*
 * Rewarded video ads: show passes the type "RewardedVideo" to DuckZTJAds.show, which maps the
 * reward callback to STATE_REWARD.
 */
package com.cyretro.plat.impl.ztj;

import com.duckgame.S751l0jm6a0;
import com.cyretro.api.IDuckAdsListener;
import com.cyretro.plat.DuckZTJAds;
import com.cyretro.sdk.DuckAdsRuntimeItem;

/**
 * 激励视频广告
 */
public class RewardVideo
{
    /**
     * This string is the pos-id key in the configuration and also the SDK ad type.
     */
    private static String AdType = "RewardedVideo";

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(1);
    }

    public static void show(final DuckAdsRuntimeItem adRunTime, final IDuckAdsListener ducklistener) {
        DuckZTJAds.show(AdType, adRunTime, ducklistener);
    }

}
