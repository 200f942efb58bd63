/*
 * Builds a plain Dialog from the duck_tip_dialog layout and fills its title and content views,
 * looking every resource up by name through ResourceUtil.
 */
package com.cyretro.tools;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * The tip's dialog: the duck_tip_dialog layout with its title and content filled in.
 */
public class TipDialog extends Dialog {

    public TipDialog(Context context, String title, String content) {
        super(context);
        // This must run first, because findViewById below finds nothing until the layout is set.
        setContentView(ResourceUtil.getLayoutId(context, "duck_tip_dialog"));
        ((TextView) findViewById(ResourceUtil.getId(context, "tip_title"))).setText(title);
        ((TextView) findViewById(ResourceUtil.getId(context, "tip_content"))).setText(content);
    }
}
