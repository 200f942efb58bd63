// Stand-in for Umeng's analytics set-up (UMConfigure): it keeps the app key and channel it is
// given and whether init has run; it sends nothing anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static String appKey;
    public static String channel;
    public static boolean initialized;

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
    }

    /**
     * The stub ignores deviceType and pushSecret, which the real UMConfigure.init uses.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        preInit(context, appkey, channel);
        initialized = true;
    }
}
