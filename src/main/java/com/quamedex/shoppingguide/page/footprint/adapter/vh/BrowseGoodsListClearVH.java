/*
 * Shows a row whose single button passes its own clicks to the adapter's click listener, and hides
 * the row when the given goods list is empty. The constructor looks up the views by id once. Then
 * bind, called per item, sets visibility and the click handler.
 */
package com.quamedex.shoppingguide.page.footprint.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.dao.FootGoodsDaoImpl;
import com.quamedex.shoppingguide.dao2.FootGoodsDao;
import com.quamedex.shoppingguide.model.db.Foot_Goods_Local;
import com.quamedex.shoppingguide.page.footprint.adapter.RecBrowseGoodsListAdapter;

import java.util.List;

/**
 * 商品浏览记录 adapter 清除失效商品 viewHolder
 */

public class BrowseGoodsListClearVH
        extends RecyclerView.ViewHolder {
    private Context cxt;
    private Activity activity;
    private FootGoodsDao fgd_h;
    private LinearLayout clearLayout;
    private Button clearBtn;

    public BrowseGoodsListClearVH(View view, Activity activity) {
        super(view);

        ButterKnife.bind(this, view);
        cxt = activity.getApplicationContext();
        this.activity = activity;

        fgd_h = new FootGoodsDaoImpl();

        // Both views are looked up in the inflated row layout, so that layout must contain these
        // ids or later calls will fail.
        clearBtn = (Button) view.findViewById(R.id.item_browse_btn_clear_failure);
        clearLayout = (LinearLayout) view.findViewById(R.id.item_browse_linear_clear_failure);
    }

    public void bind(List<Foot_Goods_Local> list, final RecBrowseGoodsListAdapter.BrowseItemClickListener listener) {

        // Only the list size matters here, never its contents.
        if (list.size() == 0) {
            clearLayout.setVisibility(View.GONE);
        } else {
            clearLayout.setVisibility(View.VISIBLE);

            clearBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not when bind runs, so it
                    // follows later layout changes.
                    listener.onItemClick(v, getLayoutPosition());
                }
            });
        }
    }
}
