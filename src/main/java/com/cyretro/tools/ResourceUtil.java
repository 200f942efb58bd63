package com.cyretro.tools;

import android.content.Context;

import com.duckgame.S751l0jm6a0;

/**
 * Each getter takes a resource name and returns an int id for the given Context. All are static,
 * so the class keeps no state between calls.
 */
public class ResourceUtil {

    public static int getId(final Context context, final String id) {
        return getIdentifier(context, id, "id");
    }

    public static int getLayoutId(final Context context, final String layoutId) {
        return getIdentifier(context, layoutId, "layout");
    }

    public static int getDrawableId(final Context context, String drawableId) {
        return getIdentifier(context, drawableId, "drawable");
    }

    public static int getRawId(Context context, String rawId) {
        return getIdentifier(context, rawId, "raw");
    }

    public static int getStyleId(Context context, String styleId) {
        return getIdentifier(context, styleId, "style");
    }

    public static int getStringId(Context context, final String strId) {
        return getIdentifier(context, strId, "string");
    }

    public static int getColorId(Context context, String colorId) {
        return getIdentifier(context, colorId, "color");
    }

    /**
     * The id of the app's resource of that type and name, 0 when there is none.
     */
    private static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(129);
    }
}
