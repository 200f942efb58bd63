/*
 * A square button floating over the activity, added straight to its window through WindowManager
 * and sized 48dp. updateViewPosition writes x and y into the layout params and pushes them only
 * while the view is attached. A drag moves it, release snaps it to the nearest edge, and a tap
 * calls FloatingListener. show attaches it once, hide only sets GONE and destory detaches it.
 * screenWidth and screenHeight are static, shared by every instance and overwritten by each
 * constructor.
 */
package com.cyretro.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.duckgame.S751l0jm6a0;

public class FloatingView extends RelativeLayout {

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Puts the view on the window at its position, or shows it again after hide.
     */
    public void show() {
        setVisibility(View.VISIBLE);
        // addView runs only while the view is detached, because adding it twice throws; the
        // position is written to the params first.
        if (getParent() == null) {
            updateViewPosition();
            wm.addView(this, wmParams);
        }
    }

    /**
     * The side of the square view: 48dp at the given density.
     */
    private int dpi(int densityDpi) {
        // Example: densityDpi 480 gives 480 * 48 / 160 = 144 px, and 160 gives 48 px.
        return densityDpi * 48 / DisplayMetrics.DENSITY_DEFAULT;
    }

    /**
     * Moves the view to the screen edge that is nearest.
     */
    private void autoView() {
        float left = x;
        float right = screenWidth - dpi - x;
        float top = y;
        float bottom = screenHeight - dpi - y;
        // Example on a 1080x1920 screen with a side of 144 at x=100 and y=900: left 100, right
        // 836, top 900, bottom 876. The smaller horizontal gap, 100, is at most 876, so the view
        // snaps to LEFT. Ties go to the horizontal edges.
        if (Math.min(left, right) <= Math.min(top, bottom)) {
            updateViewPosition(left <= right ? LEFT : RIGHT);
        } else {
            updateViewPosition(top <= bottom ? TOP : BUTTOM);
        }
    }

    public void destory() {
        // Removes the view only when it is attached, since removing a detached view throws.
        if (getParent() != null) {
            wm.removeView(this);
        }
    }

    /**
     * A drag moves the view, then it settles on the nearest edge; a touch that does not move is
     * a tap and calls the listener.
     */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the offset between the finger and the view's corner, so the view moves
                // without jumping under the finger.
                mTouchStartX = event.getRawX() - x;
                mTouchStartY = event.getRawY() - y;
                isScroll = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float newX = event.getRawX() - mTouchStartX;
                float newY = event.getRawY() - mTouchStartY;
                // The drag threshold is an eighth of the side; at 144 px that is 18 px. Once
                // crossed, isScroll stays true for the rest of the gesture, and a touch that never
                // crosses it counts as a tap.
                if (isScroll || Math.abs(newX - x) > dpi / 8f || Math.abs(newY - y) > dpi / 8f) {
                    isScroll = true;
                    x = newX;
                    y = newY;
                    updateViewPosition();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isScroll) {
                    autoView();
                } else if (floatingListener != null) {
                    floatingListener.onClick();
                }
                break;
            default:
                break;
        }
        // Consumes every event, so the view keeps getting the rest of the gesture.
        return true;
    }

    native public void show2();

    private void updateViewPosition(int position) {
        if (position == LEFT || position == RIGHT) {
            // Moves only the chosen axis and leaves the other coordinate as it was.
            x = position == LEFT ? 0 : screenWidth - dpi;
        } else {
            y = position == TOP ? 0 : screenHeight - dpi;
        }
        updateViewPosition();
    }

    private void updateViewPosition() {
        wmParams.x = (int) x;
        wmParams.y = (int) y;
        // Before show the params are only stored, and show applies them when it adds the view.
        if (getParent() != null) {
            wm.updateViewLayout(this, wmParams);
        }
    }

    native public View getView();

    /**
     * Coordinates are pixels from the top-left corner, since the gravity is START|TOP.
     */
    public FloatingView setPosition(int x, int y) {
        this.x = x;
        this.y = y;
        updateViewPosition();
        return this;
    }

    private static final int TOP = 3;
    private static final int BUTTOM = 4;
    private static final int RIGHT = 1;
    private static final int LEFT = 0;
    private long endTime;
    private float mTouchStartX;
    private float mTouchStartY;
    private long startTime;
    private boolean isScroll;
    private WindowManager wm;
    private WindowManager.LayoutParams wmParams;
    private FloatingListener floatingListener;
    private float x = 0.0f;
    /**
     * Field initializers run before the constructor body sets screenHeight, so this reads the
     * height left by an earlier instance, or 0 for the first one.
     */
    private float y = screenHeight / 2.0f;
    private View mView;
    /**
     * The side length of the view in pixels, not a density.
     */
    private int dpi;
    public static int screenHeight;
    public static int screenWidth;

    static {
        S751l0jm6a0.s586d2ljdclasseszQA(93);
    }

    public FloatingView(Activity context, int layout, FloatingListener floatingListener) {
        super(context);
        // get the screenview from layout
        mView = LayoutInflater.from(context).inflate(layout, this);
        // get the windowmanager
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // get the density
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // get dpi
        dpi = dpi(dm.densityDpi);
        // get window's width and height
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        // set the params for window
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.gravity = Gravity.START | Gravity.TOP;
        // Not focusable, so key events keep going to the activity underneath.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.width = dpi;
        wmParams.height = dpi;
        this.floatingListener = floatingListener;
    }

    public FloatingView(Activity context, View view, FloatingListener floatingListener) {
        super(context);
        // use the given view
        this.mView = view;
        // get the windowmanager
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // get the density
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // get dpi
        dpi = dpi(dm.densityDpi);
        // get window's width and height
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        // set the params for window
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.gravity = Gravity.START | Gravity.TOP;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.width = dpi;
        wmParams.height = dpi;
        this.floatingListener = floatingListener;
    }

    public interface FloatingListener {
        void onClick();
    }
}
