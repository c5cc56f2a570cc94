// Stand-in for the SmartRefreshLayout library's SmartRefreshLayout: a plain FrameLayout that keeps
// a refreshing flag; autoRefresh posts the listener call to the main thread, no pull gesture.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    /**
     * Always returns true and posts the listener call straight away, with no header animation; the
     * library first animates the header open and returns false when a refresh is already under
     * way.
     */
    @Override
    public boolean autoRefresh() {
        refreshing = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }
}
