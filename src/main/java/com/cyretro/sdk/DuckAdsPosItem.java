package com.cyretro.sdk;

import com.duckgame.S751l0jm6a0;

import java.util.HashMap;

import org.json.JSONObject;

public class DuckAdsPosItem {

    native public int delayTime();

    native public int periodTime();

    native public String extraAdName();

    native public boolean hasExtraAdName();

    native public boolean parse(JSONObject jsonobject);

    native public DuckAdsItem getDuckAdsItemInc(int uid);

    native public DuckAdsItem getDuckAdsItem(int index);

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

    /**
     * Defaults that stay until parse fills the item: status 1, both times 0, text fields empty
     * rather than null, and an empty ad map.
     */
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
