package com.cyretro.sdk;

import android.content.Context;

import com.duckgame.S751l0jm6a0;

import java.util.HashMap;
import java.util.Random;

import org.json.JSONObject;

public class DuckAdsBaseConfig {

    private static Random random;

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(57);
        // Assigned after the static call above, so random is still null while that call runs.
        random = new Random();
    }

    public native void UmengInit(Context application);

    public native void umengPreInit(Context application);

    ////////////////////////////json解析back//////////////////////////////////////////////////////////
    public HashMap<String, DuckAdsPlatValue> duckAdsPlatValueHashMap = new HashMap<>();

    public native HashMap<String, DuckAdsPlatValue> getPlatValueMap() ;

    public native String getPlatAppid(String platName);

    public native String getPlatAppKey(String platName);

    public native String getPosId(String platName, String lTType);

    private native DuckAdsPlatValue getPlatValue(String platName);

    public native boolean loadPlatValues(JSONObject dataObj);

    ////////////////////////////json解析end////////////////////////////////////////////////////////
}
