/*
 * Checks how positions from example/ad_config.json become shows on the platform, recorded in
 * ZTJAdSdk.shown, and the states the listener hears. It covers rotation between a position's
 * items, each rule that refuses a show, a show triggered by click name, and the banner timer.
 * Every refused show reports exactly one STATE_FAILED.
 */
package com.cyretro.sdk;

import static com.cyretro.api.IDuckAdsListener.STATE_CLICKED;
import static com.cyretro.api.IDuckAdsListener.STATE_CLOSED;
import static com.cyretro.api.IDuckAdsListener.STATE_FAILED;
import static com.cyretro.api.IDuckAdsListener.STATE_REWARD;
import static com.cyretro.api.IDuckAdsListener.STATE_SHOWN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ztj.ads.ZTJAdSdk;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Showing ads at positions, by name, by timer and by button, and the rules that refuse one. */
@RunWith(RobolectricTestRunner.class)
public class ShowAdTest {
    private static final List<Integer> FAILED = List.of(STATE_FAILED);

    @Before
    public void start() throws Exception {
        Game.start("ad_config.json");
    }

    @Test
    public void rewardedAdReportsEachStateThenShowsTheExtraAd() {
        // The rewarded show reports its four states in this order. The following idle lets a
        // second, full-screen ad at pos-full follow it.
        assertEquals(List.of(STATE_SHOWN, STATE_CLICKED, STATE_REWARD, STATE_CLOSED), Game.show("videofreecoin"));
        Game.idle();
        assertEquals(List.of("pos-reward", "pos-full"), ZTJAdSdk.shown);
    }

    @Test
    public void itemsTakeTurnsByWeightAcrossARestart() throws Exception {
        Game.show("interval101");
        Game.show("interval101");
        assertEquals(List.of("pos-full", "pos-full"), ZTJAdSdk.shown);
        // start clears ZTJAdSdk.shown. The sequence full, full continues with inline, full, so the
        // rotation is not reset by a restart.
        Game.start(null);
        Game.show("interval101");
        Game.show("interval101");
        assertEquals(List.of("pos-inline", "pos-full"), ZTJAdSdk.shown);
    }

    @Test
    public void eachRuleRefusesAnAd() {
        // interval102 shows, which then refuses interval103, in the same period_time group, and
        // interval104, still before its delay_time.
        assertEquals(List.of(STATE_SHOWN, STATE_CLICKED, STATE_CLOSED), Game.show("interval102"));
        assertEquals("same period_time group", FAILED, Game.show("interval103"));
        assertEquals("before delay_time", FAILED, Game.show("interval104"));
        assertEquals("unknown position", FAILED, Game.show("nowhere"));

        // The test changes the loaded item in place, restoring each field before setting the next,
        // so each assertion isolates exactly one rule.
        DuckAdsItem item = DuckAdsManager.adsController.getDuckAdsPosItem("extragame1").getDuckAdsItem(0);
        item.display_probability = 0;
        assertEquals("probability 0", FAILED, Game.show("extragame1"));
        item.display_probability = 100;
        item.status = 0;
        assertEquals("disabled item", FAILED, Game.show("extragame1"));
        item.status = 1;
        item.ad_channel = "kong";
        assertEquals("channel with no platform", FAILED, Game.show("extragame1"));
        item.ad_channel = "vivo";
        item.ad_type_en_name = "FeedInterstitial";
        assertEquals("type the network has no ad for", FAILED, Game.show("extragame1"));
        DuckAdsManager.adsController.getDuckAdsPosItem("extragame1").status = 0;
        assertEquals("disabled position", FAILED, Game.show("extragame1"));
        // Of all the attempts, only interval102's ad reached the platform.
        assertEquals(List.of("pos-inline"), ZTJAdSdk.shown);
    }

    @Test
    public void clickNameShowsItsPosition() {
        // The name maps to a position whose ad is shown; true means the name was handled.
        assertTrue(DuckAdsManager.adsController.handleExtraClickName("PlayButton|Container"));
        Game.idle();
        assertEquals(List.of("pos-full"), ZTJAdSdk.shown);
        assertFalse(DuckAdsManager.adsController.handleExtraClickName("PlayButton|Nowhere"));
    }

    @Test
    public void bannerShowsAfterItsDelayAndAgainAfterItsPeriod() throws Exception {
        Game.mainActivity();
        // Both waits are bounded by waitFor's cap of about 10 s, so the banner's delay and its
        // period must fit within that.
        assertTrue(Game.waitFor(() -> "pos-banner".equals(ZTJAdSdk.bannerPosId)));
        DuckAdsManager.hiddenBannerE();
        Game.idle();
        assertNull(ZTJAdSdk.bannerPosId);
        assertTrue(Game.waitFor(() -> "pos-banner".equals(ZTJAdSdk.bannerPosId)));
    }
}
