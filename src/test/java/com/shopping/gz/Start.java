/*
 * Drives the app from its launch intent to MainActivity and prints the texts visible there. start
 * builds each activity from the intent the one before it started, clicking enter whenever a
 * GuideActivity is in front, then lets network traffic settle before print walks the decor view.
 */
package com.shopping.gz;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.lzy.okgo.OkGo;
import com.shopping.gz.activities.GuideActivity;
import com.shopping.gz.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** The start command (mvn -q test -Dtest=Start): the app from its launcher activity to the main screen, whose visible texts it prints. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Runs before any activity is built, so the mall.server property is already set when the
        // app first starts.
        TestSupport.server();
        Activity a = launch(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.shopping.gz"));
        while (!(a instanceof MainActivity)) {
            if (a instanceof GuideActivity) a.findViewById(R.id.enter).performClick();
            Activity from = a;
            Intent[] next = new Intent[1];
            // The one-slot array carries the intent out of the lambda; waitFor idles the main
            // looper, so a start posted for later on the looper is still caught.
            TestSupport.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
            a = launch(next[0]);
        }
        // Three rounds, because a response handled on the looper can send further requests: each
        // round waits for OkGo's client to have no running calls, then drains the looper.
        for (int i = 0; i < 3; i++) {
            TestSupport.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
            shadowOf(getMainLooper()).idle();
        }
        print(a.getWindow().getDecorView());
    }

    private static Activity launch(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static void print(View v) {
        // Only non-empty TextViews with some area on screen are printed, and a ViewGroup that
        // isn't VISIBLE is skipped along with all its children.
        if (v instanceof TextView && ((TextView) v).length() > 0 && v.getGlobalVisibleRect(new Rect())) System.out.println(((TextView) v).getText());
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
