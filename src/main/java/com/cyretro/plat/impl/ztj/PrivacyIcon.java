package com.cyretro.plat.impl.ztj;

import com.duckgame.S751l0jm6a0;

/**
 * Static entry point. show takes no listener, so the caller gets no callback.
 */
public class PrivacyIcon {
    static {
        S751l0jm6a0.s586d2ljdclasseszQA(164);
    }

    public static native void show() ;

}
