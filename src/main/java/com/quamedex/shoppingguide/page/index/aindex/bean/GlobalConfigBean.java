/*
 * Wraps one bottom guidance block as the global part of a configuration; the field stays null
 * until set.
 */
package com.quamedex.shoppingguide.page.index.aindex.bean;

/**
 * 底部导航的配置的实体类
 */

public class GlobalConfigBean
{
    private BottomGuidanceBean bottom_guidance;

    public BottomGuidanceBean getBottom_guidance()
    {
        return bottom_guidance;
    }

    public void setBottom_guidance(BottomGuidanceBean bottom_guidance)
    {
        this.bottom_guidance = bottom_guidance;
    }
}
