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

/**
 * Floating view sized from the screen density. screenWidth and screenHeight are static, so each
 * new instance overwrites the values every instance reads.
 */
public class FloatingView extends RelativeLayout {

    native public void hide();

    native public void show();

    native private int dpi(int scrHeight);

    native private void autoView();

    native public void destory();

    native public boolean onTouchEvent(MotionEvent event);

    native public void show2();

    native private void updateViewPosition(int position);

    native private void updateViewPosition();

    native public View getView();

    native public FloatingView setPosition(int x, int y);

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
     * Instance initializers run after super() and before the constructor body sets screenHeight.
     * This therefore reads the height stored by an earlier instance: 0 for the first view, 960f
     * after a 1920-pixel screen.
     */
    private float y = screenHeight / 2.0f;
    private View mView;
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
        // Pixel sizes of the default display, for example 1080 by 1920.
        screenHeight = wm.getDefaultDisplay().getHeight();
        // set the params for window
        wmParams = new WindowManager.LayoutParams();
        // Application window anchored at the top start corner, so x and y count from there;
        // RGBA_8888 allows translucent pixels.
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.gravity = Gravity.START | Gravity.TOP;
        // Not focusable: key input stays with the window behind, and the flag also lets touches
        // outside this window pass through.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Square window, with the side taken from dpi(densityDpi).
        wmParams.width = dpi;
        wmParams.height = dpi;
        this.floatingListener = floatingListener;
    }

    /**
     * Mirrors the layout constructor step for step, so both need the same changes. Unlike there,
     * the given view is stored but not attached as a child.
     */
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
