/*
 * Holds one bottom guidance module: a list of data entries plus a single module info object. It
 * uses plain getters and setters with no checks, so either field stays null until set.
 */
package com.quamedex.shoppingguide.page.index.aindex.bean;

import java.util.List;

public class BottomGuidanceBean
{

    private List<BottomGuidanceDataBean> module_data;
    private HomePageModulesInfoBean      module_info;

    public List<BottomGuidanceDataBean> getModule_data()
    {
        return module_data;
    }

    public void setModule_data(List<BottomGuidanceDataBean> module_data)
    {
        this.module_data = module_data;
    }

    public HomePageModulesInfoBean getModule_info()
    {
        return module_info;
    }

    public void setModule_info(HomePageModulesInfoBean module_info)
    {
        this.module_info = module_info;
    }
}
