/*
 * Logs any throwable that ends a plugin pool thread, without rethrowing it. Every pool thread is
 * named MaxUnityPlugin, so the message reads "Caught unhandled exception in MaxUnityPlugin".
 */
package com.cyretro.unity;

import android.util.Log;

import com.duckgame.S751l0jm6a0;

class ThreadUncaughtHandler
        implements Thread.UncaughtExceptionHandler
{
    final MaxUnityPlugin.SdkThreadFactory factory;

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(55);
    }

    ThreadUncaughtHandler(final MaxUnityPlugin.SdkThreadFactory threadFactory)
    {
        factory = threadFactory;
    }

    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        Log.e("MaxUnityPlugin", "Caught unhandled exception in " + t.getName(), e);
    }
}
