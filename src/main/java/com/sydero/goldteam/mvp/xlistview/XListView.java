/*
 * Extends ListView with a pull-down header and a load-more footer, both driven from
 * dispatchTouchEvent. Dragging down at the top grows the header, and the release decides between a
 * refresh and closing the header. Dragging up at the bottom, or tapping the footer, starts loading
 * more. The mPullRefreshing and mPullLoading flags block repeat requests until the owner calls
 * stopRefresh or stopLoadMore, and IXListViewListener receives onRefresh and onLoadMore.
 */
package com.sydero.goldteam.mvp.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sydero.goldteam.mvp.xlistview.inter.Pullable;

/**
 * 下拉刷新、上拉加载更多的ListView。
 * The refresh header is the list's first row, so adapter item n sits at position n + 1 in
 * OnItemClickListener; the load-more footer follows the last item.
 */
public class XListView extends ListView implements Pullable {

    /* 下拉阻尼 */
    private static final float OFFSET_RADIO = 1.8f;

    private TextView mHeaderText;
    private TextView mFooterText;
    /* 松开即刷新的下拉高度 */
    private final int mHeaderReadyHeight;

    private IXListViewListener mListViewListener;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing;
    private boolean mEnablePullLoad;
    private boolean mPullLoading;
    private boolean mPullUp;
    /**
     * -1 marks that no previous Y is known; it is reset on each release.
     */
    private float mLastY = -1;
    /**
     * Shown after the state text in the header, and empty until setRefreshTime is called.
     */
    private String mRefreshTime = "";

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60 dp converted to pixels, for example 180 px at density 3.0; the footer's padding is a
        // quarter of it.
        mHeaderReadyHeight = (int) (60 * context.getResources().getDisplayMetrics().density);

        // Header: a text row whose height follows the pull (0 = closed).
        LinearLayout header = new LinearLayout(context);
        mHeaderText = new TextView(context);
        mHeaderText.setGravity(Gravity.CENTER);
        header.addView(mHeaderText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        // Passing false makes the header row not selectable.
        addHeaderView(header, null, false);

        // Footer: shown while loading more is on; a click loads more.
        LinearLayout footer = new LinearLayout(context);
        mFooterText = new TextView(context);
        mFooterText.setGravity(Gravity.CENTER);
        int padding = mHeaderReadyHeight / 4;
        mFooterText.setPadding(0, padding, 0, padding);
        mFooterText.setText("查看更多");
        // The footer stays hidden until setPullLoadEnable turns loading more on.
        mFooterText.setVisibility(View.GONE);
        mFooterText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        footer.addView(mFooterText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        addFooterView(footer, null, false);
    }

    /**
     * 是否可以下拉刷新
     */
    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        if (!enable) {
            // Turning refresh off also closes a header that is open.
            setHeaderHeight(0);
        }
    }

    /**
     * 是否可以加载更多
     *
     * @param visibility 不可加载时底部栏的可见性（如View.GONE）
     */
    public void setPullLoadEnable(boolean enable, int visibility) {
        mEnablePullLoad = enable;
        if (enable) {
            mFooterText.setVisibility(View.VISIBLE);
        } else {
            // Disabling also clears mPullLoading, so a later enable does not start out blocked.
            mPullLoading = false;
            mFooterText.setVisibility(visibility);
        }
    }

    /**
     * 最后刷新时间
     */
    public void setRefreshTime(String time) {
        mRefreshTime = time;
        // Re-applies the current height only to redraw the header text with the new time.
        setHeaderHeight(getHeaderHeight());
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListViewListener = listener;
    }

    /**
     * 停止刷新，收起头部
     */
    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            setHeaderHeight(0);
        }
    }

    /**
     * 停止加载更多
     */
    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            // Resets only the footer text; the footer stays visible.
            mFooterText.setText("查看更多");
        }
    }

    @Override
    public boolean canPullDown() {
        // True when position 0, the header row, is showing and its top is not above the top
        // padding. An empty list also counts as being at the top.
        return getFirstVisiblePosition() == 0
                && (getChildCount() == 0 || getChildAt(0).getTop() >= getListPaddingTop());
    }

    @Override
    public boolean canPullUp() {
        if (getChildCount() == 0) {
            return true;
        }
        View last = getChildAt(getChildCount() - 1);
        // getCount includes the header and footer rows, so this checks whether the last row, the
        // footer, is fully in view.
        return getLastVisiblePosition() == getCount() - 1
                && last.getBottom() <= getHeight() - getListPaddingBottom();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move that comes without a preceding down starts from its own Y, so its delta
                // is 0.
                if (mLastY == -1) {
                    mLastY = ev.getRawY();
                }
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // The header follows the drag while it is open, so dragging back up shrinks it as
                // well.
                if (mEnablePullRefresh && !mPullRefreshing && canPullDown() && (deltaY > 0 || getHeaderHeight() > 0)) {
                    // Finger travel is divided by 1.8; for example, a 90 px drag grows the header
                    // by 50 px.
                    setHeaderHeight(getHeaderHeight() + (int) (deltaY / OFFSET_RADIO));
                } else if (mEnablePullLoad && deltaY < 0 && canPullUp()) {
                    // Only recorded here; loading starts on release.
                    mPullUp = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                // While a refresh runs, the header stays pinned at the ready height.
                if (!mPullRefreshing && getHeaderHeight() > 0) {
                    // Released beyond the ready height: refresh; otherwise the header closes.
                    if (mEnablePullRefresh && getHeaderHeight() > mHeaderReadyHeight) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                if (mPullUp) {
                    mPullUp = false;
                    startLoadMore();
                }
                break;
        }
        // The event always reaches ListView, so the list keeps scrolling while the header changes.
        return super.dispatchTouchEvent(ev);
    }

    private void startRefresh() {
        // Set before setHeaderHeight so that the header shows the refreshing text.
        mPullRefreshing = true;
        setHeaderHeight(mHeaderReadyHeight);
        if (mListViewListener != null) {
            mListViewListener.onRefresh();
        }
    }

    private void startLoadMore() {
        // Guards against repeat calls from the footer click and from the release.
        if (!mEnablePullLoad || mPullLoading) {
            return;
        }
        mPullLoading = true;
        mFooterText.setText("正在加载...");
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    private int getHeaderHeight() {
        return mHeaderText.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderText.getLayoutParams();
        // Negative heights are clamped to 0, which closes the header.
        lp.height = Math.max(0, height);
        mHeaderText.setLayoutParams(lp);
        String state;
        // The refreshing text takes precedence over the height checks.
        if (mPullRefreshing) {
            state = "正在刷新...";
        } else if (lp.height > mHeaderReadyHeight) {
            state = "松开刷新数据";
        } else {
            state = "下拉刷新";
        }
        mHeaderText.setText(state + "\n最后更新：" + mRefreshTime);
    }

    /**
     * 下拉刷新、加载更多的回调
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
