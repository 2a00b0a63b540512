/*
 * Binds each image URL of a comment to a square, round-cornered cell: bindPic sizes the cell from
 * the screen width and then loads the formatted URL.
 */
package com.quamedex.shoppingguide.page.comments.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.dtk.lib_base.utinity.ImageConstants;
import com.dtk.lib_view.imageview.RoundImageHelper;
import com.dtk.lib_view.imageview.SuperDraweeView;

import java.util.List;

public class GoodsCommentsPicsAdapter extends BaseQuickAdapter {
    public GoodsCommentsPicsAdapter(List data) {
        super(R.layout.layout_cell_uiimageview, data);
    }

    protected void bindPic(BaseViewHolder helper, String item) {
        SuperDraweeView draweeView = helper.getView(R.id.imageView);
        ViewGroup.LayoutParams layoutParams = draweeView.getLayoutParams();
        // 每行3张正方形图片
        int imageWidth = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(40.0)) / 3;
        layoutParams.width = imageWidth;
        layoutParams.height = imageWidth;
        draweeView.setLayoutParams(layoutParams);
        // Each of the four corner radii is 5.0F.
        RoundImageHelper.loadRoundImage(ImageConstants.formatImageUrl(item, ImageConstants.DEFAULT_FORMAT), draweeView, 5.0F, 5.0F, 5.0F, 5.0F);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPic(helper, (String) item);
    }
}
