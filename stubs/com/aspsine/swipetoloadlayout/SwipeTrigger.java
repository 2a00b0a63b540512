// Stand-in for SwipeToLoadLayout (com.aspsine:swipetoloadlayout), which no registry serves: a header's pull callbacks.
package com.aspsine.swipetoloadlayout;

public interface SwipeTrigger {
    void onPrepare();

    void onMove(int y, boolean isComplete, boolean automatic);

    void onRelease();

    void onComplete();

    void onReset();
}
