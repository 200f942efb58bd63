/*
 * Static bridge between Unity scripts and the ad SDK, where each entry point either runs Java here
 * or is declared native. Ad calls go through manager(), which creates one MaxUnityAdManager on
 * first use and then posts MaybeInitializeRunnable to Unity's activity so the SDK gets a main
 * activity when it has none. initializeSdk stores the key and user id, then starts the manager
 * with an SdkInitListener; the three-argument form installs a background callback first. Events
 * leave through forwardUnityEvent, which queues them on a three-thread daemon pool and sends each
 * either to that callback or to Unity's MaxSdkCallbacks object.
 */
package com.cyretro.unity;

import com.cyretro.sdk.DuckAdsManager;
import com.duckgame.S751l0jm6a0;
import com.unity3d.player.UnityPlayer;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

import org.json.JSONObject;

public class MaxUnityPlugin
{
    /**
     * Also used as the name of every pool thread, so all pool work shows under this one name in
     * logs.
     */
    private static final String TAG = "MaxUnityPlugin";

    // Native bindings for this class are set up before anything else is initialized
    static
    {
        S751l0jm6a0.s586d2ljdclasseszQA( 96 );
    }

    /**
     * ScheduledThreadPoolExecutor keeps its pool at the core size of three and queues without
     * bound. A fourth event pending while three are running waits in the queue rather than getting
     * a new thread.
     */
    private static final ScheduledThreadPoolExecutor sThreadPoolExecutor = new ScheduledThreadPoolExecutor( 3,
                                                                                                            new SdkThreadFactory() );

    /**
     * Set by the calls below; isInitialized asks the ad manager. They start null or false until
     * code changes them.
     */
    private static         MaxUnityAdManager                    sAdManager;
    /**
     * When non-null, forwardUnityEvent sends each event to this callback instead of to Unity.
     */
    private static         MaxUnityAdManager.BackgroundCallback backgroundCallback;
    /**
     * Written by initializeSdk(sdkKey, userId); each call overwrites both, and the user id is null
     * when the one-argument overload is used.
     */
    private static         String                               sSdkKey;
    private static         String                               sUserIdToSet;
    private static         boolean                              sIsSdkInitialized;
    /**
     * Set once by maybeInitializePlugin and never cleared here; it guards both manager creation
     * and the activity handoff.
     */
    private static         boolean                              sIsPluginInitialized;
    private static         boolean                              sIsVerboseLoggingEnabled;
    private static         boolean                              sIsMuted;
    private static         boolean                              sHasUserConsent;
    private static         boolean                              sIsAgeRestrictedUser;
    private static         boolean                              sDoNotSell;


    private static native boolean isPluginInitialized();

    /**
     * Creates the ad manager on the first call, and hands Unity's activity to the SDK on the main
     * thread (MaybeInitializeRunnable).
     */
    private static void maybeInitializePlugin() {
        // Once the flag is set, every later call returns here, so manager() keeps returning the
        // same MaxUnityAdManager.
        if (sIsPluginInitialized) {
            return;
        }
        sAdManager = new MaxUnityAdManager();
        sIsPluginInitialized = true;
        // If Unity has no current activity yet, nothing is posted. Because the flag is already
        // set, later calls will not retry the handoff.
        if (UnityPlayer.currentActivity != null) {
            // runOnUiThread runs the task at once when already on the UI thread, and otherwise
            // posts it to the main thread.
            UnityPlayer.currentActivity.runOnUiThread(new MaybeInitializeRunnable());
        }
    }

    /**
     * Every ad call goes through here, so ads work even before initializeSdk. The first call
     * creates the manager, and each later call returns that same non-null instance.
     */
    private static MaxUnityAdManager manager() {
        maybeInitializePlugin();
        return sAdManager;
    }

    /**
     * Native methods like this one have no Java body, and calling one throws UnsatisfiedLinkError
     * unless an implementation is linked for this class.
     */
    public static native void setBannerExtraParameter(final String adUnitId, final String key, final String value);

    public static native void setBannerPlacement(final String adUnitId, final String placement);

    public static native void setBannerBackgroundColor(final String adUnitId, final String colorHexCode);

    public static native void updateMRecPosition(final String adUnitId, final String position);

    /**
     * Unlike most members, this native is an instance method, so callers need a MaxUnityPlugin
     * object, which the implicit public constructor allows.
     */
    public native void setMRecExtraParameter(final String adUnitId, final String key, final String value);

    public static native void setMRecPlacement(final String adUnitId, final String placement);

    public static native void setRewardedAdExtraParameter(String adUnitKey, String key, String value);

    public static native void setInterstitialExtraParameter(String adUnitKey, String key, String value);

    /**
     * Sends the event to the background callback when one is set, else to Unity, on the plugin's
     * thread pool.
     */
    public static void forwardUnityEvent(JSONObject json) {
        // The branch is chosen when the event is queued, so a callback set or cleared afterward
        // affects only later events.
        if (backgroundCallback != null) {
            // The BackgroundCallbackRunnable here only carries the callback and its run is not
            // called. BackgroundEventRunnable reads its field and invokes onEvent.
            sThreadPoolExecutor.execute(new BackgroundEventRunnable(new BackgroundCallbackRunnable(backgroundCallback), json));
        } else {
            // With three pool threads, two events queued back to back can run at the same time and
            // reach the receiver in either order.
            sThreadPoolExecutor.execute(new ForwardEventRunnable(json));
        }
    }

    private static native void forwardUnityEvent(JSONObject json, boolean reduceMissedEventsLogLevel);

    /**
     * This and the mute, consent, age and do-not-sell setters only write a private static, which
     * the matching getter returns unchanged.
     */
    public static void setVerboseLogging(boolean enabled) {
        sIsVerboseLoggingEnabled = enabled;
    }

    public static boolean isVerboseLoggingEnabled() {
        return sIsVerboseLoggingEnabled;
    }

    public static native void setCreativeDebuggerEnabled(boolean enabled);

    public static native void loadVariables();

    /**
     * Same as passing a null user id; any background callback set earlier stays in place.
     */
    public static void initializeSdk(String sdkKey) {
        initializeSdk(sdkKey, null);
    }

    public static native void setSdkKey(String sdkKey);

    public static boolean isInitialized() {
        // The left operand short-circuits, so sAdManager, still null before maybeInitializePlugin
        // runs, is not dereferenced then. After that, the result is true only once the manager's
        // sdkConfiguration is non-null.
        return sIsPluginInitialized && sAdManager.sdkConfiguration != null;
    }

    public static native String getSdkConfiguration();

    public static void trackEvent(String eventName, String rawParameters) {
        // Hands the name and raw parameter string to DuckAdsManager.reportEvent as given, without
        // creating the manager.
        DuckAdsManager.reportEvent(eventName, rawParameters, true);
    }

    public static native void destroyMRec(final String adUnitId);

    public static void setMuted(boolean muted) {
        sIsMuted = muted;
    }

    public static boolean isMuted() {
        return sIsMuted;
    }

    public static native void setBannerWidth(String adUnitId, float widthDp);

    public static native float getScreenDensity();

    public static native String getAvailableMediatedNetworks();

    public static native boolean isTablet();

    public static native String getString(String key, String defaultValue);

    public static native boolean getBoolean(String key, boolean defaultValue);

    public static void setHasUserConsent(boolean hasUserConsent) {
        sHasUserConsent = hasUserConsent;
    }

    public static boolean hasUserConsent() {
        return sHasUserConsent;
    }

    public static void setIsAgeRestrictedUser(boolean isAgeRestrictedUser) {
        sIsAgeRestrictedUser = isAgeRestrictedUser;
    }

    public static boolean isAgeRestrictedUser() {
        return sIsAgeRestrictedUser;
    }

    public static void setDoNotSell(boolean doNotSell) {
        sDoNotSell = doNotSell;
    }

    public static boolean isDoNotSell() {
        return sDoNotSell;
    }

    /**
     * 0 (unknown) until the SDK has started.
     */
    public static int getConsentDialogState() {
        // isInitialized has already checked both sAdManager and sdkConfiguration for null, so this
        // read is guarded. For example, it yields 0 before initializeSdk runs.
        return isInitialized() ? sAdManager.sdkConfiguration.consentDialogState : 0;
    }

    public static void setBackgroundCallback(MaxUnityAdManager.BackgroundCallback callback) {
        // Applies only to events queued after this call; passing null sends later events back to
        // Unity.
        backgroundCallback = callback;
    }

    public static native void setTestDeviceAdvertisingIds(final String[] advertisingIds);

    /**
     * The initializeSdk overloads differ only by the optional user id and background callback.
     * Sends "OnSdkInitializedEvent" (SdkInitListener) once the SDK has started.
     */
    public static void initializeSdk(String sdkKey, String userId) {
        // Runs first so sAdManager is non-null for the initializeSdk call on the manager below.
        maybeInitializePlugin();
        sSdkKey = sdkKey;
        sUserIdToSet = userId;
        // Each call makes its own SdkInitListener and asks the manager to initialize.
        sAdManager.initializeSdk(new SdkInitListener());
    }

    public static void initializeSdk(String sdkKey, String userId, MaxUnityAdManager.BackgroundCallback backgroundCallback) {
        // Runs the holder directly on the caller's thread, so the callback is installed before
        // initialization starts and already receives the init event. A null callback clears any
        // earlier one.
        new BackgroundCallbackRunnable(backgroundCallback).run();
        initializeSdk(sdkKey, userId);
    }

    /**
     * The executor calls newThread as it grows toward its three core threads.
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
        public Thread newThread(final Runnable task) {
            // Every pool thread gets the same name, TAG.
            Thread thread = new Thread(task, TAG);
            // Daemon threads idling in the pool do not keep the JVM from exiting.
            thread.setDaemon(true);
            // Each thread gets its own handler, which logs a throwable that escapes the thread;
            // the thread then ends.
            thread.setUncaughtExceptionHandler(new ThreadUncaughtHandler(this));
            return thread;
        }
    }

    public static native void setUserId(String userId);

    public static native void showMediationDebugger();

    public static void createBanner(final String adUnitId, final String position) {
        // This loads the banner through the manager under the BANNER constant; displaying it is
        // left to showBanner.
        manager().loadAd(MaxUnityAdManager.BANNER, adUnitId);
    }

    /**
     * Instance overload taking an int width; a static call with a float resolves to
     * setBannerWidth(String, float) instead.
     */
    public native void setBannerWidth(String adUnitId, int widthDp);

    public static native void startBannerAutoRefresh(final String adUnitId);

    public static void showBanner(final String adUnitId) {
        manager().showBanner(adUnitId);
    }

    public static void hideBanner(final String adUnitId) {
        // This goes straight to DuckAdsManager, so it neither creates nor uses the manager.
        DuckAdsManager.hiddenBannerE();
    }

    public static native void createMRec(final String adUnitId, final String position);

    public static native void createMRec(final String adUnitId, final float x, final float y);

    public static native void showMRec(final String adUnitId);

    public static native void hideMRec(final String adUnitId);

    public static void destroyBanner(final String adUnitId) {
        manager().destroyBanner(adUnitId);
    }

    public static native void stopMRecAutoRefresh(final String adUnitId);

    public static native void startMRecAutoRefresh(final String adUnitId);

    public static native void updateMRecPosition(final String adUnitId, final float xPosition, final float yPosition);

    public static native void loadBanner(String adUnitId);

    public static native void loadMRec(String adUnitId);

    public static void loadInterstitial(String adUnitId) {
        // Interstitial and rewarded loads share loadAd and differ only in the format constant
        // passed.
        manager().loadAd(MaxUnityAdManager.INTERSTITIAL, adUnitId);
    }

    public static boolean isInterstitialReady(String adUnitKey) {
        // Readiness is checked by ad unit key alone, the same call isRewardedAdReady makes, so the
        // format plays no part in the answer.
        return manager().isReady(adUnitKey);
    }

    public static void loadRewardedAd(String adUnitKey) {
        manager().loadAd(MaxUnityAdManager.REWARDED, adUnitKey);
    }

    public static boolean isRewardedAdReady(String adUnitKey) {
        return manager().isReady(adUnitKey);
    }

    public static void showInterstitial(final String adUnitId, final String placement) {
        showInterstitial(adUnitId, placement, null);
    }

    public static void showInterstitial(final String adUnitIdentifier, final String placement, final String customData) {
        // This shows through showAd with the INTERSTITIAL constant, the ad unit id and the
        // placement.
        manager().showAd(MaxUnityAdManager.INTERSTITIAL, adUnitIdentifier, placement);
    }

    public static native void loadAppOpenAd(String adUnitId);

    public static native boolean isAppOpenAdReady(String adUnitId);

    public static native void showAppOpenAd(String adUnitId, String placement, String customData);

    public static void showRewardedAd(final String adUnitId, final String placement) {
        showRewardedAd(adUnitId, placement, null);
    }

    public static void showRewardedAd(final String adUnitIdentifier, final String placement, final String customData) {
        // Same path as interstitials, but with the REWARDED constant.
        manager().showAd(MaxUnityAdManager.REWARDED, adUnitIdentifier, placement);
    }

    public native void setInterstitialLocalExtraParameter(String adUnitKey, String key, Object value);

    public native void setRewardedAdLocalExtraParameter(String adUnitKey, String key, Object value);

    public static native void setBannerLocalExtraParameter(final String adUnitId, final String key, final Object value);

    public native void setMRecLocalExtraParameter(final String adUnitId, final String key, final Object value);

}
