/*
 * Holds the ad configuration and picks, for each named position, which ad entry to show.
 * loadConfig fills the position maps from the cached server answer or else the built-in JSON
 * string, then asks the server; ParseAd later swaps in the new maps and caches the text if the
 * answer is valid. getDuckAdsRuntimeItem checks a position's status, launch delay and shared
 * period gate, then picks an entry from a per-position rotation record that is saved under
 * CACHE_INFO_KEY after every pick. Click names in extra_data let handleExtraClickName show an ad
 * for a UI element, and a second request fills the name/val switches in extraConfigMap.
 */
package com.cyretro.sdk;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.duckgame.S751l0jm6a0;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 根据后台配置，统管所有广告的显示策略
 */
public class DuckAdsController {
    /** The one platform class; it is created by name, so the SDK builds without it. */
    static final String ZTJ_ADS_CLASS = "com.cyretro.plat.DuckZTJAds";
    /** Where the weight turns are saved. */
    static final String CACHE_INFO_KEY = "cacheinfo";

    /**
     * No method here assigns this field; the methods here use their Context argument or
     * DuckAdsManager.getContext().
     */
    public Context context;
    /**
     * Texts waiting for the main activity; addToast appends and flushToasts posts and empties the
     * list.
     */
    private final ArrayList<String> toasts = new ArrayList<>();
    /**
     * Position name to parsed position. parseConfig swaps in a whole new map, so code holding the
     * old map keeps the old configuration.
     */
    public HashMap<String, DuckAdsPosItem> stringDuckAdsPosItemHashMap = new HashMap<>();
    /**
     * Click name taken from a position's extra_data, mapped to that position's name; filled only
     * by parseConfig.
     */
    public HashMap<String, String> stringExtraDataClickCall = new HashMap<>();
    /**
     * Keyed by a period_time value in seconds, not by position, so every position with, say,
     * period_time 50 shares one gate. The value is the time in milliseconds of the last recorded
     * show.
     */
    public HashMap<Integer, Long> delayControlShowHashMap = new HashMap<>();
    /**
     * Rotation record per position name, read from storage by loadCacheData and written back by
     * saveCacheData after each pick.
     */
    public HashMap<String, DuckAdsCacheInfo> stringDuckAdsCacheInfoHashMap
            = new HashMap<>();
    /**
     * Filled only by ParseExtraConfig; entries are added or overwritten by name and never removed
     * here.
     */
    public HashMap<String, ExtraConfigItem> extraConfigMap = new HashMap<>();

    /**
     * Response handler for the ad configuration request started by loadConfig.
     */
    public class ParseAd extends AsyncHttpResponseHandler {
        static {
            // Runs once when the class is loaded, before the first handler instance exists.
            S751l0jm6a0.s586d2ljdclasseszQA(14);
        }

        @Override
        public void onStart() {
            DuckAdsLog.log("config: asking the server");
        }

        @Override
        public void onRetry(int retryNo) {
            DuckAdsLog.log("config: retry " + retryNo);
        }

        /**
         * Receives the raw response bytes. No charset is applied before this call.
         * They are read as UTF-8; the answer is used, and cached for the next start, only when it
         * parses with code 200.
         */
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // Decodes as UTF-8 whatever charset the response headers name.
            String text = new String(responseBody, StandardCharsets.UTF_8);
            // The text is saved only after parseConfig accepts it, so a bad answer never
            // overwrites a good cached one.
            if (parseConfig(text)) {
                // Saved under the same key loadConfig reads on the next start, using
                // DuckAdsManager's context rather than the one passed to loadConfig.
                DuckAdsUtils.save(DuckAdsManager.getContext(), new DuckAdsManager.DefaultKeyList().get(0), text);
                DuckAdsLog.log("config: server");
            } else {
                DuckAdsLog.log("config: server answer ignored");
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // A failed request leaves the cached or built-in configuration in place.
            DuckAdsLog.log("config: server failed, " + statusCode + " " + error);
        }
    }

    // Built-in ad configuration used when no server configuration is available
    String defaltAdString =
"{\"code\":200,\"msg\":\"success\",\"base\":{\"umeng_key\":\"YOUR_UMENG_APP_KEY\",\"umeng_channel\":\"xiaomi-default\",\"ad_channel_list\":[{\"ad_channel\":\"vivo\",\"app_id\":\"YOUR_VIVO_APP_ID\",\"app_key\":\"YOUR_VIVO_APP_KEY\",\"pos_list\":[" +
        "{\"ad_type_en_name\":\"FeedInterstitial\",\"pos_id\":\"YOUR_FEED_INTERSTITIAL_POS_ID\"}," +
        "{\"ad_type_en_name\":\"RewardedVideo\",\"pos_id\":\"YOUR_REWARDED_VIDEO_POS_ID\"}," +
        "{\"ad_type_en_name\":\"FullScreenVideo\",\"pos_id\":\"YOUR_FULL_SCREEN_VIDEO_POS_ID\"}," +
        "{\"ad_type_en_name\":\"Inline\",\"pos_id\":\"YOUR_INLINE_POS_ID\"}," +
        "{\"ad_type_en_name\":\"Banner\",\"pos_id\":\"YOUR_BANNER_POS_ID\"}," +
        "{\"ad_type_en_name\":\"Splash\",\"pos_id\":\"YOUR_SPLASH_POS_ID\"}],\"fake\":0}]},\"data\":[" +
        "{\"name\":\"interval101\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"PlayButton|Container\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval103\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"PauseButton|ControlCanvas\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval104\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"OptionsButton|Pause\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval105\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"ExitButton|Left\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval106\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"ExitButton|Pause\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval107\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"OptionsButton|TopBar\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval108\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"PlayButton|Right\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval109\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"ObjectiveModesButton|Buttons\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"intervalmainmenu\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"splashgame\",\"delay_time\":0,\"period_time\":0,\"extra_ad_name\":\"\",\"extra_data\":\"\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Splash\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"videofreecoin\",\"delay_time\":0,\"period_time\":0,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"RewardedVideo\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"bannertiming\",\"delay_time\":20,\"period_time\":60,\"extra_ad_name\":\"\",\"extra_data\":\"\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":3,\"period_time\":0,\"ad_type_en_name\":\"Banner\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"extragame1\",\"delay_time\":0,\"period_time\":0,\"extra_ad_name\":\"\",\"extra_data\":\"\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"kong\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Nothing\",\"display_probability\":0}],\"status\":1}," +
        "{\"name\":\"interval121\",\"delay_time\":0,\"period_time\":0,\"extra_ad_name\":\"\",\"extra_data\":\"{\\\"clickname\\\":\\\"DailyMissionsButton|Buttons\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"PrivacyButtonConfig\",\"delay_time\":0,\"period_time\":0,\"extra_ad_name\":\"\",\"extra_data\":\"{\\\"x\\\":10,\\\"y\\\":70}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FeedInterstitial\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"CopyrightConfig\",\"delay_time\":0,\"period_time\":0,\"extra_ad_name\":\"\",\"extra_data\":\"\\u8457\\u4f5c\\u6743\\u4eba\\uff1aExample Studio \\u8457\\u4f5c\\u6743\\u767b\\u8bb0\\u53f7\\uff1a0000SR0000000\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FeedInterstitial\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval110\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"WarfareModesButton|Buttons\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval111\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"StealthModesButton|Buttons\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval112\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"ZombieModesButton|Buttons\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval113\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"NextButton|EquipmentBaseContainer\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval114\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"CloseButton|Buttons\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval115\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"PlayButton|SelectAbilityView\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval116\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"ReplayButton|Buttons\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval117\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"AcceptButton|LevelupBonus\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval118\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"BackButton|Buttons\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"ShowCopyright\",\"delay_time\":0,\"period_time\":0,\"extra_ad_name\":\"\",\"extra_data\":\"\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"RewardedVideo\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval119\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"SkillsButton|Right\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval120\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"extragame1\",\"extra_data\":\"{\\\"clickname\\\":\\\"EquipmentsButton|Right\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval102\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"\",\"extra_data\":\"{\\\"clickname\\\":\\\"FireLeftButton|MobileControl\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"kong\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Nothing\",\"display_probability\":0},{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval122\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"\",\"extra_data\":\"{\\\"clickname\\\":\\\"HealButton|MobileControl\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"FullScreenVideo\",\"display_probability\":100}],\"status\":1}," +
        "{\"name\":\"interval123\",\"delay_time\":30,\"period_time\":50,\"extra_ad_name\":\"\",\"extra_data\":\"{\\\"clickname\\\":\\\"SprintButton|MobileControl\\\"}\",\"ad_list\":[{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"kong\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Nothing\",\"display_probability\":0},{\"status\":1,\"ad_weight\":1,\"ad_channel\":\"vivo\",\"ad_refresh\":0,\"display_pos\":1,\"period_time\":0,\"ad_type_en_name\":\"Inline\",\"display_probability\":100}],\"status\":1}]}";

    static {
        // Runs once when DuckAdsController is loaded, before any instance is built.
        S751l0jm6a0.s586d2ljdclasseszQA(88);
    }

    /**
     * Null for a position that has never been picked, so getDuckAdsRuntimeItem starts a fresh
     * record for it.
     */
    private DuckAdsCacheInfo getDuckAdsCacheInfo(String name) {
        return stringDuckAdsCacheInfoHashMap.get(name);
    }

    /**
     * With no saved data the current map stays as it is; otherwise the whole map is replaced by
     * the stored one.
     */
    private void loadCacheData() {
        String text = DuckAdsUtils.getCacheData(DuckAdsManager.getContext(), CACHE_INFO_KEY);
        if (text != null) {
            // The TypeReference subclass carries the generic types, so fastjson builds
            // DuckAdsCacheInfo values instead of plain JSON objects.
            stringDuckAdsCacheInfoHashMap = JSON.parseObject(text, new DuckAdsCacheInfoMap());
        }
    }

    private native void m82a();

    private void saveCacheData() {
        // Called after each pick, so a position's rotation carries over to the next app start.
        DuckAdsUtils.save(DuckAdsManager.getContext(), CACHE_INFO_KEY, JSON.toJSONString(stringDuckAdsCacheInfoHashMap));
    }

    /**
     * Replaces the configuration with text when it parses with code 200.
     */
    private boolean parseConfig(String text) {
        // Each JSONException, from bad JSON, a missing key or a malformed extra_data object, ends
        // in false with the current maps untouched.
        try {
            JSONObject json = new JSONObject(text);
            // Read before the code check, so an answer without a data array fails even when code
            // is 200.
            JSONArray data = json.getJSONArray("data");
            // The && short-circuits, so loadPlatValues runs only for code 200 answers.
            if (json.getInt("code") != 200 || !DuckAdsManager.duckAdsBaseConfig.loadPlatValues(json.getJSONObject("base"))) {
                return false;
            }
            // New maps are filled and assigned only at the end, so a failure partway through
            // leaves the previous configuration whole.
            HashMap<String, DuckAdsPosItem> posItems = new HashMap<>();
            HashMap<String, String> clickCalls = new HashMap<>();
            for (int i = 0; i < data.length(); i++) {
                DuckAdsPosItem posItem = new DuckAdsPosItem();
                posItem.parse(data.getJSONObject(i));
                // When two entries share a name, the later one in data wins.
                posItems.put(posItem.name, posItem);
                // Only text starting with "{" is parsed as JSON; an empty string or plain text
                // gives null. For example, "{\"clickname\":\"PlayButton|Container\"}" on
                // interval101 maps "PlayButton|Container" to "interval101", while
                // "{\"x\":10,\"y\":70}" has no clickname and adds nothing.
                JSONObject extra = posItem.extra_data.startsWith("{") ? new JSONObject(posItem.extra_data) : null;
                if (extra != null && extra.has("clickname")) {
                    // When two positions share a click name, the later one in data wins.
                    clickCalls.put(extra.getString("clickname"), posItem.name);
                }
            }
            stringDuckAdsPosItemHashMap = posItems;
            stringExtraDataClickCall = clickCalls;
            return true;
        } catch (JSONException e) {
            DuckAdsLog.info("DuckAdsController", "bad config: " + e.getMessage());
            return false;
        }
    }

    /**
     * Shows text now when the main activity is there, else once initMainActivity has it.
     */
    public void addToast(String text) {
        // Queued first and sent through flushToasts, so texts come out in the order they were
        // added.
        toasts.add(text);
        if (DuckAdsManager.mainActivity != null) {
            flushToasts();
        }
    }

    public void doPeriodTimeGroup(DuckAdsPosItem item, boolean flag) {
        // Records a show only when flag is set and period_time is positive. A period_time of 0 is
        // never recorded, so doPeriodTimeGroupCanShow lets those positions through.
        if (flag && item.period_time > 0) {
            delayControlShowHashMap.put(item.period_time, System.currentTimeMillis());
        }
    }

    /**
     * False within period_time of the last ad shown by a position of the same period_time.
     */
    public boolean doPeriodTimeGroupCanShow(DuckAdsPosItem item) {
        // Example: period_time 50 last recorded at t; at t+30000 ms this is false, and from
        // t+50000 ms it is true again. With no record yet, get returns null and the answer is
        // true.
        Long last = delayControlShowHashMap.get(item.period_time);
        return last == null || System.currentTimeMillis() - last >= item.period_time * 1000L;
    }

    public void flushToasts() {
        // Each text goes to the UI thread as its own runnable.
        for (String text : toasts) {
            DuckAdsManager.runOnUiThread(new DuckAdsManager.toast(text));
        }
        // Cleared after posting, so each text is shown once.
        toasts.clear();
    }

    public native String getDuckAdsOne();

    /**
     * Null when the name is not in the current configuration.
     */
    public DuckAdsPosItem getDuckAdsPosItem(String name) {
        return stringDuckAdsPosItemHashMap.get(name);
    }

    /**
     * Returns null or an entry to show; index is handed to DuckAdsRuntimeItem unchanged and plays
     * no part in the choice.
     */
    public DuckAdsRuntimeItem getDuckAdsRuntimeItem(String name, int index, boolean isBanner) {
        DuckAdsPosItem posItem = getDuckAdsPosItem(name);
        // Any one of these gives null: an unknown name, status other than 1, an empty ad list, a
        // launch time below delay_time (with delay_time 30, no ad until getAppLanuchTime reaches
        // 30), or a closed period gate. The gate is only read here; doPeriodTimeGroup must be
        // called after a show for it to close.
        if (posItem == null || posItem.status != 1 || posItem.adsItemHashMap.isEmpty()
                || DuckAdsManager.getAppLanuchTime() < posItem.delay_time || !doPeriodTimeGroupCanShow(posItem)) {
            DuckAdsLog.log("no ad at " + name);
            return null;
        }
        DuckAdsCacheInfo cacheInfo = getDuckAdsCacheInfo(name);
        DuckAdsItem item;
        // A position's first pick takes entry 0 and starts its rotation record from that entry.
        if (cacheInfo == null) {
            item = posItem.getDuckAdsItem(0);
            stringDuckAdsCacheInfoHashMap.put(name, new DuckAdsCacheInfo(item));
        } else if (cacheInfo.canReset(posItem)) {
            item = posItem.getDuckAdsItemInc(cacheInfo.getIndex());
            cacheInfo.reset(item);
            cacheInfo.callWeightInc();
        } else {
            // Otherwise the entry at the stored index is reused and the call is counted.
            item = posItem.getDuckAdsItem(cacheInfo.getIndex());
            cacheInfo.callWeightInc();
        }
        // Saved on every pick, including the first, so storage matches the in-memory record.
        saveCacheData();
        return new DuckAdsRuntimeItem(posItem, item, index);
    }

    public ExtraConfigItem getExtraConfig(String name) {
        return extraConfigMap.get(name);
    }

    public boolean handleExtraClickName(String clickName) {
        // Only click names gathered from extra_data objects are known here; any other name gives
        // false.
        String posName = stringExtraDataClickCall.get(clickName);
        if (posName == null) {
            return false;
        }
        // True means ShowAd was called with index 0 and an empty listener, not that an ad was
        // shown.
        DuckAdsManager.ShowAd(posName, 0, new DuckAdsManager.DuckAdsListenerEmpty());
        return true;
    }

    public native boolean hasAdFilter();

    public boolean hasDuckZTJAds() {
        // True only when the platform class can be loaded by name at run time.
        return isClassExists(ZTJ_ADS_CLASS);
    }

    public boolean isClassExists(String className) {
        try {
            // Class.forName also initializes the class, so its static initializers run on the
            // first successful check.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Takes its own Context argument. Passing it does not assign the public context field.
     * Uses the cached server answer, else the built-in configuration, then asks the server.
     */
    public void loadConfig(Context context) {
        // Rotation records are loaded before any position is picked.
        loadCacheData();
        String cached = DuckAdsUtils.getCacheData(context, new DuckAdsManager.DefaultKeyList().get(0));
        // A cached answer that fails to parse or lacks code 200 falls through to the built-in
        // string.
        if (cached != null && parseConfig(cached)) {
            DuckAdsLog.log("config: cache");
        } else {
            // The result is not checked; if the built-in text is rejected, the maps stay as they
            // were.
            parseConfig(defaltAdString);
            DuckAdsLog.log("config: built-in");
        }
        String url = DuckAdsManager.adsGameValue.adConfigUrl;
        // A configuration is already in place before the request, so ads can be picked while it
        // runs; a null URL skips the refresh and leaves the cached or built-in one.
        if (url != null) {
            new AsyncHttpClient().get(context, url, new ParseAd());
        }
    }

    public void loadExtraConfig(Context context) {
        // With no URL, extraConfigMap stays empty unless it was filled before.
        String url = DuckAdsManager.adsGameValue.extraConfigUrl;
        if (url != null) {
            new AsyncHttpClient().get(context, url, new ParseExtraConfig());
        }
    }

    public native void m74c(String text);

    public native void warnIfAdFilterMissing();

    public native void warnIfMultiplePlatformsIncluded();

    /**
     * Response handler for the extra configuration request started by loadExtraConfig.
     */
    public class ParseExtraConfig extends AsyncHttpResponseHandler {
        static {
            // Runs once when the class is loaded, before the first handler instance exists.
            S751l0jm6a0.s586d2ljdclasseszQA(99);
        }

        @Override
        public void onStart() {
            DuckAdsLog.log("extra config: asking the server");
        }

        @Override
        public void onRetry(int retryNo) {
            DuckAdsLog.log("extra config: retry " + retryNo);
        }

        /**
         * The answer's data is a list of name/val switches.
         */
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                // The response must be a JSON object whose data array holds objects, each with a
                // name string and a boolean val.
                JSONArray data = new JSONObject(new String(responseBody, StandardCharsets.UTF_8)).getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    // Items are stored as they are read, so a bad item stops the loop but keeps
                    // those stored before it; a repeated name overwrites the earlier value.
                    extraConfigMap.put(item.getString("name"), new ExtraConfigItem(item.getString("name"), item.getBoolean("val")));
                }
                DuckAdsLog.log("extra config: " + extraConfigMap.keySet());
            } catch (JSONException e) {
                DuckAdsLog.info("DuckAdsController", "bad extra config: " + e.getMessage());
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // A failed request leaves extraConfigMap unchanged.
            DuckAdsLog.log("extra config: server failed, " + statusCode + " " + error);
        }
    }

    /**
     * Exists only so fastjson can read the generic map types from its superclass when
     * loadCacheData parses.
     */
    public class DuckAdsCacheInfoMap extends TypeReference<HashMap<String, DuckAdsCacheInfo>> {
    }

    /**
     * One on/off switch from the extra configuration; name repeats its key in extraConfigMap.
     */
    public static class ExtraConfigItem {
        public String name;
        public boolean val;

        public ExtraConfigItem(String name, boolean val) {
            this.name = name;
            this.val = val;
        }
    }
}
