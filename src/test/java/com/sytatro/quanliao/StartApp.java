/*
 * A single test that starts the app's launcher activity against a stub server and prints what the
 * screen shows, without asserting anything. It finds the launcher class from the package manager's
 * launch intent and builds it through setup(). After one idle of the main looper, it walks the
 * decor view tree depth-first. Each visible TextView prints its text, or its hint in brackets when
 * the text is empty. A dialog that is showing is printed after the screen.
 */
package com.sytatro.quanliao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Starts the app: the stub server, the OkGo stand-in pointed at it, and the launcher activity of
 * the manifest under Robolectric; prints the texts that the screen shows. Run by name (README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("okgo.base", server.baseUrl());
        // The finally block stops the server and clears the property even if the launch throws.
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // asSubclass throws ClassCastException if the manifest's launcher is not an Activity.
            Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
            // Only one idle, with no wait on the dispatcher as in settle, so the output may miss
            // results from requests still in flight.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + cls.getSimpleName() + " (stub server at " + server.baseUrl() + ")");
            print(activity.getWindow().getDecorView());
            // This may be a dialog from earlier in the process, so it is printed only if it is
            // still showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView());
            }
        } finally {
            System.clearProperty("okgo.base");
            server.stop();
        }
    }

    private static void print(View view) {
        // A hidden or gone view skips its whole subtree, so none of its children print either.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and EditTexts are TextViews too, so they print their labels, or their hints when
        // empty.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0) System.out.println(text);
            else if (hint != null) System.out.println("[" + hint + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
