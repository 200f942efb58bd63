/*
 * Checks three main-activity features. The quit question from DuckAdsManager.exit finishes the
 * activity and clears the platform's banner only on the positive answer. reportEvent reaches
 * MobclickAgent's recorded events. The floating privacy icon follows a drag, snaps to a side on
 * release, and opens a tip holding the app name when tapped.
 */
package com.cyretro.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyretro.R;
import com.cyretro.tools.FloatingView;
import com.umeng.analytics.MobclickAgent;
import com.ztj.ads.ZTJAdSdk;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

/** Quit question, event reports, privacy icon and its tip. */
@RunWith(RobolectricTestRunner.class)
public class QuitAndPrivacyTest {
    private Activity activity;

    @Before
    public void start() throws Exception {
        Game.start("ad_config.json");
        activity = Game.mainActivity();
    }

    /**
     * exit posts the question, so idle must run before the dialog exists. The second idle runs the
     * button's work, and the dialog must be closed whichever button was pressed.
     */
    private void answerQuit(int button) {
        DuckAdsManager.exit();
        Game.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        Game.idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void quitNoKeepsPlayingYesEndsTheGame() {
        answerQuit(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        // A banner is shown between the two answers, so that the "yes" answer has one to clear.
        Game.show("bannertiming");
        answerQuit(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        assertNull("platform's exit step", ZTJAdSdk.bannerPosId);
    }

    @Test
    public void eventReachesUmeng() {
        DuckAdsManager.reportEvent("level_end", "3", false);
        Game.idle();
        // The false flag is recorded as success=false, next to the value "3".
        assertEquals(List.of("level_end {success=false, value=3}"), MobclickAgent.events);
    }

    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void privacyIconDragsAndOpensTheTipWhenTapped() {
        Game.idle();
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        List<View> views = windows.getViews();
        // The icon is the last view added to the activity's window.
        FloatingView icon = (FloatingView) views.get(views.size() - 1);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) icon.getLayoutParams();
        assertEquals(10, params.x);
        assertEquals(70, params.y);

        // The drag moves x by 60 − 20 = 40, taking it from 10 to 50.
        touch(icon, MotionEvent.ACTION_DOWN, 20, 80);
        touch(icon, MotionEvent.ACTION_MOVE, 60, 250);
        assertEquals(50, ((WindowManager.LayoutParams) icon.getLayoutParams()).x);
        touch(icon, MotionEvent.ACTION_UP, 60, 250);
        // Released after a drag, the icon snaps to the side it is nearer, here x = 0, and no tip
        // opens.
        assertEquals("settles on the nearest edge", 0, ((WindowManager.LayoutParams) icon.getLayoutParams()).x);
        assertNull("a drag is no tap", ShadowDialog.getLatestDialog());

        // A down and an up at one point with no move between them count as a tap.
        touch(icon, MotionEvent.ACTION_DOWN, 5, 380);
        touch(icon, MotionEvent.ACTION_UP, 5, 380);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals(DuckAdsUtils.getAppName(activity), ((TextView) tip.findViewById(R.id.tip_title)).getText().toString());
        assertEquals("Copyright: Example Studio", ((TextView) tip.findViewById(R.id.tip_content)).getText().toString());
    }
}
