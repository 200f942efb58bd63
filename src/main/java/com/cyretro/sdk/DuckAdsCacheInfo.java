package com.cyretro.sdk;

import com.duckgame.S751l0jm6a0;

public class DuckAdsCacheInfo {
    public int index;
    public int weight;

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(128);
    }

    /**
     * Leaves index and weight at 0.
     */
    public DuckAdsCacheInfo() {

    }

    public DuckAdsCacheInfo(DuckAdsItem duckAdsItem) {
        // Order matters: the fields are reset from the item first, so callWeightInc then acts on
        // the reset state.
        reset(duckAdsItem);
        callWeightInc();
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int nIndex) {
        index = nIndex;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int nWeight) {
        weight = nWeight;
    }

    /**
     * Turns to duckAdsItem, with none of its shows counted yet.
     */
    public void reset(DuckAdsItem duckAdsItem) {
        index = duckAdsItem.num;
        resetNum();
    }

    public void resetNum() {
        weight = 0;
    }

    /**
     * True once the current item has had its ad_weight shows, or is gone from posItem.
     */
    public boolean canReset(DuckAdsPosItem posItem) {
        DuckAdsItem item = posItem.getDuckAdsItem(index);
        return item == null || weight >= item.ad_weight;
    }

    public void callWeightInc() {
        weight++;
    }
}
