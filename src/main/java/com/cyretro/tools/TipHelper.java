package com.cyretro.tools;

import android.content.Context;

import com.duckgame.S751l0jm6a0;

public class TipHelper {
    /**
     * Stores the context only; both click listeners start null.
     */
    public TipHelper(Context act) {
        this.act = act;
    }

    /**
     * Static package-level read of mConfirmClickListener for other classes in this package; it is
     * null until assigned.
     */
    static OnSweetClickListener access$000(TipHelper helper) {
        return helper.mConfirmClickListener;
    }

    native public TipHelper setConfirmClickListener(OnSweetClickListener confirmClickListener);

    native public TipHelper setCancelClickListener(OnSweetClickListener cancelClickListener);

    native public void showTip(String title, String content);

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(77);
    }

    public interface OnSweetClickListener {
        void onClick();
    }

    private OnSweetClickListener mConfirmClickListener;
    private OnSweetClickListener mCancelClickListener;
    private Context act;
}
