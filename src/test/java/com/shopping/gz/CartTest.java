/*
 * Tests the cart tab of the main screen against the backend. Carts are seeded through addCart, the
 * tab is opened inside MainActivity, and assertions read the merchant-grouped rows, the footer
 * total, the settle label and the server cart lists. Seeding must come before openCart, because
 * the tab's first load is what the tests inspect; later server changes show only after a pause and
 * resume. The cart field is set by openCart and read by every helper, so goods, foot and all UI
 * assertions need openCart to run first.
 */
package com.shopping.gz;

import static com.shopping.gz.ScreenHelper.*;
import static com.shopping.gz.TestSupport.post;
import static com.shopping.gz.TestSupport.waitFor;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.shopping.gz.activities.MainActivity;

import com.google.gson.JsonArray;
import com.shopping.gz.activities.OrderCreateActivity;
import com.shopping.gz.fragments.ShoppingCarFragment;

import devlight.io.library.ntb.NavigationTabBar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The cart tab: lists, ticks and totals, quantities, manage mode, invalid goods, empty cart, settle. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    @Rule
    public TestName name = new TestName();
    private String token;
    /**
     * Root view of the resumed cart fragment; null until openCart runs.
     */
    private View cart;

    @Before
    public void login() throws Exception {
        token = ScreenHelper.login(name);
    }

    /**
     * Sends the goods id, norm id and quantity as strings through the same token-authenticated
     * post that every other call uses.
     */
    private void add(String goods, String norm, String count) throws Exception {
        post("api/Order/addCart", "token", token, "goods_id", goods, "norms_id", norm, "count", count);
    }

    /** goods 1 (2 x 129.00) and 3 (99.00) of one merchant, goods 4 (268.00) of another, goods 8 off sale. */
    private void fill() throws Exception {
        add("1", "101", "2");
        add("3", "301", "1");
        add("4", "401", "1");
        add("8", "801", "1");
    }

    /** The cart, the fourth tab of the main screen. */
    private ActivityController<MainActivity> openCart() {
        SPUtils.getInstance().put("privacy", false);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((NavigationTabBar) main.get().findViewById(R.id.tabs)).setModelIndex(3);
        // A one-element array holds the found fragment, because the lambda below can only capture
        // effectively final locals.
        Fragment[] f = new Fragment[1];
        waitFor(() -> {
            // Only a resumed ShoppingCarFragment is accepted, so the view taken from it belongs to
            // the visible tab.
            for (Fragment x : main.get().getSupportFragmentManager().getFragments()) if (x instanceof ShoppingCarFragment && x.isResumed()) f[0] = x;
            return f[0] != null;
        });
        cart = f[0].getView();
        // The test treats a count label starting with 共 as the sign that the first load has
        // finished.
        waitFor(() -> text(cart, R.id.count).startsWith("共"));
        lay(cart);
        return main;
    }

    /** The footer (the goods rows have a price too). */
    private View foot() {
        lay(cart);
        // findViewById returns the first match in tree order, so a search from cart could hit a
        // goods row's price. Starting from the parent of the select-all box reaches the footer's
        // price instead.
        return (View) cart.findViewById(R.id.all).getParent();
    }

    /**
     * Nested lookup: first the merchant's row in the cart list, then row i of that merchant's own
     * goods list, which reuses the same id.
     */
    private View goods(int merchant, int i) {
        return row(row(cart, R.id.commodity, merchant), R.id.commodity, i);
    }

    /**
     * Flattens the goods arrays of every merchant in the effective list into one array of cart
     * lines. Off-sale goods are in a separate list and are not counted.
     */
    private JsonArray lines() throws Exception {
        JsonArray all = new JsonArray();
        for (var m : post("api/Order/cartEffectiveList", "token", token).getAsJsonObject("data").getAsJsonArray("data")) all.addAll(m.getAsJsonObject().getAsJsonArray("goods"));
        return all;
    }

    /**
     * Waits until the newest dialog is an androidx AlertDialog, then presses its positive button.
     * A platform dialog would keep the wait going.
     */
    private static void confirm() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void goodsAreGroupedTickedAndTotalled() throws Exception {
        fill();
        openCart();
        // Counts cart lines, not units: the four lines from fill, including the off-sale one, even
        // though goods 1 has quantity 2.
        assertEquals("共4件宝贝", text(cart, R.id.count));
        // Two merchant groups hold the three on-sale lines; the off-sale goods appear in the
        // separate invalid card.
        assertEquals(2, count(cart, R.id.commodity));
        assertEquals("云裳服饰", text(row(cart, R.id.commodity, 0), R.id.merchant));
        assertEquals("碎花连衣裙", text(goods(0, 0), R.id.name));
        waitFor(() -> shown(cart, R.id.card));
        assertTrue(shown(cart, R.id.card));
        assertEquals("机械键盘", text(row(cart, R.id.invalidCommodity, 0), R.id.name));

        click(goods(0, 0), R.id.check);
        // Ticking goods 1 alone gives 2 x 129.00 = 258.00.
        assertEquals("¥258.00", text(foot(), R.id.price));
        click(row(cart, R.id.commodity, 0), R.id.merchant);
        // Ticking the merchant also ticks its other line: 258.00 + 99.00 = 357.00, over two lines.
        assertEquals("¥357.00", text(foot(), R.id.price));
        assertEquals("结算(2)", text(cart, R.id.settle));
        click(cart, R.id.all);
        // Select-all adds the other merchant's 268.00, for 625.00 over three lines; the off-sale
        // goods stays out of both the total and the count.
        assertEquals("¥625.00", text(foot(), R.id.price));
        assertEquals("结算(3)", text(cart, R.id.settle));
    }

    @Test
    public void quantityChangesByPlusMinusAndTyping() throws Exception {
        add("1", "101", "1");
        openCart();
        // At quantity 1 the minus button is not visible, so the row cannot take the count below 1.
        assertNotEquals(View.VISIBLE, goods(0, 0).findViewById(R.id.sub).getVisibility());
        click(goods(0, 0), R.id.plus);
        waitFor(() -> "2".equals(text(goods(0, 0), R.id.count)));
        assertTrue(shown(goods(0, 0), R.id.sub));
        click(goods(0, 0), R.id.sub);
        waitFor(() -> "1".equals(text(goods(0, 0), R.id.count)));
        click(goods(0, 0), R.id.count);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input)).setText("99");
        input.findViewById(R.id.sure).performClick();
        toast("库存不足");
        assertTrue(input.isShowing());
        ((EditText) input.findViewById(R.id.input)).setText("5");
        input.findViewById(R.id.sure).performClick();
        waitFor(() -> "5".equals(text(goods(0, 0), R.id.count)));
        assertFalse(input.isShowing());
        // The typed quantity must reach the server, not only the row.
        assertEquals(5, lines().get(0).getAsJsonObject().get("count").getAsInt());
    }

    @Test
    public void manageModeMovesToFavouritesAndDeletes() throws Exception {
        fill();
        openCart();
        // Manage mode relabels the button to done and swaps the settle button for the group of
        // move and delete actions.
        click(cart, R.id.manage);
        assertEquals("完成", text(cart, R.id.manage));
        assertTrue(shown(cart, R.id.groupManage));
        assertFalse(shown(cart, R.id.settle));
        click(cart, R.id.toCollection);
        // With nothing ticked, the move action only prompts.
        toast("请先选择商品");

        // Goods 4 is the only line of the second merchant, so moving it to favourites leaves one
        // merchant group.
        click(goods(1, 0), R.id.check);
        click(cart, R.id.toCollection);
        waitFor(() -> count(cart, R.id.commodity) == 1);
        assertTrue(post("api/User/myCollectionGoodsList", "token", token).toString().contains("明前龙井"));

        click(goods(0, 1), R.id.check);
        click(cart, R.id.delete);
        // The confirm message carries the number of ticked lines, here 1.
        assertEquals("确认将这1个宝贝删除？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        confirm();
        // Deleting goods 3 leaves goods 1 and the off-sale line: two lines, of which one is
        // effective.
        waitFor(() -> text(cart, R.id.count).equals("共2件宝贝"));
        assertEquals(1, lines().size());
    }

    @Test
    public void invalidGoodsAreCleared() throws Exception {
        fill();
        openCart();
        waitFor(() -> shown(cart, R.id.card));
        // Clearing needs a confirmation. Afterwards the invalid card hides and the count drops
        // from 4 lines to 3.
        click(cart, R.id.clearInvalid);
        confirm();
        waitFor(() -> !shown(cart, R.id.card));
        assertEquals("共3件宝贝", text(cart, R.id.count));
        assertEquals(0, post("api/Order/cartInvalidList", "token", token).getAsJsonObject("data").getAsJsonArray("data").size());
    }

    @Test
    public void emptyCartShowsTheEmptyViewUntilGoodsComeBack() throws Exception {
        // With no seeding, the cart opens empty and shows its empty view.
        ActivityController<MainActivity> main = openCart();
        assertTrue(shown(cart, R.id.container));
        add("2", "201", "1");
        // Goods added on the server appear only after the host activity pauses and resumes.
        main.pause().resume();
        waitFor(() -> "共1件宝贝".equals(text(cart, R.id.count)));
        assertFalse(shown(cart, R.id.container));
    }

    @Test
    public void settleNeedsTickedGoodsAndPassesThem() throws Exception {
        fill();
        openCart();
        click(cart, R.id.settle);
        // Settling with no ticked goods only prompts.
        toast("请至少选择一件商品");
        click(goods(0, 1), R.id.check);
        click(cart, R.id.settle);
        // Settling with goods 3 ticked opens the order screen with that single line.
        OrderCreateActivity order = next(OrderCreateActivity.class);
        View o = root(order);
        assertEquals(1, count(o, R.id.goods));
        assertEquals("商务衬衫", text(row(o, R.id.goods, 0), R.id.name));
        assertEquals("¥109.00", text(o, R.id.total));
        // The cart is still live after the order screen opened; select-all again totals 625.00.
        click(cart, R.id.all);
        assertEquals(2, count(row(cart, R.id.commodity, 0), R.id.commodity));
        assertEquals("¥625.00", text(foot(), R.id.price));
    }
}
