// Stand-in for SwipeToLoadLayout (com.aspsine:swipetoloadlayout), which no registry serves: a header told of refreshing.
package com.aspsine.swipetoloadlayout;

public interface SwipeRefreshTrigger {
    void onRefresh();
}
