/*
 * Checks that each of TipHelper's two buttons closes the tip and runs only its own listener, and
 * that ResourceUtil finds resource ids by name.
 */
package com.cyretro.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;

import com.cyretro.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The tip's buttons, and resource ids by name. */
@RunWith(RobolectricTestRunner.class)
public class TipAndResourceTest {

    @Test
    public void confirmAndCancelCloseTheTipAndCallTheirOwnListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        TipHelper tip = new TipHelper(activity)
                .setConfirmClickListener(() -> heard.add("confirm"))
                .setCancelClickListener(() -> heard.add("cancel"));
        // The same TipHelper is shown twice, once per button, so the listeners are heard in order:
        // confirm, then cancel.
        for (int button : new int[]{R.id.tip_confirm, R.id.tip_cancel}) {
            tip.showTip("title", "content");
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of("confirm", "cancel"), heard);
    }

    @Test
    public void resourceIdsByName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(R.layout.duck_tip_dialog, ResourceUtil.getLayoutId(activity, "duck_tip_dialog"));
        assertEquals(R.id.tip_confirm, ResourceUtil.getId(activity, "tip_confirm"));
        // An unknown name gives 0 rather than throwing.
        assertEquals(0, ResourceUtil.getLayoutId(activity, "no_such_layout"));
    }
}
