/*
 * Lays the adapter's items out side by side and scrolls them horizontally by shifting their left
 * edges. setAdapter and the data observer set mDataChanged, and the next onLayout rebuilds every
 * child from the adapter. Each layout pass measures the children, works out how far the row can
 * scroll and places them starting at minus the offset. Touches go first to the children and then
 * to a gesture detector, which scrolls on drags and turns taps into item clicks.
 */
package com.sydero.goldteam.mvp;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 横向列表：把adapter的每一项从左到右排成一行，可左右拖动，点击某项回调setOnItemClickListener（position从0开始）
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /* 向左滚动的距离 */
    private int mOffsetX;
    /**
     * The children's total width minus the view's width, never below 0; this is the upper bound
     * for mOffsetX.
     */
    private int mMaxOffsetX;
    private boolean mDataChanged;
    private final Rect mRect = new Rect();
    private final GestureDetector mGesture;

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            mDataChanged = true;
            requestLayout();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down keeps the detector tracking the gesture, so that the
                // following scrolls and taps are reported.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so dragging left adds to the
                // offset. The sum is clamped to the range 0 to mMaxOffsetX; for example, offset
                // 150, max 200 and a drag of 80 give 200.
                mOffsetX = Math.max(0, Math.min(mMaxOffsetX, mOffsetX + (int) distanceX));
                requestLayout();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The tapped child is found by its bounds; child i shows adapter item i.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(mRect);
                    if (mRect.contains((int) e.getX(), (int) e.getY())) {
                        performItemClick(child, i, mAdapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        // A new adapter starts back at the left edge and forces a full rebuild.
        mOffsetX = 0;
        mDataChanged = true;
        requestLayout();
    }

    /**
     * There is no selection: getSelectedView returns null and setSelection ignores its argument.
     */
    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mDataChanged) {
            // Every item gets a new view: the team list is short.
            removeAllViewsInLayout();
            int count = mAdapter == null ? 0 : mAdapter.getCount();
            for (int i = 0; i < count; i++) {
                // No convertView is passed, so the adapter inflates a fresh view for each item.
                View child = mAdapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                // addViewInLayout adds the child without asking for another layout pass, which
                // would otherwise loop during onLayout.
                addViewInLayout(child, -1, params, true);
            }
            mDataChanged = false;
        }
        int height = bottom - top;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Width is unlimited, so each child takes its natural width, while height is capped at
            // the view's height.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            width += child.getMeasuredWidth();
        }
        // For example, five children 120 px wide in a 400 px view give a max offset of 200; a row
        // that fits the view gives 0.
        mMaxOffsetX = Math.max(0, width - (right - left));
        // Pulls the offset back when data or size changes shrink the range.
        mOffsetX = Math.min(mOffsetX, mMaxOffsetX);
        int x = -mOffsetX;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The items (buttons) get the touch first; the gesture detector then scrolls the row or
        // reports the tapped item.
        boolean handled = super.dispatchTouchEvent(ev);
        // The non-short-circuit OR lets the detector see every event, even one that a child
        // already consumed.
        handled |= mGesture.onTouchEvent(ev);
        return handled;
    }
}
