/*
 * Checks startup. initApp registers the configured platforms and their ready flags, but
 * initialisation waits for consent and then starts Umeng. Consent and the server's configuration
 * are stored and reused by the next start, while a missing server, a missing file or a rejected
 * answer falls back to the built-in configuration. It also checks lookup of extra configuration by
 * name, the hand-off of the main activity and the paused flag.
 */
package com.cyretro.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.cyretro.api.DuckAdsGameValue;
import com.sun.net.httpserver.HttpServer;
import com.umeng.commonsdk.UMConfigure;
import com.ztj.ads.ZTJAdSdk;

import configserver.ConfigServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Start, extra configuration, main activity, lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startRegistersPlatformsAndWaitsForConsent() throws Exception {
        Game.start("ad_config.json");
        assertEquals(Set.of("vivo"), DuckAdsManager.duckAdsHashMap.keySet());
        assertTrue(DuckAdsManager.isInitReady("vivo"));
        assertTrue(DuckAdsManager.isAllInitReady());
        assertFalse(DuckAdsManager.isInitReady("oppo"));
        assertEquals(0, DuckAdsManager.getAppLanuchTime());
        // interval121 exists only in the built-in configuration, so its absence shows that the
        // server's answer is in use.
        assertNull("server config in use", DuckAdsManager.adsController.getDuckAdsPosItem("interval121"));
        assertFalse(DuckAdsManager.isInitialized);

        DuckAdsManager.permissionOk();
        Game.idle();
        assertTrue(DuckAdsManager.isInitialized);
        assertTrue(UMConfigure.initialized);
        assertEquals("EXAMPLE_UMENG_KEY", UMConfigure.appKey);

        // The flag is cleared so that the restart's own initialisation can be observed. No
        // permissionOk is called this time, because the saved consent is enough.
        UMConfigure.initialized = false;
        Game.start(null);
        assertTrue("consent saved: starts by itself", DuckAdsManager.isInitialized);
        assertTrue(UMConfigure.initialized);
    }

    @Test
    public void serverAnswerIsCachedForTheNextStart() throws Exception {
        Game.start("ad_config.json");
        // The first start gets the same app id as a start with no server at all; only the next
        // start, reading the cached answer, gets example-app.
        assertEquals("YOUR_VIVO_APP_ID", ZTJAdSdk.appId);
        Game.start(null);
        assertEquals("example-app", ZTJAdSdk.appId);
        assertNull(DuckAdsManager.adsController.getDuckAdsPosItem("interval121"));
    }

    @Test
    public void builtInConfigWithoutServerOrCache() throws Exception {
        Game.start(null);
        assertNotNull(DuckAdsManager.adsController.getDuckAdsPosItem("interval121"));
        assertEquals("YOUR_VIVO_APP_ID", ZTJAdSdk.appId);
        // The server has no such file, so the built-in configuration stays in place.
        Game.start("missing.json");
        assertNotNull(DuckAdsManager.adsController.getDuckAdsPosItem("interval121"));
    }

    @Test
    public void badAnswerIsIgnored() throws Exception {
        Path bad = Files.createTempDirectory("config").resolve("bad.json");
        // The example configuration is served with every "200" replaced by "500". The SDK must
        // reject it: the built-in configuration stays and nothing is cached under "config".
        Files.writeString(bad, Files.readString(Path.of("example/ad_config.json")).replace("200", "500"));
        HttpServer server = ConfigServer.start(0, bad.toString());
        try {
            Game.reset();
            Application app = RuntimeEnvironment.getApplication();
            DuckAdsManager.initApp(app, new DuckAdsGameValue(
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/bad.json", null));
            // There is no condition to wait for, so the test simply turns the looper for a fixed
            // second.
            Game.pump(1000);
            assertNotNull(DuckAdsManager.adsController.getDuckAdsPosItem("interval121"));
            assertNull(DuckAdsUtils.getCacheData(app, "config"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void extraConfigAnswersByName() throws Exception {
        Game.start(null);
        assertTrue(DuckAdsManager.getExtraConfig("show_privacy_icon").val);
        assertFalse(DuckAdsManager.getExtraConfig("vibrate").val);
        // An unknown name gives null rather than an entry with a false value.
        assertNull(DuckAdsManager.getExtraConfig("unknown"));
    }

    @Test
    public void mainActivityGetsQueuedToastsAndReachesPlatforms() throws Exception {
        Game.start(null);
        // A toast queued before any activity exists is held back until the main activity arrives.
        DuckAdsManager.adsController.addToast("queued");
        assertNull(ShadowToast.getLatestToast());
        Activity activity = Game.mainActivity();
        assertEquals("queued", ShadowToast.getTextOfLatestToast());
        assertEquals(activity, ((DuckAds) DuckAdsManager.duckAdsHashMap.get("vivo")).mainActivity);
        assertEquals(activity, DuckAdsManager.getActivity());
    }

    @Test
    public void lifecycleSetsPaused() throws Exception {
        Game.start(null);
        DuckAdsManager.onPause(DuckAdsManager.getContext());
        assertTrue(DuckAdsManager.isPaused);
        DuckAdsManager.onResume(DuckAdsManager.getContext());
        assertFalse(DuckAdsManager.isPaused);
    }
}
