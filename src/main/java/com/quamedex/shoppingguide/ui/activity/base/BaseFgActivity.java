package com.quamedex.shoppingguide.ui.activity.base;

/**
 * 以ViewPager承载多个Fragment的页面基类（presenter经它取FragmentManager）
 */
public abstract class BaseFgActivity extends BaseActivity {
}
