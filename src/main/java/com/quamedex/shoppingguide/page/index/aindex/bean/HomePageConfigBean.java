/*
 * Groups a configuration version string, an ordered list of module entries and the global settings
 * into one object. Each getter returns the stored reference unchanged, so null means the value was
 * never set.
 */
package com.quamedex.shoppingguide.page.index.aindex.bean;

import java.util.List;

/**
 * 首页模块内容的修改
 */

public class HomePageConfigBean
{

    private String                      config_version;
    /**
     * The list keeps whatever order the setter received; nothing here sorts or filters it.
     */
    private List<HomePageModulesListBean>        config_list;
    private GlobalConfigBean            global;

    public String getConfig_version()
    {
        return config_version;
    }

    public void setConfig_version(String config_version)
    {
        this.config_version = config_version;
    }

    public List<HomePageModulesListBean> getConfig_list()
    {
        return config_list;
    }

    public void setConfig_list(List<HomePageModulesListBean> config_list)
    {
        this.config_list = config_list;
    }

    public GlobalConfigBean getGlobal()
    {
        return global;
    }

    public void setGlobal(GlobalConfigBean global)
    {
        this.global = global;
    }
}
