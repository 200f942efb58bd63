/*
 * Handles clicks on the confirm button of TipHelper's dialog. It reads the confirm listener
 * through TipHelper's static accessor at click time, so a listener set after showTip still takes
 * effect.
 */
package com.cyretro.tools;

import android.view.View;

import com.duckgame.S751l0jm6a0;

class TipDialogClickListener implements View.OnClickListener {

    TipDialogClickListener(TipHelper tipHelper, TipDialog dialog) {
        this.tipHelper = tipHelper;
        this.dialog = dialog;
    }

    /**
     * The confirm button: closes the tip, then calls the confirm listener.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        TipHelper.OnSweetClickListener listener = TipHelper.getConfirmClickListener(tipHelper);
        // The confirm listener is optional; without one the click only closes the tip.
        if (listener != null) {
            listener.onClick();
        }
    }

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(15);
    }

    final TipHelper tipHelper;
    final TipDialog dialog;
}
