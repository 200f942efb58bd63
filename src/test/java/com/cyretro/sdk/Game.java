/*
 * Drives the SDK for tests. reset puts every static the SDK and the fake platform and analytics
 * classes keep back to a new process's state, and start runs initApp against a local configuration
 * server, then turns the Robolectric main looper until the extra configuration has arrived. The
 * remaining helpers build a main activity, run queued main-thread work, wait on conditions, or
 * show at a position while collecting the listener's states. Anything the SDK cached is not
 * cleared by reset, so calling start a second time within one test acts as a restart.
 */
package com.cyretro.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.cyretro.api.DuckAdsGameValue;
import com.sun.net.httpserver.HttpServer;
import com.umeng.analytics.MobclickAgent;
import com.ztj.ads.ZTJAdSdk;

import configserver.ConfigServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the game's part for the tests and examples: starts the SDK from a fresh process state,
 * against the stand-in server on this machine serving example/.
 */
public class Game {
    public static HttpServer server;

    /** Puts the SDK's and the stand-ins' static state back to a new process's. */
    public static void reset() {
        // Cancelling stops tasks scheduled by the previous start from firing into the new state.
        if (DuckAdsManager.timer != null) {
            DuckAdsManager.timer.cancel();
        }
        DuckAdsManager.timer = null;
        DuckAdsManager.mainActivity = null;
        DuckAdsManager.isInitialized = false;
        DuckAdsManager.isPaused = false;
        DuckAdsManager.duckAdsHashMap = new HashMap<>();
        DuckAdsManager.duckAdsBaseConfig = new DuckAdsBaseConfig();
        DuckAdsManager.adsController = new DuckAdsController();
        DuckAdsManager.InitOkMap = new HashMap<>();
        ZTJAdSdk.appId = null;
        ZTJAdSdk.bannerPosId = null;
        ZTJAdSdk.shown.clear();
        MobclickAgent.events.clear();
        // These entries are put without clearing the map first, so the four positions are restored
        // to their types even after a test has changed them.
        ZTJAdSdk.dashboard.put("pos-reward", "RewardedVideo");
        ZTJAdSdk.dashboard.put("pos-full", "FullScreenVideo");
        ZTJAdSdk.dashboard.put("pos-inline", "Inline");
        ZTJAdSdk.dashboard.put("pos-banner", "Banner");
    }

    /** The stand-in server's address, started once, serving the files of example/. */
    public static String serverUrl() throws Exception {
        if (server == null) {
            // Port 0 picks a free port. The server is started once per JVM and shared by every
            // later test.
            server = ConfigServer.start(0, "example/ad_config.json", "example/extra_config.json");
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** initApp, as the game's Application does, then waits for the server's answers. */
    public static void start(String adConfig) throws Exception {
        reset();
        String url = System.getProperty("config.url");
        // When config.url is set it replaces the local server; it must end with "/" because file
        // names are appended to it.
        url = url != null ? url : serverUrl();
        DuckAdsManager.initApp(RuntimeEnvironment.getApplication(),
                new DuckAdsGameValue(adConfig == null ? null : url + adConfig, url + "extra_config.json"));
        // The arrival of show_privacy_icon marks the extra configuration as loaded; the extra 300
        // ms let the remaining answers land.
        waitFor(() -> DuckAdsManager.getExtraConfig("show_privacy_icon") != null);
        pump(300);
    }

    public static Activity mainActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DuckAdsManager.initMainActivity(activity);
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until condition holds, 10 s at most. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 20 ms give about 10 s. Each round advances the looper's clock and also
        // sleeps for real time, so work on other threads, such as the HTTP fetches, can finish.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        idle();
        // The condition is checked once more after a final idle, so a caller can tell a timeout
        // from success.
        return condition.getAsBoolean();
    }

    public static void pump(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Waits on a wall-clock deadline, so pump(300) turns the looper for roughly 15 rounds.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Shows at a position and answers the states its listener heard. */
    public static List<Integer> show(String position) {
        List<Integer> states = new ArrayList<>();
        DuckAdsManager.ShowAd(position, 0, states::add);
        // Only states delivered by the time the queued main-thread work has run end up in the
        // returned list.
        idle();
        return states;
    }
}
