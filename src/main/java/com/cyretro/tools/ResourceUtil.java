/*
 * Looks up resource ids by name at runtime in the app's own package. Each public helper only fixes
 * the resource type and passes the call on to getIdentifier.
 */
package com.cyretro.tools;

import android.content.Context;

import com.duckgame.S751l0jm6a0;

public class ResourceUtil {

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getRawId(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    /**
     * The id of the app's resource of that type and name, 0 when there is none.
     */
    private static int getIdentifier(Context context, String name, String type) {
        // Example: getId(ctx, "tip_confirm") calls getIdentifier("tip_confirm", "id", package of
        // ctx), so the resources must be in the app's package.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(129);
    }
}
