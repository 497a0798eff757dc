/*
 * Drives the goods detail, shop, my-shop, shop application and promotion screens under
 * Robolectric, with helpers of its own for text, clicks, lists, dialogs and fragments. Activities
 * are started from intents bound to their class in start(), or picked up from what the app started
 * through StartTest's open and started. Asynchronous loads are waited on with waitFor before
 * asserting. Server-side results are checked through API reads such as inCart, or in the server's
 * shop maps directly.
 */
package com.shopping.gz;

import static com.shopping.gz.StartTest.find;
import static com.shopping.gz.StartTest.open;
import static com.shopping.gz.StartTest.started;
import static com.shopping.gz.TestSupport.lastToast;
import static com.shopping.gz.TestSupport.login;
import static com.shopping.gz.TestSupport.post;
import static com.shopping.gz.TestSupport.server;
import static com.shopping.gz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.shopping.gz.activities.*;
import com.shopping.gz.dialogs.*;
import com.shopping.gz.fragments.MerchantAllCommodityFragment;
import com.shopping.gz.fragments.MerchantCategoryFragment;
import com.shopping.gz.utils.User;

import java.io.File;

import mallserver.MallServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Goods detail, specs and cart, favourites, sharing, comments, shops, my shop, opening a shop, the promotion page. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Set before each test and used to bind intents and to resolve them through the package
     * manager.
     */
    private static Application APP;

    @Before
    public void setUp() {
        // Each test calls TestSupport.server() first and starts with an empty StartTest.SEEN.
        TestSupport.server();
        StartTest.SEEN.clear();
        APP = RuntimeEnvironment.getApplication();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Lays the list out and gives its row i. */
    private static View row(View root, int id, int i) {
        RecyclerView rv = root.findViewById(id);
        // Only the list is measured, at 1080 × 3000, tall enough for the rows these tests read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 3000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static int rows(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    private static <T extends Activity> T start(Class<T> c, Intent i) {
        // setClass makes the intent target c, so either an empty intent with extras or one taken
        // from started() works.
        return Robolectric.buildActivity(c, i.setClass(APP, c)).setup().get();
    }

    private static CommodityDetailActivity detail(int id) {
        CommodityDetailActivity a = start(CommodityDetailActivity.class, new Intent().putExtra("id", id));
        // The wait ends on either a filled name or a finishing screen, since goods off sale closes
        // the screen instead.
        waitFor(() -> a.isFinishing() || text(a, R.id.name).length() > 0);
        return a;
    }

    private static <D extends Dialog> D dialog(Class<D> c) {
        Dialog[] d = new Dialog[1];
        waitFor(() -> {
            // Only a dialog of class c that is still showing counts; with several, the last listed
            // wins.
            for (Dialog x : ShadowDialog.getShownDialogs()) if (c.isInstance(x) && x.isShowing()) d[0] = x;
            return d[0] != null;
        });
        return c.cast(d[0]);
    }

    private static <F extends Fragment> F fragment(FragmentActivity a, Class<F> c) {
        Fragment[] f = new Fragment[1];
        waitFor(() -> {
            for (Fragment x : a.getSupportFragmentManager().getFragments()) if (c.isInstance(x) && x.getView() != null) f[0] = x;
            return f[0] != null;
        });
        return c.cast(f[0]);
    }

    /** The view showing text on the Mine tab of a new main screen. */
    private static View mine(String text) {
        // A new main screen each call; child 4 of the tab bar is the Mine tab.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(4).performClick();
        View[] v = new View[1];
        // StartTest.find searches the window for a view with this text, and the result is stored
        // and tested at once.
        waitFor(() -> (v[0] = find(main.getWindow().getDecorView(), text)) != null);
        return v[0];
    }

    private static JsonObject data(String path, String... kv) throws Exception {
        return post(path, kv).getAsJsonObject("data");
    }

    /** Count in the caller's cart of the line with spec name norms. */
    private static int inCart(String token, String norms) {
        try {
            // Walks each shop's goods; the first line with that spec name gives its count, else 0.
            for (JsonElement shop : data("api/Order/cartEffectiveList", "token", token).getAsJsonArray("data"))
                for (JsonElement g : shop.getAsJsonObject().getAsJsonArray("goods"))
                    if (g.getAsJsonObject().get("norms_name").getAsString().equals(norms)) return g.getAsJsonObject().get("count").getAsInt();
            return 0;
        } catch (Exception e) {
            // Failures become AssertionError, so callers need no throws clause and a failed
            // request fails the test.
            throw new AssertionError(e);
        }
    }

    @Test
    public void goodsDetailShowsTheGoodsPicturesServicesAndParametersAndEndsOnGoodsOffSale() {
        CommodityDetailActivity a = detail(1);
        assertEquals("129.00", text(a, R.id.price));
        assertEquals("月销35件", text(a, R.id.sale));
        assertEquals("运费0.00元", text(a, R.id.freight));
        assertEquals("七天无理由退货    正品保证    ", text(a, R.id.service));
        assertEquals("宝贝评价（3）", text(a, R.id.comment));
        assertEquals("好评(2)", text(a, R.id.comment_good));
        assertEquals("差评(1)", text(a, R.id.comment_bad));
        assertEquals("有图(1)", text(a, R.id.comment_pic));
        assertEquals("共3件商品", text(a, R.id.merchant_count));
        // The first shop picture opens BrowsePictureActivity with one full image URL in a JSON
        // array, and its pager holds one page.
        row(a.findViewById(android.R.id.content), R.id.merchant_pic, 0).performClick();
        Intent browse = started(BrowsePictureActivity.class);
        assertEquals("[\"http://shop.example/uploads/b.png\"]", browse.getStringExtra("imgs"));
        assertEquals(1, ((ViewPager) start(BrowsePictureActivity.class, browse).findViewById(R.id.view_pager)).getAdapter().getCount());
        click(a, R.id.service);
        // The service dialog lists two rows; the parameter dialog's first value is checked next.
        assertEquals(2, rows(fragment(a, ServiceDialog.class).getView(), R.id.list));
        click(a, R.id.parameter);
        assertEquals("棉", text(row(fragment(a, CommodityParameterDialog.class).getView(), R.id.list, 0), R.id.value));

        // Goods id 99 is unknown. After the not-found toast, each of the four bottom buttons only
        // shows the fetch-failed toast.
        CommodityDetailActivity none = start(CommodityDetailActivity.class, new Intent().putExtra("id", 99));
        waitFor(() -> "商品不存在".equals(lastToast()));
        for (int id : new int[]{R.id.collection, R.id.comment_good, R.id.merchant, R.id.shop_car}) {
            click(none, id);
            assertEquals("获取数据失败", lastToast());
        }

        // Goods 8 is off sale, and detail() returns once that screen is finishing.
        CommodityDetailActivity off = detail(8);
        assertTrue(off.isFinishing());
        assertEquals("商品已下架", lastToast());
    }

    @Test
    public void bottomButtonsOpenTheSpecDialogWhichAddsTheChosenSpecToTheCartAndBuysIt() throws Exception {
        String token = login("13800000002");
        CommodityDetailActivity a = detail(1);
        click(a, R.id.add_car);
        SpecsDialog d = dialog(SpecsDialog.class);
        // View 102 is the spec option whose cart line is named M码 and whose norm id is 102.
        d.findViewById(102).performClick();
        // plus takes the count from 1 to 2, so 2 are added and the dialog closes.
        d.findViewById(R.id.plus).performClick();
        d.findViewById(R.id.add).performClick();
        waitFor(() -> !d.isShowing());
        assertEquals(2, inCart(token, "M码"));
        // The spec button reopens the same dialog, still at count 2, so the line reaches 2 + 2 =
        // 4.
        click(a, R.id.spec);
        d.findViewById(R.id.add).performClick();
        waitFor(() -> inCart(token, "M码") == 4);
        click(a, R.id.buy);
        // buy passes count 2, image, price, stock and norm id to OrderCreateSingleActivity as
        // extras. That screen then shows the goods and spec names.
        dialog(SpecsDialog.class).findViewById(R.id.buy).performClick();
        Intent order = started(OrderCreateSingleActivity.class);
        assertEquals(2, order.getIntExtra("count", 0));
        assertEquals("uploads/a.png", order.getStringExtra("imgUrl"));
        assertEquals("129.00", order.getStringExtra("price"));
        assertEquals("15", order.getStringExtra("stock"));
        assertEquals("102", order.getStringExtra("normId"));
        OrderCreateSingleActivity buy = start(OrderCreateSingleActivity.class, order);
        assertEquals("碎花连衣裙", text(buy, R.id.name));
        assertEquals("M码", text(buy, R.id.spec));
    }

    @Test
    public void favouritesShareAndContactingTheMerchant() throws Exception {
        login("13800000003");
        MallServer s = server();
        CommodityDetailActivity a = detail(2);
        // Each click toggles the favourite: the first adds goods 2 to the server's set under key
        // 3, the second removes it.
        click(a, R.id.collection);
        waitFor(() -> "收藏成功".equals(lastToast()));
        assertTrue(s.shop.favGoods.get(3).contains(2));
        click(a, R.id.collection);
        waitFor(() -> "取消收藏成功".equals(lastToast()));
        assertFalse(s.shop.favGoods.get(3).contains(2));

        click(a, R.id.share);
        ShareDialog share = fragment(a, ShareDialog.class);
        share.getView().findViewById(R.id.wechat).performClick();
        // Choosing WeChat in the share fragment closes its dialog.
        waitFor(() -> share.getDialog() == null || !share.getDialog().isShowing());

        click(a, R.id.shop_car);
        // shop_car starts a chat intent with targetId business1, which resolves to ChatActivity.
        // The server records 1 in the friends set under key 3.
        Intent chat = started(null);
        assertEquals("business1", chat.getData().getQueryParameter("targetId"));
        assertEquals(ChatActivity.class.getName(), APP.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        assertTrue(s.shop.friends.get(3).contains(1));

        MerchantActivity m = start(MerchantActivity.class, new Intent().putExtra("id", 2));
        // Shop 2 starts with 0 favourites. After the click the button label changes and the count
        // is 1.
        waitFor(() -> "收藏数0".equals(text(m, R.id.collection_count)));
        click(m, R.id.collection);
        waitFor(() -> "已收藏".equals(text(m, R.id.collection)));
        assertEquals("收藏数1", text(m, R.id.collection_count));
        assertTrue(s.shop.favShops.get(3).contains(2));
    }

    @Test
    public void commentsShowByMode() {
        CommodityDetailActivity a = detail(1);
        click(a, R.id.comment_good);
        Intent i = started(CommentActivity.class);
        // The good filter on the detail opens CommentActivity in GOOD mode, listing the two good
        // comments.
        assertEquals(CommentActivity.Mode.GOOD, i.getSerializableExtra("mode"));
        CommentActivity c = start(CommentActivity.class, i);
        View root = c.findViewById(android.R.id.content);
        waitFor(() -> rows(root, R.id.comment) == 2);
        assertEquals("面料舒服，很好看", text(row(root, R.id.comment, 0), R.id.content));
        assertEquals("差评(1)", text(c, R.id.bad));
        // The bad filter shows one comment and the all filter all three, matching the detail's
        // counts.
        click(c, R.id.bad);
        waitFor(() -> rows(root, R.id.comment) == 1 && text(row(root, R.id.comment, 0), R.id.content).equals("发货太慢"));
        click(c, R.id.all);
        waitFor(() -> rows(root, R.id.comment) == 3);
    }

    @Test
    public void shopTabsCartFromTheListSearchAndCategories() throws Exception {
        String token = login("13900000005");
        MerchantActivity m = start(MerchantActivity.class, new Intent().putExtra("id", 1));
        waitFor(() -> "云裳服饰".equals(text(m, R.id.name)));
        View all = fragment(m, MerchantAllCommodityFragment.class).getView();
        waitFor(() -> rows(all, R.id.commodity) == 3);
        // The first row's add button opens ChooseSpecDialog. Picking spec 102 and adding puts one
        // M码 in the cart.
        row(all, R.id.commodity, 0).findViewById(R.id.add).performClick();
        ChooseSpecDialog spec = fragment(m, ChooseSpecDialog.class);
        spec.getView().findViewById(102).performClick();
        spec.getView().findViewById(R.id.add).performClick();
        waitFor(() -> inCart(token, "M码") == 1);

        ((ViewPager) m.findViewById(R.id.fragments)).setCurrentItem(2);
        // Page 2 holds the category fragment; its second category opens MerchantSearchActivity
        // with one goods.
        View category = fragment(m, MerchantCategoryFragment.class).getView();
        waitFor(() -> rows(category, R.id.category) == 2);
        row(category, R.id.category, 1).performClick();
        MerchantSearchActivity byCategory = open(MerchantSearchActivity.class);
        View list = byCategory.findViewById(android.R.id.content);
        waitFor(() -> rows(list, R.id.commodity) == 1);
        assertEquals("纯棉T恤", text(row(list, R.id.commodity, 0), R.id.name));

        TextView search = m.findViewById(R.id.search_content);
        search.setText("衬衫");
        // The search action on the shop's search field opens MerchantSearchActivity with the one
        // match.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MerchantSearchActivity found = open(MerchantSearchActivity.class);
        View list2 = found.findViewById(android.R.id.content);
        waitFor(() -> rows(list2, R.id.commodity) == 1);
        assertEquals("商务衬衫", text(row(list2, R.id.commodity, 0), R.id.name));

        // Shop id 99 is unknown. After its toast, the search button only shows a failure toast.
        MerchantActivity none = start(MerchantActivity.class, new Intent().putExtra("id", 99));
        waitFor(() -> "店铺不存在".equals(lastToast()));
        click(none, R.id.search);
        assertEquals("获取信息失败", lastToast());

        // The search button on shop 1 gives the same single result as the earlier search.
        click(m, R.id.search);
        View list3 = open(MerchantSearchActivity.class).findViewById(android.R.id.content);
        waitFor(() -> rows(list3, R.id.commodity) == 1);
        assertEquals("商务衬衫", text(row(list3, R.id.commodity, 0), R.id.name));
    }

    @Test
    public void myShopGetsTheMerchantTokenOpensChatsWalletAndNewsSharesAndListsOwnGoods() throws Exception {
        login("13800000001");
        AmMerchantActivity a = start(AmMerchantActivity.class, new Intent());
        // The screen fetches the merchant chat token and saves it under RONG_TOKEN_BUS; the test
        // waits for it before clicking.
        waitFor(() -> User.getString(User.Key.RONG_TOKEN_BUS).startsWith("bus_"));
        click(a, R.id.service);
        assertEquals(BusChatListActivity.class.getName(), APP.getPackageManager().resolveActivity(started(null), 0).activityInfo.name);
        click(a, R.id.wallet);
        Intent wallet = started(com.shopping.gz.fragments.WalletActivity.class);
        // The wallet opens with type "2".
        assertEquals("2", wallet.getStringExtra("type"));
        click(a, R.id.share);
        ShareTwoDialog share = dialog(ShareTwoDialog.class);
        share.findViewById(R.id.wechat).performClick();
        // Choosing WeChat closes the share dialog at once.
        assertFalse(share.isShowing());
        click(a, R.id.enter);
        MyMerchantCommodityActivity mine = open(MyMerchantCommodityActivity.class);
        // enter opens the shop's own goods list, with a header count of 3, the shop name and three
        // rows.
        waitFor(() -> "全部商品(3件)".equals(text(mine, R.id.all)));
        assertEquals("云裳服饰", text(mine, R.id.name));
        waitFor(() -> rows(mine.findViewById(android.R.id.content), R.id.commodity) == 3);
        click(mine, R.id.news);
        started(com.shopping.gz.activities.news.NewsActivity.class);
    }

    @Test
    public void openingAShopGoesThroughTheThreeFormsAndPutsItUnderReview() throws Exception {
        login("13900000007");
        // Granted up front so the photo steps can pick images.
        shadowOf(APP).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        mine("我要开店").performClick();
        ApplyMerchantActivity a = open(ApplyMerchantActivity.class);
        // Going on requires the agreement box; without it only a toast shows.
        click(a, R.id.button17);
        assertEquals("请先阅读商家入驻协议", lastToast());
        click(a, R.id.agreement_cb);
        click(a, R.id.button17);
        ApplyMerchantPersonInfoActivity p = open(ApplyMerchantPersonInfoActivity.class);
        assertEquals("个人认证", text(p, R.id.type));
        // The person form starts in individual mode with the business group hidden.
        assertEquals(View.GONE, p.findViewById(R.id.group_bussiness).getVisibility());
        String[][] form = {{"" + R.id.name, "王小二"}, {"" + R.id.phone, "13900000007"}, {"" + R.id.password, "123456"}, {"" + R.id.address, "广州天河"}, {"" + R.id.id, "440100199001011234"}};
        // Each pair holds a view id as text and the value typed into it.
        for (String[] f : form) ((TextView) p.findViewById(Integer.parseInt(f[0]))).setText(f[1]);
        click(p, R.id.button18);
        // Submitting without ID photos is refused.
        assertEquals("请上传身份证信息", lastToast());
        View root = p.findViewById(android.R.id.content);
        // Three times: a row click opens PhotoDialog, album starts a pick for a result, and the
        // pick intent itself comes back as the result data.
        for (int i = 0; i < 3; i++) {
            row(root, R.id.rv_id, i).performClick();
            dialog(PhotoDialog.class).findViewById(R.id.album).performClick();
            Intent pick = shadowOf(p).getNextStartedActivityForResult().intent;
            shadowOf(p).receiveResult(pick, Activity.RESULT_OK, pick);
        }
        assertEquals(3, rows(root, R.id.rv_id));
        click(p, R.id.button18);
        ApplyMerchantMerchantInfoActivity info = open(ApplyMerchantMerchantInfoActivity.class);
        // The merchant form receives the three photos as one comma-separated extra.
        assertEquals(3, info.getIntent().getStringExtra("idImg").split(",").length);
        ((TextView) info.findViewById(R.id.name)).setText("小二杂货");
        ((TextView) info.findViewById(R.id.desc)).setText("日用百货");
        click(info, R.id.button19);
        // Without a logo the form is refused. After a logo click it submits, closes and shows the
        // success toast.
        assertEquals("请上传店铺头像", lastToast());
        click(info, R.id.logo);
        click(info, R.id.button19);
        waitFor(info::isFinishing);
        assertEquals("申请成功", lastToast());
        // The server keeps the application under the user's id, holding the shop name entered.
        MallServer.User u = server().byMobile("13900000007");
        assertEquals("小二杂货", server().shop.applications.get(u.id).get("name"));
        // Asking to open a shop again now only reports that it is under review.
        mine("我要开店").performClick();
        waitFor(() -> "店铺正在审核中".equals(lastToast()));
    }

    @Test
    public void promotionPageShowsTheCodeAndCountsOpensTheListsAndSavesTheImage() throws Exception {
        login("13800000001");
        mine("分享").performClick();
        Activity a = open(com.shopping.gz.dialogs.ShareActivity.class);
        // The promotion screen shows the code and two counts, then the sub list of three rows.
        waitFor(() -> "推广码：LG000001".equals(text(a, R.id.share_code)));
        assertEquals("2", text(a, R.id.tv_user_no));
        assertEquals("2", text(a, R.id.tv_merchants_no));
        assertEquals(3, rows(a.findViewById(android.R.id.content), R.id.sub));
        click(a, R.id.tv3);
        // tv3 opens ShareListActivity with type "1".
        assertEquals("1", started(com.shopping.gz.activities.share.ShareListActivity.class).getStringExtra("type"));
        click(a, R.id.save);
        // Save writes the image into the app's external pictures directory, and the test waits
        // until that holds a file.
        File dir = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        waitFor(() -> dir.list().length > 0);
    }
}
