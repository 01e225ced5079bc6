// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the states the layout reports.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToTwoLevel,
    Refreshing,
    Loading,
    TwoLevel,
    TwoLevelFinish
}
