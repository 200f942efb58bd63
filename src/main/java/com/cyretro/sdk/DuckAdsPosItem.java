/*
 * One ad position parsed from the configuration: its name, status, delay and period in seconds, an
 * optional extra position shown after a close, and its ad items keyed by their list index as a
 * string. The manager reads delay_time and period_time for timed shows and uses extra_ad_name to
 * chain shows.
 */
package com.cyretro.sdk;

import com.duckgame.S751l0jm6a0;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DuckAdsPosItem {

    native public int delayTime();

    native public int periodTime();

    public String extraAdName() {
        return extra_ad_name;
    }

    public boolean hasExtraAdName() {
        // extra_ad_name starts as "" and parse stores "" when the key is absent, so an empty
        // string means no extra position.
        return !extra_ad_name.isEmpty();
    }

    /**
     * Reads a position of the configuration's data; its ad_list items are keyed by their index.
     */
    public boolean parse(JSONObject jsonobject) {
        // name and status keep their current values when absent, while the other fields reset to
        // an empty string or 0.
        name = jsonobject.optString("name", name);
        status = jsonobject.optInt("status", status);
        extra_ad_name = jsonobject.optString("extra_ad_name");
        extra_data = jsonobject.optString("extra_data");
        delay_time = jsonobject.optInt("delay_time");
        period_time = jsonobject.optInt("period_time");
        JSONArray adList = jsonobject.optJSONArray("ad_list");
        // Items are stored under "0", "1" and so on, and parse does not clear the map first, so a
        // shorter list on a second parse leaves the higher entries in place.
        for (int i = 0; adList != null && i < adList.length(); i++) {
            DuckAdsItem item = new DuckAdsItem(i);
            item.parse(adList.optJSONObject(i));
            adsItemHashMap.put(String.valueOf(i), item);
        }
        return adList != null;
    }

    /**
     * The item after the one at index, back to the first after the last.
     */
    public DuckAdsItem getDuckAdsItemInc(int index) {
        // Example: with 3 items, index 2 wraps to 0 and index 0 gives 1. An empty map makes the
        // modulo throw ArithmeticException.
        return getDuckAdsItem((index + 1) % adsItemHashMap.size());
    }

    public DuckAdsItem getDuckAdsItem(int index) {
        // Returns null when no item is stored under that index.
        return adsItemHashMap.get(String.valueOf(index));
    }

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(146);
    }

    native public String name();

    native public String getExtra_data();

    public int status;
    public String extra_ad_name;
    public String extra_data;
    public int delay_time;
    public int period_time;

    public HashMap<String, DuckAdsItem> adsItemHashMap;
    public String name;

    public DuckAdsPosItem() {
        name = "videofreecoin";
        status = 1;
        extra_ad_name = "";
        extra_data = "";
        delay_time = 0;
        period_time = 0;
        adsItemHashMap = new HashMap<String, DuckAdsItem>();
    }
}
