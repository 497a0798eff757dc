/*
 * Exercises RefreshableController with a real SmartRefreshLayout and a BaseQuickAdapter whose
 * convert does nothing. Each refresh or load-more asks the setRequestData callback for a page
 * number, and handleRefreshableData hands that page's items back. Traced: refresh asks page 1 and
 * sets a,b; load more asks page 2 and appends c; load more asks page 3 and adds nothing; a pull
 * refresh then goes back to page 1 and replaces the data with d.
 */
package com.shopping.gz.base;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalbenor.library.controllers.RefreshableController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RefreshableControllerTest {
    @Test
    public void firstPageReplacesLaterPagesAppend() {
        SmartRefreshLayout layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication(), null);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(0) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
            }
        };
        RefreshableController<String, BaseViewHolder, BaseQuickAdapter<String, BaseViewHolder>> controller = new RefreshableController<>(layout, adapter);
        List<Integer> asked = new ArrayList<>();
        controller.setRequestData(page -> {
            asked.add(page);
            return Unit.INSTANCE;
        });

        controller.refresh();
        // The first page is given as a mutable ArrayList because later pages are appended to the
        // adapter's list, which a fixed-size asList would not allow.
        controller.handleRefreshableData(new ArrayList<>(asList("a", "b")));
        layout.autoLoadMore();
        controller.handleRefreshableData(asList("c"));
        layout.autoLoadMore();
        // An empty page is still requested and recorded, which is why 3 appears in asked even
        // though no item is added.
        controller.handleRefreshableData(Collections.emptyList());
        assertEquals(asList(1, 2, 3), asked);
        assertEquals(asList("a", "b", "c"), adapter.getData());

        layout.autoRefresh();
        controller.handleRefreshableData(asList("d"));
        // Page is 1 again rather than 4, so a pull refresh resets the counter as well as the data.
        assertEquals(1, controller.getPage());
        assertEquals(asList("d"), adapter.getData());
    }
}
