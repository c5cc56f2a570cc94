// Stand-in for the SmartRefreshLayout library's RefreshLayout interface: start and end a refresh.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    boolean autoRefresh();
}
