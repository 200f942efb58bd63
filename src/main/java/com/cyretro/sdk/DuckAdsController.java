package com.cyretro.sdk;

import android.content.Context;

import com.alibaba.fastjson.TypeReference;
import com.duckgame.S751l0jm6a0;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;

/**
 * 根据后台配置，统管所有广告的显示策略
 */
public class DuckAdsController {
    public Context context;
    /**
     * Ad positions keyed by name. HashMap is not synchronized, so writes from HTTP callbacks and
     * reads elsewhere must happen on one thread or be locked by the caller.
     */
    public HashMap<String, DuckAdsPosItem> stringDuckAdsPosItemHashMap = new HashMap<>();
    public HashMap<String, String> stringExtraDataClickCall = new HashMap<>();
    /**
     * Keys are boxed Integers. A lookup with a Long key never matches, because
     * Long.equals(Integer) is false.
     */
    public HashMap<Integer, Long> delayControlShowHashMap = new HashMap<>();
    /**
     * The key and value types must stay identical to DuckAdsCacheInfoMap, which fastjson uses to
     * rebuild this map with typed values. Change one and you must change the other.
     */
    public HashMap<String, DuckAdsCacheInfo> stringDuckAdsCacheInfoHashMap
            = new HashMap<>();
    public HashMap<String, ExtraConfigItem> extraConfigMap = new HashMap<>();

    /**
     * Response handler for an HTTP request. As a non-static inner class, each instance holds a
     * reference to its DuckAdsController and can only be created from one.
     */
    public class ParseAd extends AsyncHttpResponseHandler {
        static {
            // Runs once when the class initializes, before any native method below can be invoked.
            // It has to stay in the static block.
            S751l0jm6a0.s586d2ljdclasseszQA(14);
        }

        @Override
        public native void onStart();

        @Override
        public native void onRetry(int retryNo);

        /**
         * Receives the raw response bytes. No charset is applied before this call.
         */
        @Override
        public native void onSuccess(int statusCode, Header[] headers, byte[] responseBody);

        @Override
        public native void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error);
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
        // Runs once when DuckAdsController initializes, before any of its native methods can be
        // called. The field initializers above do not depend on it.
        S751l0jm6a0.s586d2ljdclasseszQA(88);
    }

    private native DuckAdsCacheInfo getDuckAdsCacheInfo(String name);

    private native void loadCacheData();

    private native void m82a();

    private native void saveCacheData();

    public native void addToast(String text);

    /**
     * flag comes alongside the item whose period-time group is updated. doPeriodTimeGroupCanShow
     * takes the same item type.
     */
    public native void doPeriodTimeGroup(DuckAdsPosItem item, boolean flag);

    public native boolean doPeriodTimeGroupCanShow(DuckAdsPosItem item);

    public native void flushToasts();

    public native String getDuckAdsOne();

    public native DuckAdsPosItem getDuckAdsPosItem(String name);

    /**
     * Takes the name, an int and a boolean and returns a DuckAdsRuntimeItem, separate from the
     * DuckAdsPosItem that getDuckAdsPosItem returns for a name.
     */
    public native DuckAdsRuntimeItem getDuckAdsRuntimeItem(String name, int value, boolean flag);

    /**
     * Returns the same item type stored in extraConfigMap.
     */
    public native ExtraConfigItem getExtraConfig(String name);

    public native boolean handleExtraClickName(String clickName);

    public native boolean hasAdFilter();

    public native boolean hasDuckZTJAds();

    public native boolean isClassExists(String className);

    /**
     * Takes its own Context argument. Passing it does not assign the public context field.
     */
    public native void loadConfig(Context context);

    public native void loadExtraConfig(Context context);

    public native void m74c(String text);

    public native void warnIfAdFilterMissing();

    public native void warnIfMultiplePlatformsIncluded();

    /**
     * Second response handler, for the extra configuration. Like ParseAd, it is an inner class
     * tied to one controller.
     */
    public class ParseExtraConfig extends AsyncHttpResponseHandler {
        static {
            // Initializes this handler class before any of its native callbacks can run. It runs
            // independently of the outer class's static block.
            S751l0jm6a0.s586d2ljdclasseszQA(99);
        }

        @Override
        public native void onStart();

        @Override
        public native void onRetry(int retryNo);

        @Override
        public native void onSuccess(int statusCode, Header[] headers, byte[] responseBody);

        @Override
        public native void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error);
    }

    /**
     * fastjson's TypeReference reads the generic argument from this subclass's declared
     * superclass. A raw HashMap would lose DuckAdsCacheInfo to erasure and give untyped JSON
     * values. Because it is an inner class, creating one needs a controller instance.
     */
    public class DuckAdsCacheInfoMap extends TypeReference<HashMap<String, DuckAdsCacheInfo>> {
    }

    /**
     * A name with a boolean flag, the value type of extraConfigMap. It is static nested, so it can
     * be built without a controller. Its public fields are mutable, so editing an item that is
     * already in the map changes it in place.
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
