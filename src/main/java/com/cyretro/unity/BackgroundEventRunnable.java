/*
 * Delivers one plugin event to a background callback on a pool thread. run reads the callback from
 * the outer holder and passes the JSON as serialized at that moment.
 */
package com.cyretro.unity;

import com.duckgame.S751l0jm6a0;

import org.json.JSONObject;

class BackgroundEventRunnable
        implements Runnable
{
    final BackgroundCallbackRunnable outer;
    final JSONObject jsonObject;

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(118);
    }

    BackgroundEventRunnable(final BackgroundCallbackRunnable outer, final JSONObject jsonObject)
    {
        this.outer = outer;
        this.jsonObject = jsonObject;
    }

    @Override
    public void run() {
        outer.backgroundCallback.onEvent(jsonObject.toString());
    }
}
