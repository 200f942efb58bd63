package com.cyretro.plat.impl.ztj;

import com.duckgame.S751l0jm6a0;

// Name kept as is: the native code refers to this class by name.
class PrivacyIcon$1 implements Runnable {
    static {
        // This block runs on this class's first use, apart from PrivacyIcon's own block.
        S751l0jm6a0.s586d2ljdclasseszQA(109);
    }

    @Override
    public native void run();
}
