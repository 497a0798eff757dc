/*
 * Tests the browsing record and the favourites screens. After login, state is seeded through the
 * API: fetching goods details records a visit, and goodsCollection favours goods or merchants. The
 * screen is then opened through host(), and each action is checked on screen and in the server
 * lists. RecordActivity groups viewed goods by day; CollectionActivity serves both goods and
 * merchants by Mode, with a select mode for goods and a long-press menu for merchants.
 */
package com.shopping.gz;

import static com.shopping.gz.ScreenHelper.*;
import static com.shopping.gz.TestSupport.post;
import static com.shopping.gz.TestSupport.waitFor;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.shopping.gz.activities.CollectionActivity;
import com.shopping.gz.activities.RecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Browsing record and favourites (goods and merchants). */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {
    private String token;

    @org.junit.Rule
    public org.junit.rules.TestName name = new org.junit.rules.TestName();

    @Before
    public void login() throws Exception {
        token = ScreenHelper.login(name);
    }

    /**
     * Reads data.data from a token-authenticated list call.
     */
    private JsonArray list(String path) throws Exception {
        return post(path, "token", token).getAsJsonObject("data").getAsJsonArray("data");
    }

    /**
     * start queues the screen from the host activity, and next builds the queued activity.
     */
    private CollectionActivity open(CollectionActivity.Mode mode) {
        CollectionActivity.start(host(), mode);
        return next(CollectionActivity.class);
    }

    @Test
    public void viewedGoodsAreListedByDayThenFavouredOrDeleted() throws Exception {
        // Fetching details is what records a visit, so these two calls give two viewed goods.
        post("api/Goods/goodsDetails", "token", token, "id", "1");
        post("api/Goods/goodsDetails", "token", token, "id", "4");
        RecordActivity.start(host());
        RecordActivity a = next(RecordActivity.class);
        View r = root(a);
        waitFor(() -> count(r, R.id.record) == 1);
        View day = row(r, R.id.record, 0);
        // Both visits fall in one group for today, labelled yyyy-MM-dd as %tF formats it.
        assertEquals(String.format("%tF", new java.util.Date()), text(day, R.id.time));
        assertEquals(2, count(day, R.id.commodity));
        // The first row costs 268.00, which is goods 4, the later view.
        assertEquals("¥268.00", text(row(day, R.id.commodity, 0), R.id.price));

        click(row(day, R.id.commodity, 0), R.id.menu);
        // Each row's menu opens a dialog whose collection and delete actions apply to that row.
        click(dialog(a), R.id.collection);
        toast("加入收藏成功");
        // Favouring from the record adds goods 4 to the server favourites.
        assertEquals(4, list("api/User/myCollectionGoodsList").get(0).getAsJsonObject().get("goods_id").getAsInt());

        click(row(day, R.id.commodity, 0), R.id.menu);
        click(dialog(a), R.id.delete);
        toast("删除成功");
        assertEquals(1, count(day, R.id.commodity));
        // Deleting also removes one visit from today's list on the server.
        assertEquals(1, list("api/User/browse_log").get(0).getAsJsonObject().getAsJsonArray("list").size());
    }

    @Test
    public void favouriteGoodsAreRemovedInSelectMode() throws Exception {
        // type 1 marks goods, and collection 1 adds to favourites.
        post("api/User/goodsCollection", "token", token, "id", "1", "type", "1", "collection", "1");
        post("api/User/goodsCollection", "token", token, "id", "5", "type", "1", "collection", "1");
        CollectionActivity a = open(CollectionActivity.Mode.Commodity);
        View v = root(a);
        waitFor(() -> count(v, R.id.commodity) == 2);
        assertEquals("商品收藏", text(v, R.id.title));
        assertEquals("碎花连衣裙", text(row(v, R.id.commodity, 0), R.id.name));
        // Selection boxes stay hidden until manage mode is on.
        assertFalse(shown(row(v, R.id.commodity, 0), R.id.select));

        click(v, R.id.manage);
        assertEquals("完成", text(v, R.id.manage));
        click(row(v, R.id.commodity, 1), R.id.select);
        // Leaving and re-entering manage mode keeps the tick on the second row.
        click(v, R.id.manage);
        click(v, R.id.manage);
        assertTrue(((android.widget.CheckBox) row(v, R.id.commodity, 1).findViewById(R.id.select)).isChecked());
        click(v, R.id.delete);
        // Delete removes only the ticked goods 5.
        waitFor(() -> count(v, R.id.commodity) == 1);
        assertEquals("碎花连衣裙", text(row(v, R.id.commodity, 0), R.id.name));
        click(v, R.id.all);
        lay(v);
        // Select-all followed by delete empties the list both on screen and on the server.
        click(v, R.id.delete);
        waitFor(() -> count(v, R.id.commodity) == 0);
        assertEquals(0, list("api/User/myCollectionGoodsList").size());
    }

    @Test
    public void favouriteMerchantIsRemovedFromTheLongPressMenu() throws Exception {
        // type 2 favours merchant 2.
        post("api/User/goodsCollection", "token", token, "id", "2", "type", "2", "collection", "1");
        CollectionActivity a = open(CollectionActivity.Mode.Merchant);
        View v = root(a);
        waitFor(() -> count(v, R.id.merchant) == 1);
        assertEquals("店铺关注", text(v, R.id.title));
        // Merchant mode has no manage button; removal goes through the long-press menu instead.
        assertFalse(shown(v, R.id.manage));
        View row = row(v, R.id.merchant, 0);
        assertEquals("茗香茶庄", text(row, R.id.name));
        row.performLongClick();
        // The chosen item is sent to the activity's first fragment, which handles the context
        // menu. A bare RoboMenuItem is passed as the unfollow choice.
        a.getSupportFragmentManager().getFragments().get(0).onContextItemSelected(new RoboMenuItem());
        waitFor(() -> ((RecyclerView) v.findViewById(R.id.merchant)).getAdapter().getItemCount() == 0);
        assertEquals(0, list("api/User/myCollectionBusinessList").size());
    }
}
