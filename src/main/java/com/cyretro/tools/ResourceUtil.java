package com.cyretro.tools;

import android.content.Context;

import com.duckgame.S751l0jm6a0;

/**
 * Each getter takes a resource name and returns an int id for the given Context. All are static,
 * so the class keeps no state between calls.
 */
public class ResourceUtil {

    native public static int getId(final Context context, final String id);

    native public static int getLayoutId(final Context context, final String layoutId);

    native public static int getDrawableId(final Context context, String drawableId);

    native public static int getRawId(Context context, String rawId);

    native public static int getStyleId(Context context, String styleId);

    native public static int getStringId(Context context, final String strId);

    native public static int getColorId(Context context, String colorId);

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(129);
    }
}
