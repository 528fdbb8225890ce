/*
 * Checks two things about the pull-to-refresh list. Its header takes adapter position 0, so the
 * first data row is reported as position 1. A downward drag calls onRefresh only when pull refresh
 * is enabled and the drag is long enough.
 */
package com.sydero.goldteam.mvp.xlistview;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class XListViewTest {

    /**
     * Counts the onRefresh calls made to the listener set in the test.
     */
    private int refreshes;

    /** Drags from y 10 to 10 + dy and lets go. */
    private static void pull(XListView lv, int dy) {
        long t = SystemClock.uptimeMillis();
        // All three events share downTime t and the move carries the whole drag in one step, so
        // the list sees a single gesture of dy pixels.
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 10 + dy, 0));
        lv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50, 10 + dy, 0));
    }

    /** The header row sits at 0, so a click on the first row reports position 1; a long enough pull refreshes. */
    @Test
    public void firstRowIsPositionOneAndPullRefreshes() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        XListView lv = new XListView(a, null);
        lv.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, new String[]{"红队", "蓝队"}));
        a.setContentView(lv);
        shadowOf(Looper.getMainLooper()).idle();

        View row = null;
        for (int i = 0; i < lv.getChildCount(); i++) {
            View c = lv.getChildAt(i);
            // The row is found by its text rather than by index, because the header also occupies
            // a child slot.
            if (c instanceof TextView && "红队".contentEquals(((TextView) c).getText())) row = c;
        }
        assertNotNull(row);
        final Object[] clicked = new Object[2];
        lv.setOnItemClickListener((parent, view, position, id) -> {
            clicked[0] = position;
            clicked[1] = parent.getItemAtPosition(position);
        });
        // getPositionForView counts the header, so the listener receives 1 for the first data row
        // and getItemAtPosition(1) maps back to its string.
        lv.performItemClick(row, lv.getPositionForView(row), 0);
        assertEquals(1, clicked[0]);
        assertEquals("红队", clicked[1]);

        lv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshes++;
            }

            @Override
            public void onLoadMore() {
            }
        });
        pull(lv, 60);              // 60 / 1.8 px of header: below the 60 px needed
        assertEquals(0, refreshes);
        lv.setPullRefreshEnable(false);
        // With pull refresh disabled, even a 300 px drag refreshes nothing.
        pull(lv, 300);
        assertEquals(0, refreshes);
        lv.setPullRefreshEnable(true);
        // 300 / 1.8 is about 167 px of header, which is past the 60 px threshold, so exactly one
        // refresh is counted.
        pull(lv, 300);
        assertEquals(1, refreshes);
    }
}
