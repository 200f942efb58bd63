/*
 * Holds the ad configuration per platform, parsed from JSON, together with the Umeng key and
 * channel. loadPlatValues fills the map and the Umeng fields; until it succeeds, the app id, key
 * and pos-id lookups return null and the Umeng calls get null key and channel. The map is keyed by
 * each entry's ad_channel value.
 */
package com.cyretro.sdk;

import android.content.Context;

import com.duckgame.S751l0jm6a0;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DuckAdsBaseConfig {

    private static Random random;

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(57);
        random = new Random();
    }

    private String umengKey;
    private String umengChannel;

    public void UmengInit(Context application) {
        UMConfigure.init(application, umengKey, umengChannel, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public void umengPreInit(Context application) {
        UMConfigure.preInit(application, umengKey, umengChannel);
    }

    ////////////////////////////json解析back//////////////////////////////////////////////////////////
    public HashMap<String, DuckAdsPlatValue> duckAdsPlatValueHashMap = new HashMap<>();

    public native HashMap<String, DuckAdsPlatValue> getPlatValueMap() ;

    /**
     * This returns null for an unknown platform name, and also before loadPlatValues has
     * succeeded.
     */
    public String getPlatAppid(String platName) {
        DuckAdsPlatValue platValue = duckAdsPlatValueHashMap.get(platName);
        return platValue == null ? null : platValue.appid;
    }

    public String getPlatAppKey(String platName) {
        DuckAdsPlatValue platValue = duckAdsPlatValueHashMap.get(platName);
        return platValue == null ? null : platValue.appkey;
    }

    /**
     * For example, getPosId("a", "Inline") returns channel a's pos id for "Inline", or null when
     * channel a is absent.
     */
    public String getPosId(String platName, String adType) {
        DuckAdsPlatValue platValue = duckAdsPlatValueHashMap.get(platName);
        return platValue == null ? null : platValue.getPosId(adType);
    }

    private native DuckAdsPlatValue getPlatValue(String platName);

    /**
     * Reads the configuration's base: the Umeng key and channel, and each platform of
     * ad_channel_list by its ad_channel.
     */
    public boolean loadPlatValues(JSONObject base) {
        try {
            // A missing ad_channel_list throws here, so the method returns false and leaves the
            // previous map and Umeng values in place.
            JSONArray channels = base.getJSONArray("ad_channel_list");
            HashMap<String, DuckAdsPlatValue> platValues = new HashMap<>();
            for (int i = 0; i < channels.length(); i++) {
                DuckAdsPlatValue platValue = new DuckAdsPlatValue();
                // Entries whose parse returns false are skipped. A later entry with the same
                // ad_channel replaces an earlier one, and an entry that parses but has no
                // ad_channel makes the whole load fail.
                if (platValue.parse(channels.getJSONObject(i))) {
                    platValues.put(channels.getJSONObject(i).getString("ad_channel"), platValue);
                }
            }
            // optString gives "" when a key is absent, so only a successful load replaces null
            // with text.
            umengKey = base.optString("umeng_key");
            umengChannel = base.optString("umeng_channel");
            // The map is swapped in only after every entry has been read, so a failed load never
            // leaves it half filled.
            duckAdsPlatValueHashMap = platValues;
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    ////////////////////////////json解析end////////////////////////////////////////////////////////
}
