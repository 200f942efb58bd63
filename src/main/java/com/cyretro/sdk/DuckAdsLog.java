/*
 * log writes at debug level under the fixed tag "DuckAds", and info writes at info level under the
 * caller's tag, both through Android's Log.
 */
package com.cyretro.sdk;

import android.content.Context;
import android.util.Log;

import com.duckgame.S751l0jm6a0;

public class DuckAdsLog {
    static {
        S751l0jm6a0.s586d2ljdclasseszQA(92);
    }

    public static void log(String text) {
        Log.d("DuckAds", text);
    }

    public static void info(String tag, String text) {
        Log.i(tag, text);
    }

    public static native void m24a(Context context, String tag, String text);

    public static native String m25a(Context context, String tag);

    public static native String m26a(Context context);

    public static native boolean m22b(Context context);
}
