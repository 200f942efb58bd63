/*
 * Static helpers: string values kept in the app's private "duck_ads" SharedPreferences, where the
 * manager stores its permission flag, plus lookups of the current process name and the app label.
 */
package com.cyretro.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.duckgame.S751l0jm6a0;

public class DuckAdsUtils {
    public static void save(Context context, String key, String value) {
        // apply writes to disk in the background, but getCacheData in the same process sees the
        // new value at once.
        context.getSharedPreferences("duck_ads", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * The value saved under key, null when there is none.
     */
    public static String getCacheData(Context context, String key) {
        return context.getSharedPreferences("duck_ads", Context.MODE_PRIVATE).getString(key, null);
    }

    native public static String m4b(Context context);

    native public static boolean getOrientation(Context context);

    native public static void m1e(Context activity);

    public static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans the running processes for this pid and returns null when none matches.
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }

    public static String getAppName(Context context) {
        // Returns the application label from the manifest as a string.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(168);
    }
}
