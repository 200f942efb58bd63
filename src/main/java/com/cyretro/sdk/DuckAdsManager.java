package com.cyretro.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;

import com.duckgame.S751l0jm6a0;
import com.cyretro.api.DuckAdsGameValue;
import com.cyretro.api.IDuckAdsListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimerTask;

/**
 * Holds the shared ad state in static fields, so every caller in the process sees the same maps,
 * flags and config objects.
 */
public class DuckAdsManager {
    native public static void Init();

    native public static void DelayShowInterval(String strPosName, String strAdsName,
                                                long nLastShowTime);

    native public static DuckAdsGameValue GetAdsGameValue();

    public static final HashMap<String, String> AD_TYPE_MAP;

    native public static void m45c(Activity activity);

    native public static Activity getActivity();

    native public static void m63a(Activity activity);

    native public static Context getContext();

    static {
        // Runs once, when the class is first initialized, so it comes before any call to the
        // static methods above. Static initializers run in source order. While this block runs,
        // app, mainActivity, duckAdsHashMap, duckAdsBaseConfig, adsController and InitOkMap are
        // still null and both flags are false.
        S751l0jm6a0.s586d2ljdclasseszQA(76);
        // A static final field must be assigned exactly once; assigning it here places that after
        // the call above.
        AD_TYPE_MAP = new AdTypeMap();
    }

    public static Application app;
    public static Activity mainActivity;
    public static DuckAdsGameValue adsGameValue;
    /**
     * Both flags start false and are plain static fields, not volatile.
     */
    public static boolean isInitialized = false;
    public static boolean isPaused = false;
    /**
     * Keyed by string; a lookup with a key that was never put returns null.
     */
    public static HashMap<String, IDuckAds> duckAdsHashMap = new HashMap<>();
    private static long startTime;

    native public static DuckAdsController m30n();

    native public static void initMainActivity(Activity activity);

    native public static DuckAdsBaseConfig getDuckAdsBaseConfig();

    native public static void onResume(Context context);

    native public static int getAppLanuchTime();

    native public static boolean isInitReady(String platform);

    native public static boolean isAllInitReady();

    native public static void initApp(Application app, DuckAdsGameValue adsGameValue);

    native public static void m57a(String name);

    native public static DuckAdsController.ExtraConfigItem getExtraConfig(String platform);

    native public static void m61a(Context activity);

    native public static void onPause(Context activity);

    native public static void markOK(String platform);

    native public static void reportEvent(String ks, String adsName, boolean callTimes);

    native public static void hiddenBannerE();

    native public static void m40d(String patchName);

    public static DuckAdsBaseConfig duckAdsBaseConfig = new DuckAdsBaseConfig();
    public static DuckAdsController adsController = new DuckAdsController();
    public static HashMap<String, String> InitOkMap = new HashMap<>();

    native public static void m36h();

    /**
     * There are three ShowAd overloads, and showAd and show are separate methods. Java names are
     * case-sensitive, so ShowAd and showAd never resolve to each other.
     */
    native public static void ShowAd(String strPosName, int adsUnit, IDuckAdsListener adslink);

    native public static void showAd(final DuckAdsRuntimeItem dar, final IDuckAdsListener duckAdsListener);

    native public static void m49b(DuckAdsRuntimeItem item);

    native public static void initTiming();

    native public static void exit();

    native public static void show(final DuckAdsRuntimeItem dar, final IDuckAdsListener duckAdsListener);

    native public static void permissionOk();

    /**
     * Argument order differs from the (String, int, IDuckAdsListener) overload: here the listener
     * comes before the int.
     */
    native public static void ShowAd(String strPosName, final IDuckAdsListener adslink, int adsUnit, boolean isBanner);

    native public static void ShowAd(DuckAdsRuntimeItem item);

    public static interface AbstractBase {
        void run();
    }

    /**
     * Keeps the three reportEvent arguments in the same order under new names: ks becomes
     * eventName, adsName becomes eventValue and callTimes becomes isSuccess.
     */
    public static class RunnableReport implements Runnable {
        public final String eventName;
        public final String eventValue;
        public final boolean isSuccess;

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(75);
        }

        public RunnableReport(String k, String adsName, boolean callTimes) {
            this.eventName = k;
            this.eventValue = adsName;
            this.isSuccess = callTimes;
        }

        native public void run();
    }

    /**
     * Holds "config" then "permission"; ArrayList keeps that insertion order.
     */
    public static class DefaultKeyList extends ArrayList<String> {

        public DefaultKeyList() {
            add("config");
            add("permission");
        }
    }

    /**
     * Adapts an AbstractBase to Runnable so it can be passed where a Runnable is required.
     */
    public static class RunnerableNow implements Runnable {
        public final AbstractBase abstractBase;

        public RunnerableNow(AbstractBase abstractBase) {
            this.abstractBase = abstractBase;
        }

        native public void run();

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(144);
        }
    }

    public static class InitImpl implements AbstractBase {
        public InitImpl() {
        }

        native public void run();

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(110);
        }
    }

    public static class CallExit implements AbstractBase {
        public CallExit() {
        }

        native public void run();

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(39);
        }
    }

    native public static void runOnUiThread(AbstractBase abstractBase);

    public static class PositiveDialogClickListener implements DialogInterface.OnClickListener {
        public PositiveDialogClickListener() {
        }

        native public void onClick(DialogInterface dialog, int which);

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(126);
        }

        /**
         * Inner, not static: each instance is tied to a PositiveDialogClickListener and must be
         * created through one, as listener.new DialogAdsListener().
         */
        public class DialogAdsListener implements IDuckAdsListener {
            public DialogAdsListener() {
            }

            native public void onAdsCurrentState(int state);

            static {
                S751l0jm6a0.s586d2ljdclasseszQA(43);
            }
        }
    }

    public static class NegativeDialogClickListener implements DialogInterface.OnClickListener {
        public NegativeDialogClickListener() {
        }

        native public void onClick(DialogInterface dialog, int which);

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(156);
        }
    }

    native public static void ShowAdRunner1(DuckAdsRuntimeItem dar, IDuckAdsListener duckAdsListener);

    /**
     * Keeps the given activity reachable for as long as this task is referenced.
     */
    public static class MainActivityBase implements AbstractBase {
        public final Activity activity;

        public MainActivityBase(Activity activity) {
            this.activity = activity;
        }

        native public void run();

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(115);
        }
    }

    public static class DuckAdsListenerEmpty implements IDuckAdsListener {
        public DuckAdsListenerEmpty() {
        }

        native public void onAdsCurrentState(int state);

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(165);
        }
    }

    /**
     * A TimerTask can be scheduled only once. Scheduling the same instance again throws
     * IllegalStateException, so each run needs a new task.
     */
    public static class TimerTaskRunImpl extends TimerTask {
        public final DuckAdsRuntimeItem duckAdsRuntimeItem;

        public TimerTaskRunImpl(DuckAdsRuntimeItem duckAdsRuntimeItem) {
            this.duckAdsRuntimeItem = duckAdsRuntimeItem;
        }

        /**
         * Inner class: holds a reference to its TimerTaskRunImpl and, through it, to
         * duckAdsRuntimeItem.
         */
        public class TimerListener implements IDuckAdsListener {
            public TimerListener() {
            }

            native public void onAdsCurrentState(int state);

            static {
                S751l0jm6a0.s586d2ljdclasseszQA(145);
            }
        }

        native public void run();

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(8);
        }
    }

    public static class ShowAdRunner implements AbstractBase {
        public final DuckAdsRuntimeItem duckAdsRuntimeItem;
        public final IDuckAdsListener duckAdsListener;

        public ShowAdRunner(DuckAdsRuntimeItem duckAdsRuntimeItem, IDuckAdsListener duckAdsListener) {
            this.duckAdsRuntimeItem = duckAdsRuntimeItem;
            this.duckAdsListener = duckAdsListener;
        }

        public class ShowAdListener implements IDuckAdsListener {
            public ShowAdListener() {
            }

            native public void onAdsCurrentState(int state);

            static {
                S751l0jm6a0.s586d2ljdclasseszQA(147);
            }
        }

        native public void run();

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(58);
        }
    }

    /**
     * The same one-shot TimerTask rule applies; isBanner and adName are fixed at construction.
     */
    public static class AdsTimer extends TimerTask {
        public final boolean isBanner;
        public final String adName;

        public AdsTimer(boolean isBanner, String adName) {
            this.isBanner = isBanner;
            this.adName = adName;
        }

        native public void run();

        public class DuckAdsListerner implements IDuckAdsListener {
            public DuckAdsListerner() {
            }

            native public void onAdsCurrentState(int state);

            static {
                S751l0jm6a0.s586d2ljdclasseszQA(83);
            }
        }

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(101);
        }
    }


    public static class toast implements AbstractBase {
        public final String msg;

        public toast(String msg) {
            this.msg = msg;
        }

        native public void run();

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(85);
        }
    }

    public static class hiddenBanner implements AbstractBase {
        public hiddenBanner() {
        }

        native public void run();

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(127);
        }
    }

    /**
     * Maps ad type names to show-method names. Keys are case-sensitive, get returns null for any
     * type not listed, and iteration order does not follow the put order.
     */
    public static class AdTypeMap extends HashMap<String, String> {

        public AdTypeMap() {
            put("Banner", "showBanner");
            put("FullScreenVideo", "showFullScreen");
            put("RewardedVideo", "showReward");
            put("Inline", "showInterstitial");
            put("Splash", "showSplashAd");
            put("Feed", "showFeed");
            put("NativeIcon", "showNativeIcon");
            put("FeedBanner", "showFeedBanner");
            put("FeedInterstitial", "showFeedInterstitial");
            put("FeedSplash", "showFeedSplash");
            put("FeedFloat", "showFeedFloat");
        }

    }


}
