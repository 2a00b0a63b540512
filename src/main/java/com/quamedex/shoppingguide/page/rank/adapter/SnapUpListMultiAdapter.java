/*
 * Turns a mixed list of snap-up ranking items into RecyclerView rows of two kinds. A type 1 header
 * shows a countdown to the ranking's deadline above up to three top goods, and each type 2 row
 * shows one further ranked goods entry. convert hands every row to bindItem, which dispatches on
 * the item type. All header binds share one countDownTimer field, and the listener from
 * setListener is called when that timer finishes. snapUpType only picks the 24-hour or 2-hour
 * wording in the sales labels.
 */
package com.quamedex.shoppingguide.page.rank.adapter;

import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.SnapUpListMultiItemPhp;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.timer.CountDownTimer;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_view.imageview.RoundImageHelper;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SnapUpListMultiAdapter extends BaseMultiItemQuickAdapter<SnapUpListMultiItemPhp, BaseViewHolder> {
	/**
	 * Receives the header countdown's end; it is called without a null check, so set it before a
	 * countdown can finish.
	 */
	private CountdownFinishListener listener ;
	/**
	 * Only the most recently started header countdown is kept; each header bind cancels and
	 * replaces it.
	 */
	private CountDownTimer countDownTimer ;
	//-2 时为24小时榜，否则为2小时榜
	private int snapUpType  ;

	public SnapUpListMultiAdapter(List<SnapUpListMultiItemPhp> data ,int snapUpTypeArg) {
		super(data);
		this.snapUpType = snapUpTypeArg ;
		// The type numbers registered here must match the values the items return from
		// getItemType, or bindItem's switch will not bind them.
		addItemType(1, R.layout.layout_rec_item_snap_up_header);
		addItemType(2, R.layout.layout_rec_item_snap_up_list);
	}

	/**
	 * Implement this method and use the helper to adapt the view to the given item.
	 *
	 * @param holder A fully initialized helper.
	 * @param item   The item that needs to be displayed.
	 */
	@Override
	protected void convert(BaseViewHolder holder, final SnapUpListMultiItemPhp item) {
		bindItem(holder , item) ;
	}

	/**
	 * Items whose payload is null, or whose type is neither 1 nor 2, get no data set, so the
	 * recycled view keeps whatever it showed before.
	 */
	protected void bindItem(BaseViewHolder helper, SnapUpListMultiItemPhp item) {
		switch (item.getItemType()) {
			case 1://榜单header
				SnapUpListItemEntityPhp snapTopBean = item.getRankTopSnap() ;
				if (snapTopBean != null){
					bindRankTopSnap(helper,snapTopBean);
					bindRankTopGoods(helper,snapTopBean);
				}
				break;
			case 2://榜单列表
				com.dtk.lib_base.entity.goods.NormGoodsBean rankListBean = item.getRankListSnap() ;
				if (rankListBean != null)
					bindRankListItem(helper,rankListBean);
				break;
		}
	}

	/*绑定榜单倒计时*/
	private void bindRankTopSnap(BaseViewHolder helper, SnapUpListItemEntityPhp snapTopBean) {
		// The deadline is in seconds, so the difference is scaled to milliseconds; a deadline 3600
		// s from now gives 3,600,000 ms.
		long countMillisFuture = 1000L * (snapTopBean.getDeadline() - TimeUtil.currentTimeSeconds()) ;
		// Cancelling first stops an earlier timer from also ticking into these views and calling
		// the listener a second time.
		if (countDownTimer != null)
			countDownTimer.cancel();

		// The timer ticks every 10 ms, although only hours, minutes and seconds are displayed.
		countDownTimer = new CountDownTimer(countMillisFuture, 10){
			@Override
			public void onTick(long millisUntilFinished) {
				// Worked example: 3,725,000 ms gives hour 1, minute 2 (125,000 ms left after whole
				// hours, divided by 60,000) and second 5 (5,000 ms left after whole minutes).
				long countdown = 1l * millisUntilFinished ;
				//小时
				int hour = (int) (countdown / (60 * 60 * 1000));
				//分钟
				int minute = (int) ((countdown % (60 * 60 * 1000)) / (60 * 1000));
				//秒
				int second = (int) ((countdown % (60 * 1000)) / 1000);
				//毫秒
				@SuppressWarnings("unused")
				int millisecond = (int) ((countdown % 1000));

				// With BaseViewHolder, setGone(id, false) makes the hour block GONE, so under one
				// hour only minutes and seconds stay visible; the hour text is still set below.
				if (hour == 0) {
					helper.setGone(R.id.item_linear_snap_up_list_countdown_hour, false);
				} else {
					helper.setVisible(R.id.item_linear_snap_up_list_countdown_hour, true);
				}

				helper.setText(R.id.item_tv_snap_up_list_countdown_hour, PriceFormatter.padTwoDigits(hour));
				helper.setText(R.id.item_tv_snap_up_list_countdown_minute, PriceFormatter.padTwoDigits(minute));
				helper.setText(R.id.item_tv_snap_up_list_countdown_second, PriceFormatter.padTwoDigits(second));
			}
			@Override
			public void onFinish() {
				// Fires once the countdown reaches its end; setListener must have been called by
				// then.
				listener.onFinish();
			}
		};
		countDownTimer.start();
	}

	/*绑定榜单头部*/
	private void bindRankTopGoods(BaseViewHolder helper, SnapUpListItemEntityPhp snapTopBean) {
		// Clicks are registered on all three slots even if some are hidden below, so the click
		// handler sees these view ids whatever the list size.
		helper.addOnClickListener(R.id.relative_rank_1_base) ;
		helper.addOnClickListener(R.id.relative_rank_2_base) ;
		helper.addOnClickListener(R.id.relative_rank_3_base) ;
		List<NormGoodsBean> snapList = snapTopBean.getData() ;
		NormGoodsBean rankTop1 = null ;
		NormGoodsBean rankTop2 = null ;
		NormGoodsBean rankTop3 = null ;
		if (snapList != null){

			// Sizes 0 to 3 show that many slots. A list longer than three hides all slots and
			// leaves every rankTop null, so nothing is bound. A null list leaves visibility as it
			// was.
			switch (snapList.size()){
				case 0:
					helper.setVisible(R.id.relative_rank_1_base ,false) ;
					helper.setVisible(R.id.relative_rank_2_base ,false) ;
					helper.setVisible(R.id.relative_rank_3_base ,false) ;
					break ;
				case 1:
					helper.setVisible(R.id.relative_rank_1_base ,true) ;
					helper.setVisible(R.id.relative_rank_2_base ,false) ;
					helper.setVisible(R.id.relative_rank_3_base ,false) ;
					rankTop1 = snapList.get(0) ;
					break ;
				case 2:
					helper.setVisible(R.id.relative_rank_1_base ,true) ;
					helper.setVisible(R.id.relative_rank_2_base ,true) ;
					helper.setVisible(R.id.relative_rank_3_base ,false) ;
					rankTop1 = snapList.get(0) ;
					rankTop2 = snapList.get(1) ;
					break;
				case 3:
					helper.setVisible(R.id.relative_rank_1_base ,true) ;
					helper.setVisible(R.id.relative_rank_2_base ,true) ;
					helper.setVisible(R.id.relative_rank_3_base ,true) ;
					rankTop1 = snapList.get(0) ;
					rankTop2 = snapList.get(1) ;
					rankTop3 = snapList.get(2) ;
					break;
				default:
					helper.setVisible(R.id.relative_rank_1_base ,false) ;
					helper.setVisible(R.id.relative_rank_2_base ,false) ;
					helper.setVisible(R.id.relative_rank_3_base ,false) ;
					break;
			}
		}

		if (rankTop1 != null) {
			SuperDraweeView top1Img = helper.getView(R.id.img_rank_1_img_base) ;
			RoundImageHelper.loadRoundImage(rankTop1.getImage(), top1Img, 5f);

			AppCompatTextView saleNumV = helper.getView(R.id.tv_rank_1_sale_num) ;
			// With snapUpType -2 and a formatted count such as 1.2万, this reads 24小时疯抢1.2万件; any
			// other type uses the 2小时 prefix.
			String saleNumStr = snapUpType==-2?"24小时疯抢"+PriceFormatter.formatSellNum(rankTop1.getSell_num())+"件":"2小时疯抢"+PriceFormatter.formatSellNum(rankTop1.getSell_num())+"件" ;
			saleNumV.setText(saleNumStr);

			helper.setText(R.id.tv_rank_1_goods_name,rankTop1.getTitle()) ;
			int priceType = rankTop1.getPrice_label_type() ;
			// The badge is shown first and then hidden again unless the price label type is 2 or
			// 3, each of which picks its own drawable.
			helper.setGone(R.id.img_rank_1_act , true) ;
			if (priceType == 2)
				helper.setBackgroundRes(R.id.img_rank_1_act,R.drawable.icon_goods_act_type_qiang) ;
			else if (priceType == 3)
				helper.setBackgroundRes(R.id.img_rank_1_act,R.drawable.icon_goods_act_type_ju) ;
			else
				helper.setGone(R.id.img_rank_1_act , false) ;

			String top1PriceStr = PriceFormatter.formatPrice(rankTop1.getPrice()) ;
			helper.setText(R.id.tv_rank_1_goods_price ,top1PriceStr) ;
		}

		if (rankTop2 != null) {
			SuperDraweeView top2Img = helper.getView(R.id.img_rank_2_img_base) ;
			RoundImageHelper.loadRoundImage(rankTop2.getImage(), top2Img, 5f);

			AppCompatTextView saleNumV = helper.getView(R.id.tv_rank_2_sale_num) ;
			String saleNumStr = snapUpType==-2?"24小时疯抢"+PriceFormatter.formatSellNum(rankTop2.getSell_num())+"件":"2小时疯抢"+PriceFormatter.formatSellNum(rankTop2.getSell_num())+"件" ;
			saleNumV.setText(saleNumStr);

			helper.setText(R.id.tv_rank_2_goods_name,rankTop2.getTitle()) ;

			int priceType = rankTop2.getPrice_label_type() ;
			helper.setGone(R.id.img_rank_2_act , true) ;
			if (priceType == 2)
				helper.setBackgroundRes(R.id.img_rank_2_act,R.drawable.icon_goods_act_type_qiang) ;
			else if (priceType == 3)
				helper.setBackgroundRes(R.id.img_rank_2_act,R.drawable.icon_goods_act_type_ju) ;
			else
				helper.setGone(R.id.img_rank_2_act , false) ;

			String top2PriceStr = PriceFormatter.formatPrice(rankTop2.getPrice()) ;
			helper.setText(R.id.tv_rank_2_goods_price ,top2PriceStr) ;
		}
		if (rankTop3 != null) {
			SuperDraweeView top3Img = helper.getView(R.id.img_rank_3_img_base) ;
			RoundImageHelper.loadRoundImage(rankTop3.getImage(), top3Img, 5f);

			AppCompatTextView saleNumV = helper.getView(R.id.tv_rank_3_sale_num) ;
			String saleNumStr = snapUpType==-2?"24小时疯抢"+PriceFormatter.formatSellNum(rankTop3.getSell_num())+"件":"2小时疯抢"+PriceFormatter.formatSellNum(rankTop3.getSell_num())+"件" ;
			saleNumV.setText(saleNumStr);

			helper.setText(R.id.tv_rank_3_goods_name,rankTop3.getTitle()) ;

			int priceType = rankTop3.getPrice_label_type() ;
			helper.setGone(R.id.img_rank_3_act , true) ;
			if (priceType == 2)
				helper.setBackgroundRes(R.id.img_rank_3_act,R.drawable.icon_goods_act_type_qiang) ;
			else if (priceType == 3)
				helper.setBackgroundRes(R.id.img_rank_3_act,R.drawable.icon_goods_act_type_ju) ;
			else
				helper.setGone(R.id.img_rank_3_act , false) ;

			String top3PriceStr = PriceFormatter.formatPrice(rankTop3.getPrice()) ;
			helper.setText(R.id.tv_rank_3_goods_price ,top3PriceStr) ;
		}
	}

	/*绑定榜单内容list*/
	private void bindRankListItem(BaseViewHolder helper, com.dtk.lib_base.entity.goods.NormGoodsBean rankListBean) {
		helper.addOnClickListener(R.id.linear_snap_up_item_base) ;

		// Layout position 0 is taken by the header holding ranks 1 to 3, so the row at position 1
		// shows rank 4.
		helper.setText(R.id.tv_snap_up_rank_num,""+PriceFormatter.padTwoDigits(helper.getLayoutPosition()+3)) ;
		SuperDraweeView itemImg = helper.getView(R.id.img_snap_up_goods_pic) ;
		RoundImageHelper.loadRoundImage(rankListBean.getImage(), itemImg, 5f);
		TagFlowLayout tagFlowLayout = helper.getView(R.id.flow_snap_up_rank_goods_name_tag);

		//获取标签
		List<ImgLabelBean> tagList = rankListBean.getTitle_label();
		int titleTagsWidth = 0;

		// Tags are shown only when at least one label exists; otherwise the tag container is
		// removed from the layout.
		if (tagList != null && tagList.size() > 0) {
			helper.setVisible(R.id.linear_snap_up_rank_goods_name_tag, true);

			tagFlowLayout.setAdapter(new TagAdapter<ImgLabelBean>(tagList) {
				@Override
				public View getView(FlowLayout flowLayout, int i, ImgLabelBean itemValue) {
					return createTitleTag(flowLayout, itemValue);
				}
			});

			// Each tag is drawn 13 dp tall with a 5 dp gap, so its width is scaled to keep the
			// label's aspect ratio.
			int tagItemHeightPx = DisplayUtil.dpToPx(13);
			int tagItemMarginPx = DisplayUtil.dpToPx(5);
			for (ImgLabelBean itemLabel : tagList) {
				int width = itemLabel.getWidth();
				int height = itemLabel.getHeight();
				// The division uses float because of height * 1f. Example: width 60, height 30 and
				// 39 px for 13 dp give 78; adding 0.5 and rounding gives 79.
				int widthCom = (int) (Math.round((double) width * (tagItemHeightPx / (height * 1f)) + 0.5));
				// Accumulates the summed width of the scaled tags plus their margins.
				titleTagsWidth += widthCom + tagItemMarginPx;
			}

		} else {
			helper.setGone(R.id.linear_snap_up_rank_goods_name_tag, false);
		}

		//标题
		helper.setText(R.id.tv_snap_up_rank_goods_name, rankListBean.getTitle()) ;

		//优惠券
		String coupValue = PriceFormatter.formatPrice(rankListBean.getCoupon_value())+"元";
		// Coupon value plus the 元 unit; this row reuses an id named after the search list layout.
		helper.setText(R.id.tv_item_search_new_goods_tag, coupValue);

		int priceType = rankListBean.getPrice_label_type() ;
		helper.setGone(R.id.img_snap_up_rank_act , true) ;
		if (priceType == 2)
			helper.setBackgroundRes(R.id.img_snap_up_rank_act,R.drawable.icon_goods_act_type_qiang) ;
		else if (priceType == 3)
			helper.setBackgroundRes(R.id.img_snap_up_rank_act,R.drawable.icon_goods_act_type_ju) ;
		else
			helper.setGone(R.id.img_snap_up_rank_act , false) ;

		//商品置价格
		String priceStr = PriceFormatter.formatPrice(rankListBean.getPrice());
		helper.setText(R.id.tv_snap_up_rank_goods_price, priceStr);
		//商品原价
		AppCompatTextView originPriceV = helper.getView(R.id.tv_snap_up_rank_goods_price_origin) ;
		// The original price gets a ¥ prefix.
		String originPriceStr = "¥"+PriceFormatter.formatPrice(rankListBean.getOriginal_price());
		originPriceV.setText(originPriceStr);
		//加删除线
		originPriceV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

		//疯抢时段提示
		String saleRemindStr = snapUpType==-2?"近24小时疯抢":"近2小时疯抢";
		helper.setText(R.id.tv_snap_up_sale_remind, saleRemindStr);
		//销量
		String saleNumStr = PriceFormatter.formatSellNum(rankListBean.getSell_num());
		helper.setText(R.id.tv_snap_up_rank_goods_sale_num, saleNumStr);
	}

	/**
	 * Builds one title tag view for the TagFlowLayout. Its image is stretched to the parent's
	 * height, and its width comes from the same 13 dp scaling as the width sum in
	 * bindRankListItem.
	 */
	private View createTitleTag(ViewGroup flowLayout, ImgLabelBean tagValue) {
		RelativeLayout tagItemRelative = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_search_modules_result_list_item_goods_title_tag_item, flowLayout, false);
		UImageView tagItemImg = (UImageView) tagItemRelative.findViewById(R.id.img_item_search_new_goods_title_tag);
		String tagItemImgUrl = tagValue.getImg();
		int width = tagValue.getWidth();
		int height = tagValue.getHeight();
		int tagItemHeightPx = DisplayUtil.dpToPx(13);
		// The ratio is taken first here, but the result matches the width-sum formula, e.g. 30 by
		// 60 at 39 px tall gives 79 px.
		int widthCom = (int) (Math.round((double) (tagItemHeightPx / (height * 1f)) * width + 0.5));

		// The cast requires the tag image to sit inside a LinearLayout within the inflated
		// RelativeLayout.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tagItemImg.getLayoutParams();
		layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
		layoutParams.width = widthCom;
		tagItemImg.setLayoutParams(layoutParams);
		PicLoadUtil.loadUrl(mContext, tagItemImgUrl, tagItemImg);
		return tagItemRelative;
	}


	/**
	 * Callback for the moment the header countdown reaches zero.
	 */
	public interface CountdownFinishListener{
		void onFinish() ;
	}
	public void setListener(CountdownFinishListener countdownFinishListener){
		this.listener = countdownFinishListener ;
	}

	/*停止榜单倒计时*/
	public void cancelCountDown() {
		// Stops the current countdown without clearing the field; the next header bind starts a
		// new one.
		if (countDownTimer != null)
			countDownTimer.cancel();
	}
}
