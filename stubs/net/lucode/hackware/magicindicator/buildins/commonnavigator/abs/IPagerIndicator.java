// Stand-in for MagicIndicator (net.lucode.hackware:magicindicator), which no registry serves: a view drawn under the
// titles that follows the pager; it is given the title views to follow.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPositionDataProvide(List<View> titleViews);
}
