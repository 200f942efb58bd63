// Stand-in for the protection runtime that bound this SDK's natives from a native library the
// project does not have. It binds nothing: the natives that the SDK's calls use have Java bodies.
package com.duckgame;

public final class S751l0jm6a0 {
    public static void s586d2ljdclasseszQA(int classIndex) {
    }
}
