package com.cyretro.sdk;

import android.content.Context;

import com.duckgame.S751l0jm6a0;

/**
 * Only static methods and no fields, so it keeps no state; its static block runs on the first call
 * to any of them.
 */
public class DuckAdsUtils {
    native public static void save(Context context, String k, String appName);

    native public static String getCacheData(Context context, String k);

    native public static String m4b(Context context);

    native public static boolean getOrientation(Context context);

    native public static void m1e(Context activity);

    native public static String getProcessName(Context context);

    native public static String getAppName(Context context);

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(168);
    }
}
