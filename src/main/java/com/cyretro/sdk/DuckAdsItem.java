/*
 * One ad entry from a position's ad_list: channel, type, slot, show odds, refresh, weight and
 * status, with field defaults kept when a JSON key is missing. getHit turns display_probability
 * into a random yes or no.
 */
package com.cyretro.sdk;

import com.duckgame.S751l0jm6a0;

import org.json.JSONObject;

public class DuckAdsItem {
    public int num;
    public String ad_channel = "tt";
    public String ad_type_en_name = "Inline";
    public int display_pos = 1;
    public int display_probability = 100;
    public int ad_refresh = 0;
    public int ad_weight = 1;
    public int status = 1;

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(66);
    }

    public DuckAdsItem(int num) {
        this.num = num;
    }

    /**
     * Each opt call falls back to the field's current value when the key is missing, and the
     * result is true whatever the input.
     */
    public boolean parse(JSONObject json_data) {
        ad_channel = json_data.optString("ad_channel", ad_channel);
        ad_type_en_name = json_data.optString("ad_type_en_name", ad_type_en_name);
        display_pos = json_data.optInt("display_pos", display_pos);
        display_probability = json_data.optInt("display_probability", display_probability);
        ad_refresh = json_data.optInt("ad_refresh", ad_refresh);
        ad_weight = json_data.optInt("ad_weight", ad_weight);
        status = json_data.optInt("status", status);
        return true;
    }

    public native int getNum();

    public native String getAdChannel();

    public native String getAdTypeEnName();

    public native int getDisplayPos();

    public native int getAdRefresh();

    public native int getAdWeight();

    /**
     * True with display_probability percent odds.
     */
    public boolean getHit() {
        // Math.random() is in [0, 1), so 100 gives true every time, 0 never does, and 30 is true
        // for draws below 30 out of 100.
        return Math.random() * 100 < display_probability;
    }
}
