/*
 * Checks the search history kept by HistoryUtil on Robolectric. Entries go newest first, and a
 * repeated term moves to the front instead of being stored twice. At most ten entries are kept,
 * and they are saved in the "history" preferences joined by newlines. Clearing empties the same
 * list object handed out earlier.
 */
package com.shopping.gz.base;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.zalbenor.library.utils.HistoryUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryUtilTest {
    @Test
    public void newestFirstWithoutRepeatsAtMostTenAndClearedInPlace() {
        HistoryUtil history = HistoryUtil.getInstance();
        history.clearHistory();
        // Taken once before any add, so every later assertion shows that the returned list is live
        // and changed in place.
        List<String> shown = history.getHistory();
        history.addHistory("手机");
        history.addHistory("耳机");
        history.addHistory("手机");
        assertEquals(asList("手机", "耳机"), shown);
        assertEquals("手机\n耳机", SPUtils.getInstance("history").getString("history"));
        for (int i = 0; i < 12; i++) history.addHistory("t" + i);
        assertEquals(10, shown.size());
        assertEquals("t11", shown.get(0));
        history.clearHistory();
        assertSame(shown, history.getHistory());
        assertTrue(shown.isEmpty());
    }
}
