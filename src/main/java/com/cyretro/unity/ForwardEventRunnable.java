/*
 * Delivers one event to Unity when run. It calls UnitySendMessage on the MaxSdkCallbacks game
 * object's ForwardEvent method, passing JSON text made at run time, not when the event was queued.
 */
package com.cyretro.unity;

import com.duckgame.S751l0jm6a0;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

class ForwardEventRunnable
        implements Runnable
{
    final JSONObject jsonObject;

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(140);
    }

    ForwardEventRunnable(final JSONObject jsonObject)
    {
        this.jsonObject = jsonObject;
    }

    @Override
    public void run() {
        UnityPlayer.UnitySendMessage("MaxSdkCallbacks", "ForwardEvent", jsonObject.toString());
    }
}
