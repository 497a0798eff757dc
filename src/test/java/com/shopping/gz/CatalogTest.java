/*
 * Tests the browsing screens against the test server: home, the category tab, the message tab, the
 * category activities and search. Each test builds MainActivity or SearchActivity, finds fragments
 * by type, waits for adapters to fill, and reads texts row by row through item and names. Each
 * click is checked against the next started intent's class and its id extra. item scrolls to a
 * position and idles the main looper before reading the holder, so every row read goes through it.
 * One test points the server property at an address it expects to fail, and must restore it in a
 * finally block for later tests.
 */
package com.shopping.gz;

import static android.os.Looper.getMainLooper;
import static com.shopping.gz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shopping.gz.activities.MainActivity;
import com.shopping.gz.activities.NoticeMessageFragment;
import com.shopping.gz.activities.NoticeSystemFragment;
import com.shopping.gz.activities.SearchActivity;
import com.shopping.gz.fragments.CategoryFragment;
import com.shopping.gz.fragments.DiscoverFragmentTwo;
import com.shopping.gz.fragments.HomeFragment;
import com.shopping.gz.fragments.SearchHistoryFragment;
import com.shopping.gz.fragments.SearchResultCommodityFragment;
import com.shopping.gz.fragments.SearchResultMerchantFragment;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest {
    @Before
    public void setUp() {
        // TestSupport.server() is called before any activity is built; its port is the value the
        // server property is later reset to.
        TestSupport.server();
        // Location permissions are granted so the home screen's locating runs; here it still ends
        // with the failure label that the home test asserts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SPUtils.getInstance().put("privacy", false);
        SPUtils.getInstance().put("city", "");
    }

    @Test
    public void homeLocatesListsAndOpensScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = fragment(main, HomeFragment.class).getView();
        RecyclerView goods = home.findViewById(R.id.commodity), categories = home.findViewById(R.id.category);
        // Seven goods and three categories make up the first load, before any city is chosen.
        waitFor(() -> goods.getAdapter().getItemCount() == 7 && categories.getAdapter().getItemCount() == 3);
        assertEquals("定位失败", text(home, R.id.city));
        assertEquals(2, ((ViewPager) home.findViewById(R.id.banner2)).getAdapter().getCount());
        // Idling first lets the scroll view settle before the scroll that should reveal the
        // back-to-top button.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        home.findViewById(R.id.scroll).scrollTo(0, 600);
        assertEquals(View.VISIBLE, home.findViewById(R.id.goTop).getVisibility());
        home.findViewById(R.id.goTop).performClick();
        // The button scrolls back smoothly; idling a second and then calling computeScroll
        // completes that scroll, so the button hides again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.findViewById(R.id.scroll).computeScroll();
        assertEquals(View.INVISIBLE, home.findViewById(R.id.goTop).getVisibility());

        home.findViewById(R.id.city).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The city is picked by the position of its label among the dialog items, so a change in
        // list order does not break the test.
        shadowOf(picker).clickOnItem(java.util.Arrays.asList(shadowOf(picker).getItems()).indexOf("杭州市"));
        waitFor(() -> goods.getAdapter().getItemCount() == 3);
        assertEquals("杭州市", text(home, R.id.city));
        assertEquals("[明前龙井, 正山小种红茶, 每日坚果]", names(goods, R.id.name).toString());
        assertEquals("[茗香茶庄, 茗香茶庄, 茗香茶庄]", names(goods, R.id.merchant).toString());

        // Each click is checked through the next queued intent: goods 5 for the second row's
        // details, merchant 2 for the first row's shop, and category 3 for the third category.
        item(goods, 1).performClick();
        assertStarted(main, "CommodityDetailActivity", 5);
        item(goods, 0).findViewById(R.id.merchant).performClick();
        assertStarted(main, "MerchantActivity", 2);
        item(categories, 2).performClick();
        assertStarted(main, "CategoryFirstActivity", 3);
        home.findViewById(R.id.searchContent).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        SPUtils.getInstance().put("city", "杭州市");
        // Points the client at an address expected to fail, so the new home screen can only show
        // goods kept from the earlier 杭州市 load. The finally block restores the real port for later
        // tests.
        System.setProperty("mall.server", "http://127.0.0.1:1");
        try {
            View offline = fragment(Robolectric.buildActivity(MainActivity.class).setup().get(), HomeFragment.class).getView();
            RecyclerView cached = offline.findViewById(R.id.commodity);
            waitFor(() -> cached.getAdapter().getItemCount() == 3);
        } finally {
            System.setProperty("mall.server", "http://127.0.0.1:" + TestSupport.server().port());
        }
    }

    @Test
    public void categoryTabShowsLevelsOfTheChosenFirstCategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = fragment(main, CategoryFragment.class).getView();
        // The second-level list sits inside the container, which is searched on its own because
        // the tab already has a first-level R.id.category.
        RecyclerView first = tab.findViewById(R.id.category), second = tab.findViewById(R.id.container).findViewById(R.id.category);
        waitFor(() -> first.getAdapter().getItemCount() == 3 && second.getAdapter().getItemCount() == 2);
        assertEquals("[女装, 男装]", names(second, R.id.name).toString());
        item(first, 1).performClick();
        // Choosing the second first-level category replaces the whole second-level list.
        waitFor(() -> "[茶叶, 零食]".equals(names(second, R.id.name).toString()));
        // Third-level categories are a list nested inside each second-level row.
        RecyclerView third = item(second, 1).findViewById(R.id.category_third);
        assertEquals("[坚果, 糕点]", names(third, R.id.name).toString());
        item(third, 1).performClick();
        assertStarted(main, "CategoryThirdActivity", 222);
    }

    @Test
    public void messageTabHoldsTheMessageAndSystemNoticeLists() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.fragments)).setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        Fragment tab = fragment(main, DiscoverFragmentTwo.class);
        assertTrue(tab.isResumed());
        ViewPager lists = tab.getView().findViewById(R.id.fragments);
        assertEquals("消息列表 系统消息", lists.getAdapter().getPageTitle(0) + " " + lists.getAdapter().getPageTitle(1));
        NoticeMessageFragment messages = fragment(tab.getChildFragmentManager(), NoticeMessageFragment.class);
        assertTrue(messages.isResumed());
        // The message page embeds a conversation list fragment from the messaging library in its
        // container.
        assertTrue(messages.getChildFragmentManager().findFragmentById(R.id.container) instanceof io.rong.imkit.fragment.SubConversationListFragment);
        assertTrue(fragment(tab.getChildFragmentManager(), NoticeSystemFragment.class).isAdded());
    }

    @Test
    public void categoryPagesGoFromFirstToThirdLevel() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView categories = fragment(main, HomeFragment.class).getView().findViewById(R.id.category);
        waitFor(() -> categories.getAdapter().getItemCount() == 3);
        item(categories, 0).performClick();
        // The id extra steps through 1, 11 and 112 as each category level opens.
        Activity first = open(assertStarted(main, "CategoryFirstActivity", 1));
        RecyclerView seconds = first.findViewById(R.id.category), goods = first.findViewById(R.id.commodity);
        waitFor(() -> seconds.getAdapter().getItemCount() == 2 && goods.getAdapter().getItemCount() == 3);
        assertEquals("[碎花连衣裙, 纯棉T恤, 商务衬衫]", names(goods, R.id.name).toString());
        assertEquals(1, ((ViewPager) first.findViewById(R.id.banner)).getAdapter().getCount());
        item(seconds, 0).performClick();

        Activity second = open(assertStarted(first, "CategorySecondActivity", 11));
        RecyclerView thirds = second.findViewById(R.id.category), goods2 = second.findViewById(R.id.commodity);
        waitFor(() -> thirds.getAdapter().getItemCount() == 2 && goods2.getAdapter().getItemCount() == 2);
        assertEquals("女装", ((TextView) second.findViewById(R.id.title)).getText().toString());
        // Prices are shown with ¥ and two decimals.
        assertEquals("[¥129.00, ¥59.00]", names(goods2, R.id.price).toString());
        item(thirds, 1).performClick();

        Activity third = open(assertStarted(second, "CategoryThirdActivity", 112));
        RecyclerView goods3 = third.findViewById(R.id.commodity);
        waitFor(() -> goods3.getAdapter().getItemCount() == 1);
        assertEquals("[纯棉T恤]", names(goods3, R.id.name).toString());
        item(goods3, 0).findViewById(R.id.merchant).performClick();
        assertStarted(third, "MerchantActivity", 1);
        item(goods3, 0).performClick();
        assertStarted(third, "CommodityDetailActivity", 2);
    }

    @Test
    public void searchShowsSortsAndSwitchesResultsAndKeepsHistory() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TagFlowLayout hot = fragment(search, SearchHistoryFragment.class).getView().findViewById(R.id.hot);
        // Waits for at least three hot tags before searching.
        waitFor(() -> hot.getChildCount() >= 3);
        ((TextView) search.findViewById(R.id.search)).setText("茶");
        search.findViewById(R.id.searchBtn).performClick();
        View commodity = fragment(search, SearchResultCommodityFragment.class).getView();
        RecyclerView result = commodity.findViewById(R.id.result);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) result.getAdapter()).getData().size() == 3);
        assertEquals("[明前龙井, 正山小种红茶, 每日坚果]", names(result, R.id.name).toString());
        // Each price-sort click reverses the previous order; the sales sort then gives a third
        // order.
        commodity.findViewById(R.id.sortPrice).performClick();
        waitFor(() -> "[每日坚果, 正山小种红茶, 明前龙井]".equals(names(result, R.id.name).toString()));
        commodity.findViewById(R.id.sortPrice).performClick();
        waitFor(() -> "[明前龙井, 正山小种红茶, 每日坚果]".equals(names(result, R.id.name).toString()));
        commodity.findViewById(R.id.sortSale).performClick();
        waitFor(() -> "[每日坚果, 明前龙井, 正山小种红茶]".equals(names(result, R.id.name).toString()));
        commodity.findViewById(R.id.showMode).performClick();
        // An exact class check is needed, because GridLayoutManager extends LinearLayoutManager
        // and an instanceof check would also pass for a grid.
        assertTrue(result.getLayoutManager().getClass() == LinearLayoutManager.class);
        assertEquals(3, names(result, R.id.name).size());

        search.findViewById(R.id.merchant).performClick();
        Fragment merchants = fragment(search, SearchResultMerchantFragment.class);
        // Switching to merchants shows that fragment and hides the goods view; both fragments stay
        // in the manager.
        assertTrue(!merchants.isHidden() && commodity.getVisibility() != View.VISIBLE);
        RecyclerView shops = merchants.getView().findViewById(R.id.result);
        waitFor(() -> shops.getAdapter().getItemCount() == 1);
        assertEquals("[茗香茶庄]", names(shops, R.id.name).toString());
        assertEquals("¥89.90", ((TextView) item(shops, 0).findViewById(R.id.price3)).getText().toString());

        // Switches back to goods results before the empty search.
        search.findViewById(R.id.commodity).performClick();
        ((TextView) search.findViewById(R.id.search)).setText("无此商品");
        search.findViewById(R.id.searchBtn).performClick();
        waitFor(() -> ((BaseQuickAdapter<?, ?>) result.getAdapter()).getData().isEmpty());
        // The data is empty, yet position 0 still has a view (the adapter's empty view), and its
        // shopping button is clicked here.
        item(result, 0).findViewById(R.id.shopping).performClick();
        View history = fragment(search, SearchHistoryFragment.class).getView();
        TagFlowLayout tags = history.findViewById(R.id.history);
        // History is newest first: the empty search comes before 茶.
        assertEquals("无此商品", text(tags.getChildAt(0), R.id.name));
        assertEquals("茶", text(tags.getChildAt(1), R.id.name));
        history.findViewById(R.id.clear).performClick();
        // Clearing empties the tag layout at once, with no wait.
        assertEquals(0, tags.getChildCount());
    }

    /**
     * Delegates to the manager overload, using the activity's support fragment manager.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager(), type);
    }

    /**
     * Searches only this manager's current fragments, not child managers, and returns the first
     * fragment of the type. Throws an AssertionError naming the type if none is found.
     */
    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * Scrolls so the row gets laid out, idles 100 ms, then returns its holder's view. A row that
     * is still not laid out yields a null holder and a NullPointerException.
     */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the given text view at every adapter position in order, scrolling to each, so rows
     * outside the screen are read too.
     */
    private static List<String> names(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(text(item(list, i), id));
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started intent from the activity's queue and checks its class in the
     * activities package and its int id extra (-1 when absent). Returns the intent so it can be
     * passed to open.
     */
    private static Intent assertStarted(Activity from, String activity, int id) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals("com.shopping.gz.activities." + activity, intent.getComponent().getClassName());
        assertEquals(id, intent.getIntExtra("id", -1));
        return intent;
    }

    /**
     * Loads the activity class named by the intent through reflection, then builds and sets it up
     * with that intent as its launch intent.
     */
    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }
}
