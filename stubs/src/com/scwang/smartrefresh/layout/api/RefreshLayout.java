// Stand-in for com.scwang.smartrefresh's RefreshLayout (1.x API, own code).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
