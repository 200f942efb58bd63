/*
 * Wraps a background callback so that running it installs the callback as the plugin's event
 * receiver. It also serves as a plain holder that BackgroundEventRunnable reads.
 */
package com.cyretro.unity;

import com.duckgame.S751l0jm6a0;

class BackgroundCallbackRunnable
        implements Runnable
{
    final MaxUnityAdManager.BackgroundCallback backgroundCallback;

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(137);
    }

    BackgroundCallbackRunnable(final MaxUnityAdManager.BackgroundCallback backgroundCallback)
    {
        this.backgroundCallback = backgroundCallback;
    }

    /**
     * Makes the callback the one that receives the plugin's events.
     */
    @Override
    public void run() {
        MaxUnityPlugin.setBackgroundCallback(backgroundCallback);
    }
}
