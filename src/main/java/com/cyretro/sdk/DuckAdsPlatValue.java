/*
 * Holds one ad platform's app_id, app_key and a pos_id for each ad type, all filled by parse from
 * a JSON object; getPosId looks a pos_id up by ad type name.
 */
package com.cyretro.sdk;

import com.duckgame.S751l0jm6a0;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DuckAdsPlatValue {

    public DuckAdsPlatValue() {
        platPosIdValues = new HashMap<String, String>();
    }

    public String getPosId(String posName) {
        return platPosIdValues.get(posName);
    }

    native public String appid();

    native public String appKey();

    /**
     * Reads app_id, app_key and the pos_id of each ad type in pos_list.
     */
    public boolean parse(JSONObject jsonobject) {
        appid = jsonobject.optString("app_id");
        appkey = jsonobject.optString("app_key");
        JSONArray posList = jsonobject.optJSONArray("pos_list");
        // With no pos_list, parse returns false, but appid and appkey have already been set.
        if (posList == null) {
            return false;
        }
        for (int i = 0; i < posList.length(); i++) {
            JSONObject pos = posList.optJSONObject(i);
            // Missing keys give empty strings, and a later entry for the same ad type overwrites
            // an earlier one.
            platPosIdValues.put(pos.optString("ad_type_en_name"), pos.optString("pos_id"));
        }
        return true;
    }

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(67);
    }

    public String appid;
    public String appkey;
    public HashMap<String, String> platPosIdValues;
}
