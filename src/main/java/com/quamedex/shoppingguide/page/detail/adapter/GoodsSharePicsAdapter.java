/*
 * Shows share pictures as square tiles, three across the screen width, with a check mark on the
 * one whose position equals selectedPosition; tapping a check moves the selection and redraws
 * every tile.
 */
package com.quamedex.shoppingguide.page.detail.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.dtk.lib_view.imageview.RoundImageHelper;
import com.dtk.lib_view.imageview.SuperDraweeView;

import java.util.List;

/**
 * 分享页商品图：每行3张，勾选其中一张用于保存
 */
public class GoodsSharePicsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first picture is preselected; callers read it through
     * getSelectedPosition.
     */
    private int selectedPosition = 0;

    public GoodsSharePicsAdapter(List<String> data) {
        super(R.layout.layout_goods_share_pic_item, data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        SuperDraweeView picView = helper.getView(R.id.img_goods_share_pic);
        ViewGroup.LayoutParams layoutParams = picView.getLayoutParams();
        // 40 dp is taken off the screen width before splitting into 3, e.g. 1080 px with 40 dp at
        // 120 px gives 320 px per tile; the height is set the same to keep it square.
        int imageWidth = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(40.0)) / 3;
        layoutParams.width = imageWidth;
        layoutParams.height = imageWidth;
        picView.setLayoutParams(layoutParams);
        RoundImageHelper.loadRoundImage(item, picView, 5.0F, 5.0F, 5.0F, 5.0F);
        ImageView checkView = helper.getView(R.id.img_goods_share_pic_check);
        checkView.setSelected(helper.getLayoutPosition() == selectedPosition);
        checkView.setOnClickListener(v -> {
            // A full redraw clears the old check and sets the new one.
            selectedPosition = helper.getLayoutPosition();
            notifyDataSetChanged();
        });
    }
}
