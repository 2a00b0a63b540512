/*
 * Callback that receives the clicked view and its adapter position.
 */
package com.quamedex.shoppingguide.page.index.category.base;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
