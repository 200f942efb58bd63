/*
 * Static hub of the ad layer. initApp records the app and start time, loads configuration and
 * creates one IDuckAds per configured platform by reflection; initMainActivity later hands the
 * activity to every platform and starts the banner timers. A show request goes from ShowAd to
 * adsController for a DuckAdsRuntimeItem, then showAd posts to the main thread, ShowAdRunner1
 * checks status and hit, and show invokes the platform method named in AD_TYPE_MAP. Listener
 * wrappers re-arm timed positions and chain extra positions after a close. All state is static and
 * shared, and Init depends on app, which only initApp sets.
 */
package com.cyretro.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.duckgame.S751l0jm6a0;
import com.cyretro.api.DuckAdsGameValue;
import com.cyretro.api.IDuckAdsListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class DuckAdsManager {
    public static void Init() {
        // The guard makes repeated calls harmless, since both initApp and permissionOk can post
        // InitImpl.
        if (isInitialized) {
            return;
        }
        // Reads app, so it needs initApp to have run first.
        duckAdsBaseConfig.UmengInit(app);
        isInitialized = true;
        DuckAdsLog.log("SDK initialised");
    }

    /**
     * Shows the timed position strPosName again once its period_time has passed since
     * nLastShowTime.
     */
    public static void DelayShowInterval(String strPosName, String strAdsName,
                                         long nLastShowTime) {
        DuckAdsPosItem posItem = adsController.getDuckAdsPosItem(strPosName);
        // Skips a position that is unknown or has no period, and skips when initTiming has not yet
        // created the timer, which happens only after initMainActivity.
        if (posItem == null || posItem.period_time <= 0 || timer == null) {
            return;
        }
        // Example: last show at 10 000 ms with period_time 30 and now 25 000 gives a delay of 15
        // 000 ms. An overdue show gives a negative delay, which is clamped to 0 because
        // Timer.schedule rejects negative delays.
        long delay = nLastShowTime + posItem.period_time * 1000L - System.currentTimeMillis();
        DuckAdsLog.log("next " + strAdsName + " at " + strPosName + " in " + Math.max(0, delay) + " ms");
        timer.schedule(new PosTimerTask(strPosName), Math.max(0, delay));
    }

    native public static DuckAdsGameValue GetAdsGameValue();

    /**
     * Maps each ad_type_en_name to the name of the platform method that show calls reflectively.
     */
    public static final HashMap<String, String> AD_TYPE_MAP;

    native public static void m45c(Activity activity);

    public static Activity getActivity() {
        return mainActivity;
    }

    native public static void m63a(Activity activity);

    public static Context getContext() {
        // Falls back to the Application until initMainActivity sets an activity, so toasts and
        // analytics still get a context early.
        return mainActivity != null ? mainActivity : app;
    }

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(76);
        AD_TYPE_MAP = new AdTypeMap();
    }

    public static Application app;
    public static Activity mainActivity;
    public static DuckAdsGameValue adsGameValue;
    public static boolean isInitialized = false;
    public static boolean isPaused = false;
    /**
     * Keyed by the platform names from duckAdsBaseConfig, while show looks platforms up by
     * ad_channel, so channel names in the config must match these keys.
     */
    public static HashMap<String, IDuckAds> duckAdsHashMap = new HashMap<>();
    /**
     * Stays 0 until initApp runs, so earlier calls to getAppLanuchTime count from the epoch.
     */
    private static long startTime;
    /** Runs the timed shows; initTiming starts a new one. */
    static Timer timer;

    native public static DuckAdsController m30n();

    public static void initMainActivity(Activity activity) {
        // Set before the post, so getContext and CallExit see the activity at once; platform setup
        // and timers follow later on the main thread.
        mainActivity = activity;
        runOnUiThread(new MainActivityBase(activity));
    }

    native public static DuckAdsBaseConfig getDuckAdsBaseConfig();

    public static void onResume(Context context) {
        isPaused = false;
        // Passes the resume to every created platform.
        for (IDuckAds ads : duckAdsHashMap.values()) {
            ads.onResume();
        }
    }

    /**
     * Seconds since initApp.
     */
    public static int getAppLanuchTime() {
        // Example: startTime 1 000 000 and now 1 095 500 gives 95 500 ms, which integer division
        // truncates to 95 seconds.
        return (int) ((System.currentTimeMillis() - startTime) / 1000);
    }

    public static boolean isInitReady(String platform) {
        // Only the key's presence counts; the stored value is never read.
        return InitOkMap.containsKey(platform);
    }

    public static boolean isAllInitReady() {
        // True once every created platform has called markOK, and also true when no platform was
        // created, because containsAll of an empty set is true.
        return InitOkMap.keySet().containsAll(duckAdsHashMap.keySet());
    }

    public static void initApp(Application app, DuckAdsGameValue adsGameValue) {
        DuckAdsManager.app = app;
        DuckAdsManager.adsGameValue = adsGameValue;
        startTime = System.currentTimeMillis();
        // The configuration must be loaded before hasDuckZTJAds and the platform loop read it.
        adsController.loadConfig(app);
        duckAdsBaseConfig.umengPreInit(app);
        // Without ZTJ ads no platform is created, duckAdsHashMap stays empty and every later show
        // reports STATE_FAILED.
        if (adsController.hasDuckZTJAds()) {
            for (String platform : duckAdsBaseConfig.duckAdsPlatValueHashMap.keySet()) {
                try {
                    // Each platform key gets its own new instance of the one class named by
                    // ZTJ_ADS_CLASS. A missing class or constructor, or an exception thrown by the
                    // constructor, is logged and only that platform is skipped.
                    IDuckAds ads = (IDuckAds) Class.forName(DuckAdsController.ZTJ_ADS_CLASS)
                            .getDeclaredConstructor().newInstance();
                    duckAdsHashMap.put(platform, ads);
                    ads.applicationInit(app);
                } catch (ReflectiveOperationException e) {
                    DuckAdsLog.info("DuckAdsManager", "no platform " + platform + ": " + e);
                }
            }
        }
        DuckAdsLog.log("platforms " + duckAdsHashMap.keySet() + ", ready " + InitOkMap.keySet());
        adsController.loadExtraConfig(app);
        // get(1) is the "permission" key. If permissionOk saved "1" in an earlier run, Init is
        // posted at once; otherwise it waits for permissionOk.
        if ("1".equals(DuckAdsUtils.getCacheData(app, new DefaultKeyList().get(1)))) {
            runOnUiThread(new InitImpl());
        }
    }

    native public static void m57a(String name);

    public static DuckAdsController.ExtraConfigItem getExtraConfig(String name) {
        return adsController.getExtraConfig(name);
    }

    native public static void m61a(Context activity);

    public static void onPause(Context context) {
        isPaused = true;
        for (IDuckAds ads : duckAdsHashMap.values()) {
            ads.onPause();
        }
    }

    public static void markOK(String platform) {
        // The value "ok" is only a marker, since readers check key presence.
        InitOkMap.put(platform, "ok");
        DuckAdsLog.log(platform + " ready");
    }

    public static void reportEvent(String ks, String adsName, boolean callTimes) {
        // Posted to the main looper, so the analytics call runs on the UI thread whatever thread
        // reports the event.
        new Handler(Looper.getMainLooper()).post(new RunnableReport(ks, adsName, callTimes));
    }

    public static void hiddenBannerE() {
        runOnUiThread(new hiddenBanner());
    }

    native public static void m40d(String patchName);

    public static DuckAdsBaseConfig duckAdsBaseConfig = new DuckAdsBaseConfig();
    public static DuckAdsController adsController = new DuckAdsController();
    public static HashMap<String, String> InitOkMap = new HashMap<>();

    native public static void m36h();

    public static void ShowAd(String strPosName, int adsUnit, IDuckAdsListener adslink) {
        // Delegates with isBanner false.
        ShowAd(strPosName, adslink, adsUnit, false);
    }

    public static void showAd(final DuckAdsRuntimeItem dar, final IDuckAdsListener duckAdsListener) {
        // Always posts, so the checks and the platform call run on the main thread even when
        // called from a Timer thread.
        runOnUiThread(new ShowAdRunner(dar, duckAdsListener));
    }

    native public static void m49b(DuckAdsRuntimeItem item);

    /**
     * Shows each banner position after its delay_time, and again every period_time.
     */
    public static void initTiming() {
        // Cancelling the old timer prevents double scheduling when initMainActivity runs again;
        // tasks still queued on it are dropped.
        if (timer != null) {
            timer.cancel();
        }
        // The timer uses a daemon thread, so it does not keep the process alive.
        timer = new Timer(true);
        for (DuckAdsPosItem posItem : adsController.stringDuckAdsPosItemHashMap.values()) {
            // Only positions whose item at index 0 is a Banner are scheduled. Example: delay_time
            // 5 gives a first show after 5000 ms.
            DuckAdsItem first = posItem.getDuckAdsItem(0);
            if (first != null && "Banner".equals(first.ad_type_en_name)) {
                timer.schedule(new AdsTimer(true, posItem.name), posItem.delay_time * 1000L);
            }
        }
    }

    public static void exit() {
        runOnUiThread(new CallExit());
    }

    /**
     * Hands the item to its channel's platform, through the show method that AD_TYPE_MAP names
     * for its type.
     */
    public static void show(final DuckAdsRuntimeItem dar, final IDuckAdsListener duckAdsListener) {
        // Example: type "RewardedVideo" resolves to "showReward", called as
        // showReward(DuckAdsRuntimeItem, IDuckAdsListener) on the platform stored for ad_channel.
        // getMethod finds public methods only, and an exception thrown inside the platform method
        // arrives as InvocationTargetException and is reported as a failure.
        IDuckAds ads = duckAdsHashMap.get(dar.duckAdsItem.ad_channel);
        String method = AD_TYPE_MAP.get(dar.duckAdsItem.ad_type_en_name);
        if (ads == null || method == null) {
            DuckAdsLog.log("no platform for " + dar.duckAdsItem.ad_channel + " " + dar.duckAdsItem.ad_type_en_name);
            duckAdsListener.onAdsCurrentState(IDuckAdsListener.STATE_FAILED);
            return;
        }
        try {
            ads.getClass().getMethod(method, DuckAdsRuntimeItem.class, IDuckAdsListener.class)
                    .invoke(ads, dar, duckAdsListener);
        } catch (ReflectiveOperationException e) {
            DuckAdsLog.info("DuckAdsManager", method + " failed: " + e);
            duckAdsListener.onAdsCurrentState(IDuckAdsListener.STATE_FAILED);
        }
    }

    public static void permissionOk() {
        // Persisting the flag lets the next initApp post Init without waiting for this call.
        DuckAdsUtils.save(app, new DefaultKeyList().get(1), "1");
        runOnUiThread(new InitImpl());
    }

    public static void ShowAd(String strPosName, final IDuckAdsListener adslink, int adsUnit, boolean isBanner) {
        // A null listener is replaced by one that only logs, so code further down never checks for
        // null.
        IDuckAdsListener listener = adslink != null ? adslink : new DuckAdsListenerEmpty();
        // A null item means there is nothing to show, and the failure is reported at once on the
        // caller's thread instead of being posted.
        DuckAdsRuntimeItem item = adsController.getDuckAdsRuntimeItem(strPosName, adsUnit, isBanner);
        if (item == null) {
            listener.onAdsCurrentState(IDuckAdsListener.STATE_FAILED);
            return;
        }
        showAd(item, listener);
    }

    public static void ShowAd(DuckAdsRuntimeItem item) {
        // A fire-and-forget show whose states are only logged.
        showAd(item, new DuckAdsListenerEmpty());
    }

    /**
     * A unit of work that runOnUiThread posts to the main looper.
     */
    public static interface AbstractBase {
        void run();
    }

    /**
     * Sends one analytics event whose attributes are the ad name and the success flag.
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

        public void run() {
            // Example: ("show", "RewardedVideo", true) sends event "show" with value=RewardedVideo
            // and success=true.
            HashMap<String, String> values = new HashMap<>();
            values.put("value", eventValue);
            values.put("success", String.valueOf(isSuccess));
            MobclickAgent.onEvent(getContext(), eventName, values);
        }
    }

    /**
     * Index 0 is "config" and index 1 is "permission"; callers use get(1), so the order of the add
     * calls matters.
     */
    public static class DefaultKeyList extends ArrayList<String> {

        public DefaultKeyList() {
            add("config");
            add("permission");
        }
    }

    /**
     * Adapts an AbstractBase to the Runnable that Handler.post requires.
     */
    public static class RunnerableNow implements Runnable {
        public final AbstractBase abstractBase;

        public RunnerableNow(AbstractBase abstractBase) {
            this.abstractBase = abstractBase;
        }

        public void run() {
            abstractBase.run();
        }

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(144);
        }
    }

    public static class InitImpl implements AbstractBase {
        public InitImpl() {
        }

        public void run() {
            Init();
        }

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(110);
        }
    }

    /**
     * Builds the dialog on mainActivity, so exit needs initMainActivity to have run first.
     */
    public static class CallExit implements AbstractBase {
        public CallExit() {
        }

        public void run() {
            new AlertDialog.Builder(mainActivity)
                    .setMessage("Quit the game?")
                    .setPositiveButton("Yes", new PositiveDialogClickListener())
                    .setNegativeButton("No", new NegativeDialogClickListener())
                    .show();
        }

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(39);
        }
    }

    public static void runOnUiThread(AbstractBase abstractBase) {
        new Handler(Looper.getMainLooper()).post(new RunnerableNow(abstractBase));
    }

    public static class PositiveDialogClickListener implements DialogInterface.OnClickListener {
        public PositiveDialogClickListener() {
        }

        public void onClick(DialogInterface dialog, int which) {
            // Yes shows every platform's exit ad, then finishes the activity at once through
            // DialogAdsListener with STATE_CLOSED, without waiting for those ads.
            dialog.dismiss();
            for (IDuckAds ads : duckAdsHashMap.values()) {
                ads.showExit();
            }
            new DialogAdsListener().onAdsCurrentState(IDuckAdsListener.STATE_CLOSED);
        }

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(126);
        }

        public class DialogAdsListener implements IDuckAdsListener {
            public DialogAdsListener() {
            }

            /**
             * The exit step is over: the game ends.
             */
            public void onAdsCurrentState(int state) {
                mainActivity.finish();
            }

            static {
                S751l0jm6a0.s586d2ljdclasseszQA(43);
            }
        }
    }

    public static class NegativeDialogClickListener implements DialogInterface.OnClickListener {
        public NegativeDialogClickListener() {
        }

        public void onClick(DialogInterface dialog, int which) {
            // No only closes the dialog, and the game keeps running.
            dialog.dismiss();
        }

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(156);
        }
    }

    /**
     * Shows the picked item unless it is disabled or misses its display_probability.
     */
    public static void ShowAdRunner1(DuckAdsRuntimeItem dar, IDuckAdsListener duckAdsListener) {
        // Status must be exactly 1, and getHit decides the probability roll. Both kinds of failure
        // go to the listener, which in ShowAdRunner forwards them to the caller.
        if (dar.duckAdsItem.status != 1 || !dar.duckAdsItem.getHit()) {
            duckAdsListener.onAdsCurrentState(IDuckAdsListener.STATE_FAILED);
            return;
        }
        show(dar, duckAdsListener);
    }

    public static class MainActivityBase implements AbstractBase {
        public final Activity activity;

        public MainActivityBase(Activity activity) {
            this.activity = activity;
        }

        /**
         * Platforms receive the activity first, then the controller flushes its toasts, and only
         * then do the banner timers start.
         */
        public void run() {
            for (IDuckAds ads : duckAdsHashMap.values()) {
                ads.mainActivityInit(activity);
            }
            adsController.flushToasts();
            initTiming();
        }

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(115);
        }
    }

    public static class DuckAdsListenerEmpty implements IDuckAdsListener {
        public DuckAdsListenerEmpty() {
        }

        public void onAdsCurrentState(int state) {
            DuckAdsLog.log("ad state " + state);
        }

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(165);
        }
    }

    /**
     * Shows an already picked item and re-arms its position. PosTimerTask calls run directly on
     * the main thread rather than scheduling this task.
     */
    public static class TimerTaskRunImpl extends TimerTask {
        public final DuckAdsRuntimeItem duckAdsRuntimeItem;

        public TimerTaskRunImpl(DuckAdsRuntimeItem duckAdsRuntimeItem) {
            this.duckAdsRuntimeItem = duckAdsRuntimeItem;
        }

        public class TimerListener implements IDuckAdsListener {
            public TimerListener() {
            }

            public void onAdsCurrentState(int state) {
                // Both a shown and a failed state schedule the next show from now, so a failed
                // show does not stop the cycle.
                if (state == IDuckAdsListener.STATE_SHOWN || state == IDuckAdsListener.STATE_FAILED) {
                    DelayShowInterval(duckAdsRuntimeItem.duckAdsPosItem.name,
                            duckAdsRuntimeItem.duckAdsItem.ad_type_en_name, System.currentTimeMillis());
                }
            }

            static {
                S751l0jm6a0.s586d2ljdclasseszQA(145);
            }
        }

        public void run() {
            showAd(duckAdsRuntimeItem, new TimerListener());
        }

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(8);
        }
    }

    /**
     * Posted by showAd. Its listener records a shown ad, forwards every state to the caller and
     * chains the extra position after a close.
     */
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

            public void onAdsCurrentState(int state) {
                DuckAdsPosItem posItem = duckAdsRuntimeItem.duckAdsPosItem;
                if (state == IDuckAdsListener.STATE_SHOWN) {
                    // The shown ad is recorded with doPeriodTimeGroup before the caller hears of
                    // it.
                    adsController.doPeriodTimeGroup(posItem, true);
                }
                duckAdsListener.onAdsCurrentState(state);
                // After a close the caller is notified first, then the extra position is shown
                // with the same index and a listener that only logs.
                if (state == IDuckAdsListener.STATE_CLOSED && posItem.hasExtraAdName()) {
                    ShowAd(posItem.extraAdName(), duckAdsRuntimeItem.index, new DuckAdsListenerEmpty());
                }
            }

            static {
                S751l0jm6a0.s586d2ljdclasseszQA(147);
            }
        }

        public void run() {
            ShowAdRunner1(duckAdsRuntimeItem, new ShowAdListener());
        }

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(58);
        }
    }

    /**
     * Runs on the Timer thread for the first show of a banner position scheduled by initTiming,
     * and posts that show to the main thread; later shows come from PosTimerTask.
     */
    public static class AdsTimer extends TimerTask {
        public final boolean isBanner;
        public final String adName;

        public AdsTimer(boolean isBanner, String adName) {
            this.isBanner = isBanner;
            this.adName = adName;
        }

        public void run() {
            runOnUiThread(() -> ShowAd(adName, new DuckAdsListerner(), 0, isBanner));
        }

        public class DuckAdsListerner implements IDuckAdsListener {
            public DuckAdsListerner() {
            }

            public void onAdsCurrentState(int state) {
                if (state == IDuckAdsListener.STATE_SHOWN || state == IDuckAdsListener.STATE_FAILED) {
                    // adName is passed as both position and ad name, and the ad name is only used
                    // in the log line.
                    DelayShowInterval(adName, adName, System.currentTimeMillis());
                }
            }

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

        public void run() {
            // Uses the Application as context when no activity has been set yet.
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(85);
        }
    }

    public static class hiddenBanner implements AbstractBase {
        public hiddenBanner() {
        }

        public void run() {
            // Hides the banner on every created platform.
            for (IDuckAds ads : duckAdsHashMap.values()) {
                ads.hideBanner();
            }
        }

        static {
            S751l0jm6a0.s586d2ljdclasseszQA(127);
        }
    }

    /**
     * An ad type missing from this map makes show report STATE_FAILED; for example, type "Inline"
     * is shown through showInterstitial.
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
