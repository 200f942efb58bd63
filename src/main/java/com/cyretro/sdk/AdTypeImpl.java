/*
 * Abstract base for a single ad format: subclasses supply init, their type name, show at an ad
 * point with a reward parameter, readiness and hiding.
 */
package com.cyretro.sdk;

import com.duckgame.S751l0jm6a0;

public abstract class AdTypeImpl {
    /**
     * This holds the runtime subclass's simple name, not "AdTypeImpl".
     */
    protected String TAG = getClass().getSimpleName();

    public abstract void init();
    public abstract String getADType();
    public abstract void show(String adpoint, String rewardParam);
    public abstract boolean isReady();
    public abstract void hidden();

    /**
     * Both fields are static, so one value is shared by every subclass rather than kept per
     * instance.
     */
    protected static String adpoint = "";
    protected static String rewardParam2 = "";

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(89);
    }

    public native String getPosId(String posName);

}
