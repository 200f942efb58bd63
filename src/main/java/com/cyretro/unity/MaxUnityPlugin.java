package com.cyretro.unity;

import com.duckgame.S751l0jm6a0;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

import org.json.JSONObject;

public class MaxUnityPlugin
{
    private static final String TAG = "MaxUnityPlugin";

    // Native bindings for this class are set up before anything else is initialized
    static
    {
        // Static initializers run in textual order, so this runs before the executor field below
        // is built. Without it, native calls would fail with UnsatisfiedLinkError.
        S751l0jm6a0.s586d2ljdclasseszQA( 96 );
    }

    /**
     * ScheduledThreadPoolExecutor keeps a fixed size equal to its core count. So at most 3 tasks
     * run at once and any extra ones queue. Building this also initializes SdkThreadFactory.
     */
    private static final ScheduledThreadPoolExecutor sThreadPoolExecutor = new ScheduledThreadPoolExecutor( 3,
                                                                                                            new SdkThreadFactory() );

    /**
     * Java code in this class never assigns these fields. They start as null or false until native
     * code changes them.
     */
    private static         MaxUnityAdManager                    sAdManager;
    private static         MaxUnityAdManager.BackgroundCallback backgroundCallback;
    private static         String                               sSdkKey;
    private static         String                               sUserIdToSet;
    private static         boolean                              sIsSdkInitialized;
    private static         boolean                              sIsPluginInitialized;


    private static native boolean isPluginInitialized();

    private static native void maybeInitializePlugin();

    public static native void setBannerExtraParameter(final String adUnitId, final String key, final String value);

    public static native void setBannerPlacement(final String adUnitId, final String placement);

    public static native void setBannerBackgroundColor(final String adUnitId, final String colorHexCode);

    public static native void updateMRecPosition(final String adUnitId, final String position);

    /**
     * Instance method, unlike most here, so calling it needs a MaxUnityPlugin object.
     */
    public native void setMRecExtraParameter(final String adUnitId, final String key, final String value);

    public static native void setMRecPlacement(final String adUnitId, final String placement);

    public static native void setRewardedAdExtraParameter(String adUnitKey, String key, String value);

    public static native void setInterstitialExtraParameter(String adUnitKey, String key, String value);

    public static native void forwardUnityEvent(JSONObject json);

    /**
     * Private overload of the public one-argument forwardUnityEvent, with an extra logging flag.
     */
    private static native void forwardUnityEvent(JSONObject json, boolean reduceMissedEventsLogLevel);

    public static native void setVerboseLogging(boolean enabled);

    public static native boolean isVerboseLoggingEnabled();

    public static native void setCreativeDebuggerEnabled(boolean enabled);

    public static native void loadVariables();

    public static native void initializeSdk(String sdkKey);

    public static native void setSdkKey(String sdkKey);

    public static native boolean isInitialized();

    public static native String getSdkConfiguration();

    public static native void trackEvent(String eventName, String rawParameters);

    public static native void destroyMRec(final String adUnitId);

    public static native void setMuted(boolean muted);

    public static native boolean isMuted();

    public static native void setBannerWidth(String adUnitId, float widthDp);

    public static native float getScreenDensity();

    public static native String getAvailableMediatedNetworks();

    public static native boolean isTablet();

    public static native String getString(String key, String defaultValue);

    public static native boolean getBoolean(String key, boolean defaultValue);

    public static native void setHasUserConsent(boolean hasUserConsent);

    public static native boolean hasUserConsent();

    public static native void setIsAgeRestrictedUser(boolean isAgeRestrictedUser);

    public static native boolean isAgeRestrictedUser();

    public static native void setDoNotSell(boolean doNotSell);

    public static native boolean isDoNotSell();

    public static native int getConsentDialogState();

    public static native void setBackgroundCallback(MaxUnityAdManager.BackgroundCallback callback);

    public static native void setTestDeviceAdvertisingIds(final String[] advertisingIds);

    /**
     * The initializeSdk overloads differ only by the optional user id and background callback.
     */
    public static native void initializeSdk(String sdkKey, String userId);

    public static native void initializeSdk(String sdkKey, String userId, MaxUnityAdManager.BackgroundCallback backgroundCallback);

    /**
     * The constructor is private, so only MaxUnityPlugin can build one. The class binds its own
     * natives on first use.
     */
    static class SdkThreadFactory
            implements ThreadFactory
    {
        static
        {
            S751l0jm6a0.s586d2ljdclasseszQA( 97 );
        }

        private SdkThreadFactory() {}

        @Override
        public native Thread newThread(final Runnable task);
    }

    public static native void setUserId(String userId);

    public static native void showMediationDebugger();

    public static native void createBanner(final String adUnitId, final String position);

    /**
     * Instance overload of the static float version. MaxUnityPlugin.setBannerWidth(id, 50) picks
     * this int form and fails to compile; pass 50f instead.
     */
    public native void setBannerWidth(String adUnitId, int widthDp);

    public static native void startBannerAutoRefresh(final String adUnitId);

    public static native void showBanner(final String adUnitId);

    public static native void hideBanner(final String adUnitId);

    public static native void createMRec(final String adUnitId, final String position);

    /**
     * Places the MRec by coordinates; the overload above uses a position name.
     */
    public static native void createMRec(final String adUnitId, final float x, final float y);

    public static native void showMRec(final String adUnitId);

    public static native void hideMRec(final String adUnitId);

    public static native void destroyBanner(final String adUnitId);

    public static native void stopMRecAutoRefresh(final String adUnitId);

    public static native void startMRecAutoRefresh(final String adUnitId);

    public static native void updateMRecPosition(final String adUnitId, final float xPosition, final float yPosition);

    public static native void loadBanner(String adUnitId);

    public static native void loadMRec(String adUnitId);

    public static native void loadInterstitial(String adUnitId);

    public static native boolean isInterstitialReady(String adUnitKey);

    public static native void loadRewardedAd(String adUnitKey);

    public static native boolean isRewardedAdReady(String adUnitKey);

    public static native void showInterstitial(final String adUnitId, final String placement);

    public static native void showInterstitial(final String adUnitIdentifier, final String placement, final String customData);

    public static native void loadAppOpenAd(String adUnitId);

    public static native boolean isAppOpenAdReady(String adUnitId);

    public static native void showAppOpenAd(String adUnitId, String placement, String customData);

    public static native void showRewardedAd(final String adUnitId, final String placement);

    public static native void showRewardedAd(final String adUnitIdentifier, final String placement, final String customData);

    /**
     * Instance methods. The value is any Object, unlike the String-only extra parameters.
     */
    public native void setInterstitialLocalExtraParameter(String adUnitKey, String key, Object value);

    public native void setRewardedAdLocalExtraParameter(String adUnitKey, String key, Object value);

    public static native void setBannerLocalExtraParameter(final String adUnitId, final String key, final Object value);

    public native void setMRecLocalExtraParameter(final String adUnitId, final String key, final Object value);

}
