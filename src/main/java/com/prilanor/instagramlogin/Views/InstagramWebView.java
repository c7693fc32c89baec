/*
 * A WebView that tells the input system it is a text editor unless that is switched off, takes
 * focus when touched, and ignores exceptions from focus requests and from the base touch handler.
 * Before Ice Cream Sandwich, horizontal scroll checks are computed from the scroll offset, range
 * and extent rather than by the platform method.
 */
package com.prilanor.instagramlogin.Views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class InstagramWebView extends WebView {

    /**
     * Starts true, so onCheckIsTextEditor answers true until setOverrideOnCheckIsTextEditor(false)
     * is called.
     */
    private boolean mOverrideCheckIsTextEditor = true;

    public InstagramWebView(Context context) {
        super(context);
    }

    public InstagramWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstagramWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Range is the largest reachable offset. With range 500 and offset 499, a positive direction
     * gives false because the test is offset < range - 1. A zero range means the content fits and
     * nothing scrolls.
     */
    private boolean canScrollCodeHorizontally(int direction) {
        final int offset = computeHorizontalScrollOffset();
        final int range = computeHorizontalScrollRange() - computeHorizontalScrollExtent();
        if (range == 0) return false;
        if (direction < 0) {
            return offset > 0;
        } else {
            return offset < range - 1;
        }
    }


    @Override
    public boolean canScrollHorizontally(int direction) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return super.canScrollHorizontally(direction);
        } else {
            return canScrollCodeHorizontally(direction);
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        if (mOverrideCheckIsTextEditor) return true;
        return super.onCheckIsTextEditor();
    }

    public void setOverrideOnCheckIsTextEditor(boolean override){
        mOverrideCheckIsTextEditor = override;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_DOWN:
                // Focus is requested only when the view lacks it, on both press and release; any
                // exception is dropped.
                if (!hasFocus()) {
                    try{
                        requestFocus();
                    }catch (Exception e){

                    }

                }
                break;
        }
        // Stays false if the base handler throws, so the event then counts as not handled.
        boolean handled = false;
        try{
            handled=super.onTouchEvent(event);
        }catch (Exception e){

        }
        return handled;
    }
}
