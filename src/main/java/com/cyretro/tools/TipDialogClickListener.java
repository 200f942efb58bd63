package com.cyretro.tools;

import android.view.View;

import com.duckgame.S751l0jm6a0;

/**
 * Bound through final fields to one helper and one dialog; a different dialog needs a new
 * listener.
 */
class TipDialogClickListener implements View.OnClickListener {

    TipDialogClickListener(TipHelper tipHelper, TipDialog dialog) {
        this.tipHelper = tipHelper;
        this.dialog = dialog;
    }

    @Override
    native public void onClick(View v);

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(15);
    }

    final TipHelper tipHelper;
    final TipDialog dialog;
}
