package com.cyretro.unity;

import com.duckgame.S751l0jm6a0;

/**
 * Holds no Java fields, so instances carry no per-task state.
 */
class MaybeInitializeRunnable
        implements Runnable
{
    static {
        S751l0jm6a0.s586d2ljdclasseszQA(138);
    }

    @Override
    public native void run();
}
