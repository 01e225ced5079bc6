// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): asked before the second floor opens.
package com.scwang.smartrefresh.layout.api;

public interface OnTwoLevelListener {

    /** Returns true to let the two-level header open. */
    boolean onTwoLevel(RefreshLayout refreshLayout);
}
