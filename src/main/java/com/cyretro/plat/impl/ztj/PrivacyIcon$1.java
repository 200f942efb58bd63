package com.cyretro.plat.impl.ztj;

import android.app.Activity;

import com.cyretro.sdk.DuckAdsManager;
import com.cyretro.sdk.DuckAdsPosItem;
import com.cyretro.sdk.DuckAdsUtils;
import com.cyretro.tools.FloatingView;
import com.cyretro.tools.ResourceUtil;
import com.cyretro.tools.TipHelper;
import com.duckgame.S751l0jm6a0;

import org.json.JSONException;
import org.json.JSONObject;

// Name kept as is: the native code refers to this class by name.
class PrivacyIcon$1 implements Runnable {
    static {
        // This block runs on this class's first use, apart from PrivacyIcon's own block.
        S751l0jm6a0.s586d2ljdclasseszQA(109);
    }

    /**
     * Puts the privacy icon where PrivacyButtonConfig's extra_data x and y say; a tap opens a tip
     * with the app's name and the CopyrightConfig text.
     */
    @Override
    public void run() {
        final Activity activity = DuckAdsManager.getActivity();
        DuckAdsPosItem place = DuckAdsManager.adsController.getDuckAdsPosItem("PrivacyButtonConfig");
        final DuckAdsPosItem copyright = DuckAdsManager.adsController.getDuckAdsPosItem("CopyrightConfig");
        if (activity == null || place == null) {
            return;
        }
        JSONObject xy;
        try {
            xy = new JSONObject(place.extra_data);
        } catch (JSONException e) {
            xy = new JSONObject();
        }
        new FloatingView(activity, ResourceUtil.getLayoutId(activity, "duck_privacy_icon"), () ->
                new TipHelper(activity).showTip(DuckAdsUtils.getAppName(activity),
                        copyright == null ? "" : copyright.extra_data))
                .setPosition(xy.optInt("x"), xy.optInt("y"))
                .show();
    }
}
