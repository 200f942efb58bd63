/*
 * Full-screen video ads: show passes the type "FullScreenVideo" to DuckZTJAds.show, which picks
 * the pos id and relays the SDK's callbacks.
 */
package com.cyretro.plat.impl.ztj;

import com.duckgame.S751l0jm6a0;
import com.cyretro.api.IDuckAdsListener;
import com.cyretro.plat.DuckZTJAds;
import com.cyretro.sdk.DuckAdsRuntimeItem;

/**
 * 全屏视频
 */
public class FullScreenVideo
{
    /**
     * This string is both the pos-id key in the channel's configuration and the type handed to
     * ZTJAdSdk.
     */
    private static String AdType = "FullScreenVideo";

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(162);
    }

    public static void show(final DuckAdsRuntimeItem adRunTime, final IDuckAdsListener ducklistener) {
        DuckZTJAds.show(AdType, adRunTime, ducklistener);
    }

}
