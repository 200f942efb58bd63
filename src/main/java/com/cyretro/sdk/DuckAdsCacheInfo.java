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

    public native int getIndex();

    public native void setIndex(int nIndex);

    public native int getWeight();

    public native void setWeight(int nWeight);

    public native void reset(DuckAdsItem duckAdsItem);

    public native void resetNum();

    public native boolean canReset(DuckAdsPosItem posItem);

    public native void callWeightInc();
}
