/*
 * Exercises the launch flow, the main screen's tabs and start modes, the privacy dialog and the
 * shared-goods link under Robolectric, and supplies helpers that other test classes import.
 * Started intents are popped from the application's shadow into SEEN; started searches SEEN and
 * removes the intent it returns, so each start satisfies one call. open builds the activity that
 * such an intent names, find searches for a view by exact text, and clickLink fires one span of a
 * TextView. reset clears SEEN and the static stores before each test, so the guide and the dialog
 * expectations hold whatever order the tests run in.
 */
package com.shopping.gz;

import static com.shopping.gz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.shopping.gz.activities.CommodityDetailActivity;
import com.shopping.gz.activities.GuideActivity;
import com.shopping.gz.activities.MainActivity;
import com.shopping.gz.activities.MerchantActivity;
import com.shopping.gz.activities.SplashActivity;
import com.shopping.gz.activities.WebLocalActivity;
import com.shopping.gz.utils.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Splash, guide, the main screen's tabs and start modes, the privacy dialog, the wake-up link and the IM connect. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** utilcode's SPUtils and OkGo keep their state in statics, which outlive Robolectric's per-test reset: each test starts signed out, on a first launch. */
    @Before
    public void reset() {
        // server() starts at most one server per JVM, so after the first test this call only
        // returns it.
        TestSupport.server();
        // SEEN is static, so intents left unclaimed by an earlier test would otherwise satisfy
        // started here.
        SEEN.clear();
        SPUtils.getInstance().clear(true);
        SPUtils.getInstance("user").clear(true);
        // An empty token in OkGo's common params marks the app as signed out for the requests it
        // sends.
        OkGo.getInstance().getCommonParams().put("token", "");
    }

    /**
     * Intents already taken off the shadow but not yet returned by started, kept in start order;
     * WalletNoticeAgentTest clears it as well.
     */
    static final List<Intent> SEEN = new ArrayList<>();

    /** The first intent the app started (in order; Robolectric hands them back newest first) for an activity of class c, or for c null one with a data uri, waiting for it. */
    static Intent started(Class<?> c) {
        Intent[] hit = new Intent[1];
        waitFor(() -> {
            List<Intent> batch = new ArrayList<>();
            // getNextStartedActivity returns the newest intent first, so inserting each at the
            // front restores start order: starts A then B are popped as B, A and end up as [A, B].
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) batch.add(0, i);
            SEEN.addAll(batch);
            // hit keeps the earliest entry that fits; later matches in SEEN never replace it.
            for (Intent i : SEEN) if (c == null ? i.getData() != null : i.getComponent() != null && i.getComponent().getClassName().equals(c.getName())) hit[0] = hit[0] == null ? i : hit[0];
            // Removing the hit means a second call for the same class needs a second start, while
            // intents that did not match stay in SEEN for later calls.
            return hit[0] != null && SEEN.remove(hit[0]);
        });
        return hit[0];
    }

    /** Builds the next started activity of class c. */
    static <T extends Activity> T open(Class<T> c) {
        // The activity is built from the intent the app sent, so it sees the extras that the app
        // put in.
        return Robolectric.buildActivity(c, started(c)).setup().get();
    }

    static View find(View v, String text) {
        // contentEquals compares characters, so styled or spanned text still matches; the search
        // is depth first and returns the first match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * which indexes the ClickableSpans in the order getSpans returns them, and an index past the
     * last one throws.
     */
    static void clickLink(TextView t, int which) {
        ((Spanned) t.getText()).getSpans(0, t.length(), ClickableSpan.class)[which].onClick(t);
    }

    @Test
    public void firstLaunchGoesThroughTheGuideLaterOnesStraightToTheMainScreen() {
        // With the guide flag cleared by reset, the splash screen leads to GuideActivity, and
        // clicking enter records the guide as seen.
        Robolectric.setupActivity(SplashActivity.class);
        open(GuideActivity.class).findViewById(R.id.enter).performClick();
        // The default of true means an unset key fails here, so the flag must have been written as
        // false.
        assertFalse(SPUtils.getInstance().getBoolean("guide", true));
        assertEquals(MainActivity.StartMode.HOME, open(MainActivity.class).getIntent().getSerializableExtra("startMode"));
        // On this second launch the splash screen must start MainActivity directly; if it started
        // the guide instead, open would time out waiting for MainActivity.
        Robolectric.setupActivity(SplashActivity.class);
        open(MainActivity.class);
    }

    @Test
    public void mainScreenTabsOpenTheirPagesAndStartModesSwitchThem() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup tabs = c.get().findViewById(R.id.tabs);
        ViewPager pager = c.get().findViewById(R.id.fragments);
        // Only the first four titles are checked and clicked.
        String[] titles = {"首页", "分类", "消息", "购物车", "我的"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText());
            tabs.getChildAt(i).performClick();
            // Idling runs the pending fragment transactions before the page and its resumed state
            // are checked.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).isResumed());
        }
        // Each mode maps to a tab: CATEGORY to 1, HOME to 0, SHOPPINGCAR to 3; newIntent hands
        // every intent to the running activity instead of building a new one.
        MainActivity.StartMode[] modes = {MainActivity.StartMode.CATEGORY, MainActivity.StartMode.HOME, MainActivity.StartMode.SHOPPINGCAR};
        int[] tab = {1, 0, 3};
        for (int i = 0; i < 3; i++) {
            c.newIntent(new Intent(c.get(), MainActivity.class).putExtra("startMode", modes[i]));
            assertEquals(tab[i], pager.getCurrentItem());
        }
    }

    @Test
    public void privacyDialogLinksTheAgreementsAndShowsUntilAgreed() {
        // reset cleared the privacy flag, so the dialog shows on this launch.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View dialog = main.getSupportFragmentManager().findFragmentByTag("").getView();
        // Span 1 is the second link in the dialog text, the one whose page is checked below.
        clickLink(dialog.findViewById(R.id.content), 1);
        Intent page = started(WebLocalActivity.class);
        assertEquals("file:///android_asset/yinsi.html", page.getStringExtra("url"));
        dialog.findViewById(R.id.agree).performClick();
        // The dialog is removed through a fragment transaction on the looper, hence the wait
        // rather than an immediate check.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("") == null);
        assertFalse(SPUtils.getInstance().getBoolean("privacy", true));
        // Once agreed, a fresh MainActivity shows no dialog.
        assertNull(Robolectric.setupActivity(MainActivity.class).getSupportFragmentManager().findFragmentByTag(""));
    }

    @Test
    public void sharedGoodsLinkOpensTheAppOnItsGoodsAndMerchantAndImConnectsOnResume() {
        // The IM token is stored before launch, so the connect made on resume has a token, and the
        // final wait finds that token in the onSuccess log.
        User.put(User.Key.RONG_TOKEN, "im-token-1");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://shop.example/api/Share/index?goodsID=3&businessID=2")).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager checks that the manifest routes this browsable
        // link to MainActivity and exports it to other apps.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        assertEquals(MainActivity.class.getName(), target.name);
        assertTrue(target.exported);
        // setClassName pins the resolved component; goodsID=3 and businessID=2 from the query come
        // back as the id extras of the two screens started next.
        Robolectric.buildActivity(MainActivity.class, link.setClassName(target.packageName, target.name)).setup();
        assertEquals(3, started(CommodityDetailActivity.class).getIntExtra("id", 0));
        assertEquals(2, started(MerchantActivity.class).getIntExtra("id", 0));
        waitFor(() -> ShadowLog.getLogsForTag("onSuccess").stream().anyMatch(l -> l.msg.contains("im-token-1")));
    }
}
