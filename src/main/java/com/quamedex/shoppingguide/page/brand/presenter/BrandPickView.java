/*
 * Brand page presenter contract: set up views, load data by type, and support refresh.
 */
package com.quamedex.shoppingguide.page.brand.presenter;

import com.quamedex.shoppingguide.callback.Refreshable;

public interface BrandPickView extends Refreshable {
    void initView();

    void loadData(int loadType);
}
