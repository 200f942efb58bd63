/*
 * Drives the MAX Unity bridge in the order a C# script would, after starting the SDK through Game
 * with consent already given. call prints each C# line and then pumps the main thread for 200 ms,
 * so the bridge's posted work and the events it sends reach Unity before the next call.
 */
package com.cyretro.example;

import com.cyretro.sdk.DuckAdsManager;
import com.cyretro.sdk.Game;
import com.cyretro.unity.MaxUnityPlugin;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Unity's part, under Robolectric: the game's activity starts the SDK as GameExample does, then
 * the C# calls reach MaxUnityPlugin; each event Unity receives is printed ("Unity <- ...").
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    private static void call(String line) throws InterruptedException {
        System.out.println("C# " + line);
        Game.pump(200);
    }

    @Test
    public void play() throws Exception {
        Game.start("ad_config.json");
        DuckAdsManager.permissionOk();
        // The main activity is put where Unity's player exposes it, before any bridge call is
        // made.
        UnityPlayer.currentActivity = Game.mainActivity();

        MaxUnityPlugin.initializeSdk("example-sdk-key");
        call("initializeSdk(example-sdk-key)");
        MaxUnityPlugin.loadRewardedAd("reward-unit");
        call("loadRewardedAd(reward-unit)");
        MaxUnityPlugin.showRewardedAd("reward-unit", "videofreecoin");
        call("showRewardedAd(reward-unit, videofreecoin)");
        MaxUnityPlugin.loadInterstitial("interval101");
        // The ready flag is read as the string is built, which happens before call pumps the main
        // thread.
        call("loadInterstitial(interval101) -> ready " + MaxUnityPlugin.isInterstitialReady("interval101"));
        // With a null placement, MaxUnityAdManager.showAd falls back to the ad unit id as the
        // position.
        MaxUnityPlugin.showInterstitial("interval101", null);
        call("showInterstitial(interval101)");
        MaxUnityPlugin.createBanner("unitybanner", "bottom_center");
        MaxUnityPlugin.showBanner("unitybanner");
        call("createBanner, showBanner(unitybanner)");
        MaxUnityPlugin.hideBanner("unitybanner");
        MaxUnityPlugin.destroyBanner("unitybanner");
        call("hideBanner, destroyBanner(unitybanner)");
        MaxUnityPlugin.setHasUserConsent(true);
        MaxUnityPlugin.setDoNotSell(false);
        call("isInitialized " + MaxUnityPlugin.isInitialized() + ", consent " + MaxUnityPlugin.hasUserConsent() + ", do not sell " + MaxUnityPlugin.isDoNotSell()
                + ", consent dialog state " + MaxUnityPlugin.getConsentDialogState());
    }
}
