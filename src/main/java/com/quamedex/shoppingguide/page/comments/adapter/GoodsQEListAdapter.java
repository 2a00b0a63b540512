/*
 * Lists question-and-answer rows of two kinds, chosen by each item's type. Type 1 uses the first
 * question layout and binds nothing more, and type 2 uses the second layout and registers its
 * count view for child clicks. convert casts each entry to GoodsQEListMultiItem and dispatches on
 * getItemType.
 */
package com.quamedex.shoppingguide.page.comments.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.GoodsQEListMultiItem;

import java.util.List;

public class GoodsQEListAdapter extends BaseMultiItemQuickAdapter {
    public GoodsQEListAdapter(List data) {
        super(data);
        // 你应该在构造函数中为每种类型注册layout
        addItemType(1, R.layout.layout_cell_goods_question1);
        addItemType(2, R.layout.layout_cell_goods_question2);
    }

    protected void bindItem(BaseViewHolder helper, GoodsQEListMultiItem item) {
        // Types other than 1 and 2 fall to default and bind nothing.
        switch (item.getItemType()) {
            case 1:
                bindPlainItem();
                break;
            case 2:
                bindCountClick(helper);
                break;
            default:
                break;
        }
    }

    /**
     * 默认类型条目来绑定
     */
    private void bindPlainItem() {

    }

    /**
     * 注册问答数量的点击事件
     */
    private void bindCountClick(BaseViewHolder helper) {
        // A tap on this view is delivered to the adapter's item child click listener rather than
        // the row click listener.
        helper.addOnClickListener(R.id.tv_qe_count);


    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        GoodsQEListMultiItem goodsQEListMultiItem = (GoodsQEListMultiItem) item;
        bindItem(helper, goodsQEListMultiItem);
    }
}
