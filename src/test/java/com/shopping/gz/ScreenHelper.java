/*
 * Signs in, starts activities from queued intents, and reads or clicks views for the order tests
 * under Robolectric. Lists are forced through a fixed-size layout pass before rows are read, since
 * a RecyclerView that was never laid out has no view holders. dialog and toast poll through
 * TestSupport.waitFor until the wanted state shows.
 */
package com.shopping.gz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Screen helpers of the cart and order tests. */
final class ScreenHelper {
    /** Signs in a user of its own for each test (by the test's name). */
    static String login(org.junit.rules.TestName name) throws Exception {
        // The number is "1371" plus seven digits from the name's hash. A hash whose absolute value
        // mod 10000000 is 42 gives 13710000042; %07d keeps the length at 11.
        return TestSupport.login("1371" + String.format("%07d", Math.abs(name.getMethodName().hashCode()) % 10000000));
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** A plain activity to start screens from. */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens the activity the app started last (null if none). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> c) {
        // Intents are taken off the application's started queue one by one. Those for other
        // classes are dropped, so a later call cannot find them. The result is null when the queue
        // runs out.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (i != null && !i.getComponent().getClassName().equals(c.getName())) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : open(c, i);
    }

    static View lay(View v) {
        View root = v.getRootView();
        // Measures the whole window at an exact 1080 × 1920 and lays it out, so lists create
        // holders for the rows that fit. v is returned for chaining.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return v;
    }

    /** Row i of a list, laid out. */
    static View row(View parent, int listId, int i) {
        RecyclerView rv = parent.findViewById(listId);
        lay(rv);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        // Null when position i has no view holder, for example a row beyond the laid-out height.
        return h == null ? null : h.itemView;
    }

    static int count(View parent, int listId) {
        RecyclerView.Adapter<?> a = ((RecyclerView) parent.findViewById(listId)).getAdapter();
        // 0 while the list has no adapter.
        return a == null ? 0 : a.getItemCount();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static void click(View parent, int id) {
        parent.findViewById(id).performClick();
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The view of the dialog fragment the activity shows. */
    static View dialog(AppCompatActivity a) {
        View[] v = new View[1];
        TestSupport.waitFor(() -> {
            // The last DialogFragment with a created view wins, and the wait ends once one is
            // found.
            for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment && f.getView() != null) v[0] = f.getView();
            return v[0] != null;
        });
        return v[0];
    }

    static boolean shown(View parent, int id) {
        return parent.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Waits for the toast msg. */
    static void toast(String msg) {
        TestSupport.waitFor(() -> msg.equals(toastText()));
    }

    static String toastText() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        String s = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // A plain toast gives its text directly; one with a custom view is searched for text.
        return s != null || t == null || t.getView() == null ? s : find(t.getView());
    }

    private static String find(View v) {
        // Depth first: the first TextView met under v gives the text.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            String s = find(((android.view.ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }
}
