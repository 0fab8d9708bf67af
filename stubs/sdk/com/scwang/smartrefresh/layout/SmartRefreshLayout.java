// Stand-in for SmartRefreshLayout 1.x (not served): a FrameLayout around one scrolling content
// view. Dragging up when the content cannot scroll further down (or, with
// setEnableLoadMoreWhenContentNotFull, when it does not fill the layout) starts a load-more: the
// footer shows at the bottom and the listener is called; finishLoadMore(ms) hides it after ms.
// Pull-to-refresh and auto load-more are not there; their switches are taken and do nothing.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private boolean enableLoadMore = true;
    private boolean loadMoreWhenNotFull;
    private RefreshFooter footer;
    private OnLoadMoreListener listener;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        return this;
    }

    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        loadMoreWhenNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) {
            removeView(footer.getView());
        }
        footer = newFooter;
        View view = footer.getView();
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> {
            loading = false;
            if (footer != null) {
                footer.getView().setVisibility(GONE);
            }
        }, delayed);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY - ev.getY() > touchSlop && canLoadMore()) {
            loading = true;
            if (footer != null) {
                footer.getView().setVisibility(VISIBLE);
            }
            if (listener != null) {
                listener.onLoadMore(this);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean canLoadMore() {
        if (!enableLoadMore || loading || getChildCount() == 0) {
            return false;
        }
        View content = getChildAt(0);
        if (content.canScrollVertically(1)) {
            return false;
        }
        // content that does not fill the layout can't have been scrolled to its end
        return loadMoreWhenNotFull || content.canScrollVertically(-1);
    }
}
