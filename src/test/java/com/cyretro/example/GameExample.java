/*
 * Runs the game's side of the SDK under Robolectric as one scripted walk-through, in which each
 * optional step runs only when its system property is set. Every printed step is preceded by any
 * DuckAds log lines the SDK wrote since the previous step, so the output interleaves the SDK's own
 * messages with the results. All waiting is done through Game, which drives the main looper.
 */
package com.cyretro.example;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cyretro.R;
import com.cyretro.sdk.DuckAdsManager;
import com.cyretro.sdk.Game;
import com.umeng.analytics.MobclickAgent;
import com.ztj.ads.ZTJAdSdk;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The game's part, under Robolectric: its Application starts the SDK against the configuration
 * server (-Dconfig.url), the player consents, its main activity arrives, then it shows the
 * positions of -Dpositions, taps the privacy icon (-Dprivacy=tap), reports -Devent=name:value and
 * asks to quit (-Dquit=yes|no). It prints what the SDK did.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    /**
     * Counts the DuckAds log entries already printed; print advances it, so each SDK log line
     * appears exactly once.
     */
    private int logged;

    private void print(String line) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("DuckAds");
        for (; logged < logs.size(); logged++) {
            System.out.println("  sdk: " + logs.get(logged).msg);
        }
        System.out.println(line);
    }

    @Test
    public void play() throws Exception {
        // Game.start clears the static state and returns only after the extra configuration has
        // arrived.
        Game.start("ad_config.json");
        print("platforms " + DuckAdsManager.duckAdsHashMap.keySet() + ", all ready " + DuckAdsManager.isAllInitReady()
                + ", initialised " + DuckAdsManager.isInitialized);
        // Until consent is given the SDK stays uninitialised; idle then runs the main-thread work
        // that permissionOk queued.
        DuckAdsManager.permissionOk();
        Game.idle();
        print("consent given: initialised " + DuckAdsManager.isInitialized);
        Activity activity = Game.mainActivity();
        print("main activity: banner " + ZTJAdSdk.bannerPosId);

        // An absent or empty property splits into [""], and the isEmpty check skips that case as
        // well as gaps such as "a,,b".
        for (String position : System.getProperty("positions", "").split(",")) {
            if (!position.isEmpty()) {
                List<Integer> states = Game.show(position);
                print(position + ": listener heard " + states + " (0 failed, 1 shown, 2 clicked, 3 closed, 4 reward)");
            }
        }
        if ("tap".equals(System.getProperty("privacy"))) {
            ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
            // The privacy icon is taken to be the last view added to the activity's window. A down
            // and an up at the same point count as a tap, which opens the tip.
            View icon = windows.getViews().get(windows.getViews().size() - 1);
            icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
            View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            print("privacy tip: " + ((TextView) tip.findViewById(R.id.tip_title)).getText() + " / "
                    + ((TextView) tip.findViewById(R.id.tip_content)).getText());
            tip.findViewById(R.id.tip_confirm).performClick();
            print("tip confirmed: showing " + ShadowDialog.getLatestDialog().isShowing());
        }
        String event = System.getProperty("event");
        if (event != null) {
            // The value must contain a colon: "level_end:3" gives the name level_end and the value
            // "3". The limit of 2 keeps later colons in the value, so "a:b:c" gives "b:c", and a
            // value with no colon makes [1] throw.
            DuckAdsManager.reportEvent(event.split(":")[0], event.split(":", 2)[1], true);
            Game.idle();
            print("Umeng events " + MobclickAgent.events);
        }
        String quit = System.getProperty("quit");
        if (quit != null) {
            DuckAdsManager.exit();
            Game.idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            print("asked: " + Shadow.<ShadowAlertDialog>extract(dialog).getMessage());
            // Any value other than "yes" presses the negative button.
            dialog.getButton("yes".equals(quit) ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
            Game.idle();
            print("answered " + quit + ": game finishing " + activity.isFinishing());
        }
    }
}
