package com.cyretro.sdk;

import com.duckgame.S751l0jm6a0;

import java.util.HashMap;

import org.json.JSONObject;

public final class DuckAdsPlatValue {

    /**
     * platPosIdValues starts empty and is never null after construction unless reassigned; appid
     * and appkey start null.
     */
    public DuckAdsPlatValue() {
        platPosIdValues = new HashMap<String, String>();
    }

    native public String getPosId(String posName);

    native public String appid();

    native public String appKey();

    native public boolean parse(JSONObject jsonobject);

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(67);
    }

    public String appid;
    public String appkey;
    public HashMap<String, String> platPosIdValues;
}
