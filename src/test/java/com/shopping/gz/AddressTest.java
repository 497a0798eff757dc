/*
 * Exercises the address screens against the backend. Each test logs in first, drives
 * AddressActivity and EditAddressActivity through the UI, then checks the result on screen and
 * through the addressList API. The save helper fills and submits the edit form and returns once
 * that screen is finishing, so callers can resume the list and expect the new data. One test
 * covers create, validation, edit and delete; the other opens the list in choose mode and checks
 * that the picked address comes back as the activity result.
 */
package com.shopping.gz;

import static com.shopping.gz.ScreenHelper.*;
import static com.shopping.gz.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.shopping.gz.activities.AddressActivity;
import com.shopping.gz.activities.EditAddressActivity;
import com.shopping.gz.beans.AddressBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @org.junit.Rule
    public org.junit.rules.TestName name = new org.junit.rules.TestName();
    private String token;

    @Before
    public void login() throws Exception {
        token = ScreenHelper.login(name);
    }

    /**
     * Unwraps the server list from data.data; the tests compare index 0 with the first row on
     * screen.
     */
    private JsonArray addresses() throws Exception {
        return TestSupport.post("api/User/addressList", "token", token).getAsJsonObject("data").getAsJsonArray("data");
    }

    /**
     * Pairs each view id with the value at the same index, so the two arrays must keep the same
     * length and order. Returns only once the edit activity is finishing.
     */
    private void save(EditAddressActivity edit, String name) {
        View e = root(edit);
        String[] values = {name, "13900000101", "广东", "广州", "天河", "体育西路1号"};
        int[] ids = {R.id.name, R.id.mobile, R.id.province, R.id.city, R.id.area, R.id.address};
        for (int i = 0; i < ids.length; i++) ((EditText) e.findViewById(ids[i])).setText(values[i]);
        click(e, R.id.save);
        waitFor(edit::isFinishing);
    }

    @Test
    public void addressIsAddedEditedAndDeleted() throws Exception {
        AddressActivity.start(host());
        // The list is not launched directly: start queues an intent, which is taken from the
        // application's started-activity queue and built into a fully set-up activity.
        ActivityController<AddressActivity> c = Robolectric.buildActivity(AddressActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        View list = root(c.get());
        click(list, R.id.create);
        EditAddressActivity add = next(EditAddressActivity.class);
        // Saving the empty form must be refused with the consignee prompt before any real save
        // happens.
        click(root(add), R.id.save);
        toast("请输入收货人");
        save(add, "张三");
        // Pausing and resuming the list is what makes it show the address saved by the closed edit
        // screen.
        c.pause().resume();
        waitFor(() -> count(list, R.id.address) == 1);
        View row = row(list, R.id.address, 0);
        assertEquals("收货人：张三", text(row, R.id.name));
        // The address line joins province, city, area and street with no separator.
        assertEquals("广东广州天河体育西路1号", text(row, R.id.address));
        assertTrue("the first address is the default", shown(row, R.id.default_address));

        click(row, R.id.edit);
        save(next(EditAddressActivity.class), "李四");
        // The rename is checked on the server as well, so a change that only reached the screen
        // would fail here.
        assertEquals("李四", addresses().get(0).getAsJsonObject().get("user_name").getAsString());

        c.pause().resume();
        waitFor(() -> "收货人：李四".equals(text(row(list, R.id.address, 0), R.id.name)));
        // The long press opens the context menu; a bare RoboMenuItem is then handed to the
        // activity as the chosen item, which deletes the row.
        row(list, R.id.address, 0).performLongClick();
        c.get().onContextItemSelected(new RoboMenuItem());
        waitFor(() -> count(list, R.id.address) == 0);
        assertEquals(0, addresses().size());
    }

    @Test
    public void aRowIsChosenForAnOrder() throws Exception {
        // Seeded through the API so the chooser has exactly one row to pick.
        TestSupport.post("api/User/addAddress", "token", token, "user_name", "王五", "mobile", "13900000101", "province", "北京", "city", "北京", "area", "朝阳", "address", "1号");
        Activity order = Robolectric.buildActivity(Activity.class).setup().get();
        // The second argument opens the list in choose mode; its intent is then read from the host
        // activity's for-result queue.
        AddressActivity.start(order, true);
        AddressActivity choose = open(AddressActivity.class, shadowOf(order).getNextStartedActivityForResult().intent);
        waitFor(() -> count(root(choose), R.id.address) > 0);
        row(root(choose), R.id.address, 0).performClick();
        // In choose mode a row click must finish the screen with RESULT_OK and return the address
        // as a serializable extra.
        assertTrue(choose.isFinishing());
        Intent result = shadowOf(choose).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertEquals("王五", ((AddressBean.Address) result.getSerializableExtra("address")).getUser_name());
    }
}
