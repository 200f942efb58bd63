package com.cyretro.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyretro.sdk.DuckAdsManager;
import com.cyretro.sdk.Game;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayer;
import com.ztj.ads.ZTJAdSdk;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Unity bridge, called as Unity's C# calls it. */
@RunWith(RobolectricTestRunner.class)
public class MaxUnityPluginTest {

    @Before
    public void start() throws Exception {
        // The flag field is set to false and the others to null, because Field.set rejects null
        // for a primitive boolean field.
        for (String name : new String[]{"sAdManager", "backgroundCallback", "sIsPluginInitialized"}) {
            Field field = MaxUnityPlugin.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.startsWith("sIs") ? (Object) false : null);
        }
        UnityPlayer.messages.clear();
        Game.start("ad_config.json");
        UnityPlayer.currentActivity = Game.mainActivity();
    }

    private static boolean sent(String event) throws InterruptedException {
        // The name is matched with its quotes, so it must appear as a whole JSON string and not as
        // part of a longer one. Messages are kept for the whole test, so an event sent earlier
        // still counts.
        return Game.waitFor(() -> UnityPlayer.messages.stream().anyMatch(m -> m.contains("\"" + event + "\"")));
    }

    @Test
    public void initLoadAndShowAdsOnTheSdk() throws Exception {
        // Permission is granted before init here; the second test shows init waiting until it is
        // granted.
        DuckAdsManager.permissionOk();
        MaxUnityPlugin.initializeSdk("sdk-key");
        assertTrue(sent("OnSdkInitializedEvent"));
        assertTrue(MaxUnityPlugin.isInitialized());

        MaxUnityPlugin.loadRewardedAd("reward-unit");
        assertTrue(sent("OnRewardedAdLoadedEvent"));
        assertTrue(MaxUnityPlugin.isRewardedAdReady("reward-unit"));
        MaxUnityPlugin.showRewardedAd("reward-unit", "videofreecoin");
        Game.idle();
        for (String event : new String[]{"OnRewardedAdDisplayedEvent", "OnRewardedAdClickedEvent",
                "OnRewardedAdReceivedRewardEvent", "OnRewardedAdHiddenEvent"}) {
            assertTrue(event, sent(event));
        }
        // The payloads carry the ad unit id that the C# side passed in.
        assertTrue(UnityPlayer.messages.stream().anyMatch(m -> m.contains("\"adUnitId\":\"reward-unit\"")));
        // Showing the rewarded ad uses it up, so the unit is not ready again until it is reloaded.
        assertFalse(MaxUnityPlugin.isRewardedAdReady("reward-unit"));

        MaxUnityPlugin.loadInterstitial("interval102");
        MaxUnityPlugin.showInterstitial("interval102", null);
        Game.idle();
        assertTrue(sent("OnInterstitialHiddenEvent"));
        // The unit and placement names reach the network as these pos ids through ad_config.json.
        assertTrue(ZTJAdSdk.shown.containsAll(List.of("pos-reward", "pos-full", "pos-inline")));

        MaxUnityPlugin.createBanner("bannertiming", "bottom_center");
        MaxUnityPlugin.showBanner("bannertiming");
        Game.idle();
        assertEquals("pos-banner", ZTJAdSdk.bannerPosId);
        MaxUnityPlugin.hideBanner("bannertiming");
        Game.idle();
        assertNull(ZTJAdSdk.bannerPosId);

        MaxUnityPlugin.trackEvent("unity_event", "{}");
        Game.idle();
        assertEquals(List.of("unity_event {success=true, value={}}"), MobclickAgent.events);
    }

    @Test
    public void callsBeforeTheSdkHasStartedFail() throws Exception {
        // Without permissionOk the SDK has not started, so loads and shows fail at once while init
        // stays pending.
        MaxUnityPlugin.initializeSdk("sdk-key");
        MaxUnityPlugin.loadInterstitial("interval102");
        assertTrue(sent("OnInterstitialLoadFailedEvent"));
        assertFalse(MaxUnityPlugin.isInterstitialReady("interval102"));
        MaxUnityPlugin.showInterstitial("interval102", null);
        assertTrue(sent("OnInterstitialAdFailedToDisplayEvent"));
        // This gives a pending init time to finish, which shows that it doesn't.
        Game.pump(300);
        assertFalse(MaxUnityPlugin.isInitialized());
        assertFalse(UnityPlayer.messages.toString().contains("OnSdkInitializedEvent"));

        // Granting permission later completes the earlier initializeSdk call without a second
        // call.
        DuckAdsManager.permissionOk();
        assertTrue(sent("OnSdkInitializedEvent"));
    }

    @Test
    public void failedShowAndRewardOnlyForRewardedAds() throws Exception {
        DuckAdsManager.permissionOk();
        Game.idle();
        MaxUnityPlugin.loadInterstitial("interstitial-unit");
        // The second argument is the placement, and the assertion message ties this failure to its
        // delay_time in the config.
        MaxUnityPlugin.showInterstitial("interstitial-unit", "interval104");
        assertTrue("before delay_time", sent("OnInterstitialAdFailedToDisplayEvent"));

        MaxUnityPlugin.loadInterstitial("interstitial-unit");
        // A rewarded placement on an interstitial unit still produces no reward event.
        MaxUnityPlugin.showInterstitial("interstitial-unit", "videofreecoin");
        assertTrue(sent("OnInterstitialHiddenEvent"));
        assertFalse(UnityPlayer.messages.toString().contains("ReceivedRewardEvent"));
    }

    @Test
    public void backgroundCallbackTakesTheEventsInsteadOfUnity() throws Exception {
        List<String> events = new CopyOnWriteArrayList<>();
        DuckAdsManager.permissionOk();
        // When a callback is passed, events go to it instead of UnityPlayer, so the messages list
        // stays empty.
        MaxUnityPlugin.initializeSdk("sdk-key", "user-1", events::add);
        assertTrue(Game.waitFor(() -> events.toString().contains("OnSdkInitializedEvent")));
        assertTrue(UnityPlayer.messages.isEmpty());
    }
}
