/*
 * Reports an ad's outcome as one int code; the five constants are the only codes the shown callers
 * test for.
 */
package com.cyretro.api;

/**
 * Hears what became of an ad that the SDK was asked to show.
 */
public interface IDuckAdsListener {
    int STATE_FAILED = 0;
    int STATE_SHOWN = 1;
    int STATE_CLICKED = 2;
    int STATE_CLOSED = 3;
    int STATE_REWARD = 4;

    void onAdsCurrentState(int state);
}
