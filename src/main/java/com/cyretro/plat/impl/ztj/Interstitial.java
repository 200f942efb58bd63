/*
 * Interstitial ads: show passes the type "Inline" to DuckZTJAds.show, which looks up the pos id
 * and relays the callbacks.
 */
package com.cyretro.plat.impl.ztj;

import com.duckgame.S751l0jm6a0;
import com.cyretro.api.IDuckAdsListener;
import com.cyretro.plat.DuckZTJAds;
import com.cyretro.sdk.DuckAdsRuntimeItem;

/**
 * 插屏广告
 */
public class Interstitial
{
    /**
     * The key is "Inline", not "Interstitial"; the configuration must use this name for the pos
     * id.
     */
    private static String AdType = "Inline";

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(47);
    }

    public static void show(final DuckAdsRuntimeItem adRunTime, final IDuckAdsListener ducklistener) {
        DuckZTJAds.show(AdType, adRunTime, ducklistener);
    }

}
