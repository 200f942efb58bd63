package com.cyretro.unity;

import com.cyretro.sdk.DuckAdsManager;
import com.duckgame.S751l0jm6a0;
import com.unity3d.player.UnityPlayer;

/**
 * Holds no Java fields, so instances carry no per-task state.
 */
class MaybeInitializeRunnable
        implements Runnable
{
    static {
        S751l0jm6a0.s586d2ljdclasseszQA(138);
    }

    /**
     * Hands Unity's activity to the SDK as its main activity when the game has given none.
     */
    @Override
    public void run() {
        if (DuckAdsManager.mainActivity == null) {
            DuckAdsManager.initMainActivity(UnityPlayer.currentActivity);
        }
    }
}
