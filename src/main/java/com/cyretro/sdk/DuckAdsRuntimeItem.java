/*
 * Pairs a position with the ad item picked from it and that item's index; the manager carries it
 * from getDuckAdsRuntimeItem through showAd to the platform's show method.
 */
package com.cyretro.sdk;

import com.duckgame.S751l0jm6a0;

public class DuckAdsRuntimeItem {

    native public int m10c();

    native public DuckAdsPosItem getDuckAdsPosItem();

    native public DuckAdsItem getDuckAdsItem();

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(18);
    }

    public DuckAdsPosItem duckAdsPosItem;
    public DuckAdsItem duckAdsItem;
    /**
     * ShowAdListener reuses this index when it chains the position's extra ad.
     */
    public int index;

    public DuckAdsRuntimeItem(DuckAdsPosItem duckAdsPosItem, DuckAdsItem duckAdsItem, int index) {
        this.duckAdsPosItem = duckAdsPosItem;
        this.duckAdsItem = duckAdsItem;
        this.index = index;
    }
}
