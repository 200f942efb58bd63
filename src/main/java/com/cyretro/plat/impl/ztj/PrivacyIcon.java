package com.cyretro.plat.impl.ztj;

import android.os.Handler;
import android.os.Looper;

import com.duckgame.S751l0jm6a0;

/**
 * Static entry point. show takes no listener, so the caller gets no callback.
 */
public class PrivacyIcon {
    static {
        S751l0jm6a0.s586d2ljdclasseszQA(164);
    }

    /**
     * Posts PrivacyIcon$1, which puts the icon on the main activity, to the main thread.
     */
    public static void show() {
        new Handler(Looper.getMainLooper()).post(new PrivacyIcon$1());
    }

}
