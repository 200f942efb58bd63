/*
 * Fires one repeat show of a timed position. It moves onto the main thread, asks the controller
 * for the position's item at unit 0 as a banner, and runs TimerTaskRunImpl, whose listener
 * schedules the next run through DelayShowInterval.
 */
package com.cyretro.sdk;

import com.duckgame.S751l0jm6a0;

import java.util.TimerTask;

class PosTimerTask extends TimerTask {
    PosTimerTask(String posName) {
        this.posName = posName;
    }

    @Override
    public void run() {
        DuckAdsManager.runOnUiThread(() -> {
            DuckAdsRuntimeItem item = DuckAdsManager.adsController.getDuckAdsRuntimeItem(posName, 0, true);
            // A null item ends the repeat chain, because nothing schedules the next run.
            if (item != null) {
                new DuckAdsManager.TimerTaskRunImpl(item).run();
            }
        });
    }

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(104);
    }

    final String posName;
}
