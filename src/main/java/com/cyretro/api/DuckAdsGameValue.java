/*
 * Carries the two addresses initApp fetches configuration from; the shown tests pass null for
 * either one to start without it.
 */
package com.cyretro.api;

/**
 * What the game hands DuckAdsManager.initApp: where the ad configuration and the extra
 * configuration are fetched from.
 */
public class DuckAdsGameValue {
    public final String adConfigUrl;
    public final String extraConfigUrl;

    public DuckAdsGameValue(String adConfigUrl, String extraConfigUrl) {
        this.adConfigUrl = adConfigUrl;
        this.extraConfigUrl = extraConfigUrl;
    }
}
