/*
 * A builder-style helper for tips: optional confirm and cancel listeners are set first, then
 * showTip builds a new TipDialog for each call, wires the buttons it finds by the names
 * "tip_confirm" and "tip_cancel", and shows it.
 */
package com.cyretro.tools;

import android.content.Context;

import com.duckgame.S751l0jm6a0;

public class TipHelper {
    public TipHelper(Context act) {
        this.act = act;
    }

    /**
     * Package-private accessor that lets TipDialogClickListener read the confirm listener.
     */
    static OnSweetClickListener getConfirmClickListener(TipHelper helper) {
        return helper.mConfirmClickListener;
    }

    public TipHelper setConfirmClickListener(OnSweetClickListener confirmClickListener) {
        mConfirmClickListener = confirmClickListener;
        return this;
    }

    public TipHelper setCancelClickListener(OnSweetClickListener cancelClickListener) {
        mCancelClickListener = cancelClickListener;
        return this;
    }

    /**
     * Shows title and content; confirm and cancel close the tip and call their own listener.
     */
    public void showTip(String title, String content) {
        final TipDialog dialog = new TipDialog(act, title, content);
        // Both ids are looked up by name through ResourceUtil, so TipDialog's layout must contain
        // views with these names.
        dialog.findViewById(ResourceUtil.getId(act, "tip_confirm"))
                .setOnClickListener(new TipDialogClickListener(this, dialog));
        dialog.findViewById(ResourceUtil.getId(act, "tip_cancel")).setOnClickListener(v -> {
            dialog.dismiss();
            // The cancel listener is read at click time and may be null, in which case the click
            // only closes the tip.
            if (mCancelClickListener != null) {
                mCancelClickListener.onClick();
            }
        });
        dialog.show();
    }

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
