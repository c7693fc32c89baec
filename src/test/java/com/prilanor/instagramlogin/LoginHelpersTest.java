/*
 * Checks three login helpers one at a time: the redirect query parser, the WebView's text-editor
 * override and touch handling, and the loading dialog. The view tests build a real Activity
 * through Robolectric so that the views are attached to a window.
 */
package com.prilanor.instagramlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.prilanor.instagramlogin.Views.InstagramWebView;
import com.prilanor.instagramlogin.Views.LoadingProgressDialog;
import com.prilanor.instagramlogin.utils.RequstUrlParser;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The login helpers, as a login screen uses them.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginHelpersTest {

    @Test
    public void parsesTheRedirectQuery() {
        // Each pair splits at its first =, and only the piece after it is kept: state= and a bare
        // flag both give an empty value, and x=1=2 keeps 1 and drops =2, for four keys in all.
        HashMap<String, String> params = RequstUrlParser.getParames("https://example.org/cb?code=abc&state=&flag&x=1=2");
        assertEquals("abc", params.get("code"));
        assertEquals("", params.get("state"));
        assertEquals("", params.get("flag"));
        assertEquals("1", params.get("x"));
        assertEquals(4, params.size());

        // A URL with no query and a null URL both give an empty map rather than an exception.
        assertTrue(RequstUrlParser.getParames("https://example.org/cb").isEmpty());
        assertTrue(RequstUrlParser.getParames(null).isEmpty());
    }

    @Test
    public void webViewActsAsTextEditorAndTakesTouches() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        InstagramWebView webView = new InstagramWebView(activity);
        root.addView(webView);
        activity.setContentView(root);

        assertTrue(webView.onCheckIsTextEditor());
        // onCheckIsTextEditor returns true until the override is turned off.
        webView.setOverrideOnCheckIsTextEditor(false);
        assertFalse(webView.onCheckIsTextEditor());

        // Robolectric's WebView provider takes no focus; the touch must still go through unharmed
        long now = SystemClock.uptimeMillis();
        webView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        webView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertFalse(webView.canScrollHorizontally(1));
    }

    @Test
    public void loadingDialogIsACancelableSpinner() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingProgressDialog dialog = new LoadingProgressDialog(activity);
        dialog.show();
        assertTrue(dialog.isIndeterminate());
        // The dialog is an indeterminate spinner and can be cancelled, so a back press dismisses
        // it and isShowing becomes false.
        assertTrue(shadowOf(dialog).isCancelable());
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
    }
}
