package com.dtk.lib_view.dialog.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.dtk.lib_base.entity.SearchProData;
import com.dtk.lib_view.dialog.BaseDialogFragment;
import com.dtk.lib_view.imageview.RoundImageHelper;
import com.dtk.lib_view.imageview.SuperDraweeView;

/**
 * 智能搜索弹窗：剪贴板识别出的搜索词，及识别出的商品（可看详情、复制领券口令）
 */
public class SearchDialogFragment extends BaseDialogFragment {

    private static final String SEARCH = "search";
    private static final String COPY = "copy";
    private static final String GOODS = "goods";

    private SearchProData data;

    public static SearchDialogFragment newInstance(SearchProData data) {
        SearchDialogFragment fragment = new SearchDialogFragment();
        fragment.data = data;
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        setClickListener(CLOSE, listener);
    }

    public void setOnSearchClickListener(View.OnClickListener listener) {
        setClickListener(SEARCH, listener);
    }

    public void setOnCopyClickListener(View.OnClickListener listener) {
        setClickListener(COPY, listener);
    }

    public void setOnGoodsClickListener(View.OnClickListener listener) {
        setClickListener(GOODS, listener);
    }

    @Override
    protected void buildContent(LinearLayout root) {
        Bundle args = getArguments();
        if (args != null) {
            data = (SearchProData) args.getSerializable("data");
        }
        addCloseButton(root);
        addText(root, "你是不是要搜索", 15, false);
        addText(root, data.getKey_word(), 17, true);
        SearchProData.SearchDialogGoodsBean goods = data.getGoods_info();
        if (goods != null) {
            LinearLayout goodsLayout = new LinearLayout(getContext());
            goodsLayout.setPadding(0, dp(8), 0, 0);
            goodsLayout.setOnClickListener(v -> performClick(GOODS, v));
            SuperDraweeView pic = new SuperDraweeView(getContext());
            goodsLayout.addView(pic, dp(80), dp(80));
            RoundImageHelper.loadRoundImage(goods.getImage(), pic, 4);
            LinearLayout info = new LinearLayout(getContext());
            info.setOrientation(LinearLayout.VERTICAL);
            info.setPadding(dp(10), 0, 0, 0);
            addText(info, goods.getTitle(), 14, false).setMaxLines(2);
            addText(info, "券后价 ¥" + goods.getPrice(), 15, true).setTextColor(Color.parseColor("#FE3738"));
            goodsLayout.addView(info);
            root.addView(goodsLayout);
        }
        LinearLayout row = addButtonRow(root);
        if (goods != null) {
            addButton(row, "复制口令", COPY, false);
        }
        addButton(row, "搜索", SEARCH, true);
    }
}
