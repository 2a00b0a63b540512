/*
 * Lists share-history entries with BaseQuickAdapter, inflating layout_goods_share_list_item for
 * each and filling it in convert.
 */
package com.quamedex.shoppingguide.page.detail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_base.entity.ShareHostoryBean;
import com.dtk.lib_view.imageview.RoundImageHelper;
import com.dtk.lib_view.imageview.SuperDraweeView;

import java.util.List;

/**
 * 分享记录列表：商品图、标题、分享时间、获得积分
 */
public class GoodsShareListAdapter extends BaseQuickAdapter<ShareHostoryBean, BaseViewHolder> {

    public GoodsShareListAdapter(List<ShareHostoryBean> data) {
        super(R.layout.layout_goods_share_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareHostoryBean item) {
        SuperDraweeView picView = helper.getView(R.id.img_share_goods_pic);
        // Picture corners are rounded with radius 5.0.
        RoundImageHelper.loadRoundImage(item.getPic(), picView, 5.0F);
        // setText returns the helper, so the calls chain; points display with a plus sign and the
        // 积分 suffix, e.g. 20 becomes +20积分.
        helper.setText(R.id.tv_share_goods_title, item.getTitle())
                .setText(R.id.tv_share_time, item.getShareTime())
                .setText(R.id.tv_share_point, "+" + item.getPoint() + "积分");
    }
}
