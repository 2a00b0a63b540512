/*
 * Binds one brand-recommend row in a RecyclerView: a brand header, an end-time countdown and a
 * paged carousel of the brand's hot-push goods. bindData stores the item's brand data and then
 * calls bindBrandInfo, updateCountdown and bindHotPush in that order, and all three read the
 * brandData field it sets. The countdownTimer field is shared by updateCountdown and
 * startCountdown, so at most one timer runs per holder and a rebind can stop or replace it.
 * Hot-push goods are split into pages, each page gets an indicator dot, and page changes move the
 * selected dot. Taps on the brand info or on a good send a stat event and then open a jump target
 * or a goods detail page.
 */
package com.quamedex.shoppingguide.page.brand.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.IntentGoodsDetailBean;
import com.quamedex.shoppingguide.page.brand.model.BrandAdapterItem;
import com.quamedex.shoppingguide.page.brand.bean.BrandHotPushBean;
import com.quamedex.shoppingguide.page.brand.bean.BrandListItemData;
import com.quamedex.shoppingguide.page.brand.bean.CountdownTimerFinishEvent;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.collection.list.ListUtil;
import com.quamedex.shoppingguide.util.date.DateUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.timer.CountDownTimer;
import com.quamedex.shoppingguide.util.nav.IntentDetailUtils;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.quamedex.shoppingguide.util.picload.glide.CornerRadiusTransform;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.utinity.PriceFormatter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;

/**
 * 品牌推荐
 */

public final class BrandItemRecommendVH extends RecyclerView.ViewHolder {

	// 显示控件
	// 品牌推荐条目根布局
	@Bind(R.id.linear_brand_modules_recommend_base)
	LinearLayout linear_brand_modules_recommend_base;
	// 竖线
	@Bind(R.id.view_line)
	View view_line;
	// 标题根布局
	@Bind(R.id.linear_brand_recommend_title_base)
	RelativeLayout linear_brand_recommend_title_base;
	// 品牌热推标题
	@Bind(R.id.tv_brand_recommend_title)
	TextView tv_brand_recommend_title;
	// 品牌信息
	@Bind(R.id.linear_brand_recommend_info_base)
	LinearLayout linear_brand_recommend_info_base;
	// 品牌图标
	@Bind(R.id.img_brand_recommend_icon)
	UImageView img_brand_recommend_icon;
	// 品牌信息背景
	@Bind(R.id.img_brand_recommend_info_bac)
	ImageView img_brand_recommend_info_bac;
	// 品牌标签背景
	@Bind(R.id.linear_brand_recommend_tag_bac)
	LinearLayout linear_brand_recommend_tag_bac;
	// 品牌标签内容
	@Bind(R.id.tv_brand_recommend_tag_name)
	TextView tv_brand_recommend_tag_name;
	// 倒计时描述
	@Bind(R.id.tv_timer_tips)
	AppCompatTextView tv_timer_tips;
	// 倒计时天卡
	@Bind(R.id.countdown_view_tv_day)
	TextView countdown_view_tv_day;
	// 倒计时布局
	@Bind(R.id.layout_timer)
	LinearLayout layout_timer;

	// 三个不同时间
	@Bind(R.id.countdown_view_tv_hour)
	TextView countdown_view_tv_hour;
	@Bind(R.id.countdown_view_tv_minute)
	TextView countdown_view_tv_minute;
	@Bind(R.id.countdown_view_tv_second)
	TextView countdown_view_tv_second;
	// 关注人数
	@Bind(R.id.tv_fans)
	AppCompatTextView tv_fans;
	@Bind(R.id.tv_brand_recommend_main_word)
	AppCompatTextView tv_brand_recommend_main_word;
	// 品牌信息标签词左
	@Bind(R.id.tv_brand_recommend_left_words)
	TextView tv_brand_recommend_left_words;
	// 品牌信息标签词右
	@Bind(R.id.tv_brand_recommend_right_words)
	TextView tv_brand_recommend_right_words;
	// 品牌已售
	@Bind(R.id.tv_brand_recommend_sale_num)
	TextView tv_brand_recommend_sale_num;
	// 品牌热推商品列表
	@Bind(R.id.linear_brand_recommend_goods_rec_base)
	LinearLayout linear_brand_recommend_goods_rec_base;
	@Bind(R.id.banner_brand_recommend_goods)
	ConvenientBanner banner_brand_recommend_goods;
	// 品牌商品指示器
	@Bind(R.id.linear_brand_banner_indicator_base)
	LinearLayout linear_brand_banner_indicator_base;
	/**
	 * Application context taken from the activity; it is used for image loads, stat events and
	 * creating dot views, while the activity itself is kept for navigation.
	 */
	private Context context;
	private Activity activity;
	private BrandAdapterItem recommendItem;
	// 品牌热推商品所有页数
	private List<List<BrandHotPushBean>> hotPushPages;

	// 初始倒计时标识
	private CountDownTimer countdownTimer;

	// 数据有效性，只有热推全都有动销数据才使用
	private boolean allHaveSellDear = true;
	/**
	 * Route passed in by the creator of the holder; it forms the base of every stat address and is
	 * handed to the detail page.
	 */
	private String eventRoute;
	private String routeKey;
	/**
	 * Brand name used as the stat "area" for both the info click and the goods clicks.
	 */
	private String trackBrandName;
	private int position;

	private int dotNormalRes;
	private int dotSelectedRes;
	/**
	 * Indicator dot views in page order; selectDot indexes it by page, so it must be rebuilt
	 * whenever hotPushPages changes size.
	 */
	private List<View> dotViews = new ArrayList<>();
	private String brandName;
	private BrandListItemData brandData;
	private List<BrandHotPushBean> hotPushList;

	/**
	 * Views are bound by ButterKnife before any field is used; a non-null activity is required
	 * because its application context is read here.
	 */
	public BrandItemRecommendVH(View itemView, Activity activity, String eventRoute) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		context = activity.getApplicationContext();
		this.activity = activity;
		this.eventRoute = eventRoute;
	}

	/**
	 * updateCountdown and this method call methods on brandData without a null check, so the item
	 * and its brand data are expected to be non-null, even though the other two bind methods guard
	 * against null.
	 */
	public void bindData(BrandAdapterItem item, int position) {
		this.position = position;
		this.recommendItem = item;
		if (recommendItem != null) {
			routeKey = recommendItem.getRouteKey();
			brandData = recommendItem.getBrandData();
			trackBrandName = brandData.getBrandName();
		}

		bindBrandInfo();
		updateCountdown();
		bindHotPush();

	}

	/**
	 * 更新倒计时
	 */
	private void updateCountdown() {
		// An end time that is empty or fails to parse leaves all countdown views hidden by the
		// three calls below, so a recycled row never shows the previous brand's timer.
		String brandEndTime = brandData.getEndTime();
		// 先全部隐藏when数据不对应直接不显示(defaults)
		countdown_view_tv_day.setVisibility(View.GONE);
		tv_timer_tips.setVisibility(View.GONE);
		layout_timer.setVisibility(View.GONE);

		if (!TextUtils.isEmpty(brandEndTime)) {
			long curTs = System.currentTimeMillis();
			try {
				long endTs = DateUtil.parseDate(brandEndTime).getTime();
				// Whole hours between now and the end time, truncated; for example, 50 h 30 min
				// left gives 50 and then "：2天", and 24 h 59 min left gives 24, which falls to the
				// live countdown branch below.
				long between = hoursBetween(endTs, curTs);
				if (endTs > curTs) {
					tv_timer_tips.setVisibility(View.VISIBLE);
					if (between > 24) {// 大于24小时
						layout_timer.setVisibility(View.GONE);
						countdown_view_tv_day.setVisibility(View.VISIBLE);
						// The day view replaces the live timer, so a timer left over from a
						// previous bind is stopped and will not keep writing to hidden views.
						if (countdownTimer != null) {
							countdownTimer.cancel();
							countdownTimer = null;
						}

						String textDay;
						// Integer division floors the day count: 47 hours shows 1 day.
						textDay = String.format(Locale.CHINESE, "：%d天", between / 24);

						countdown_view_tv_day.setText(textDay);
					} else {
						countdown_view_tv_day.setVisibility(View.GONE);
						layout_timer.setVisibility(View.VISIBLE);
						// The live countdown gets the exact remaining milliseconds, which is
						// always positive on this branch.
						startCountdown(endTs - curTs, countdown_view_tv_hour, countdown_view_tv_minute,
								countdown_view_tv_second);

					}
				} else {
					// The end time has passed, so every countdown view is hidden and any running
					// timer is stopped.
					tv_timer_tips.setVisibility(View.GONE);
					countdown_view_tv_day.setVisibility(View.GONE);
					layout_timer.setVisibility(View.GONE);
					if (countdownTimer != null) {
						countdownTimer.cancel();
						countdownTimer = null;
					}
				}

			} catch (ParseException e) {
				// On a parse failure the defaults set above stay in force and no timer is started
				// or cancelled.
				e.printStackTrace();
			}
		}

	}

	/**
	 * 启动或重启倒计时
	 *
	 * @param millisInFuture 毫秒数
	 */
	private void startCountdown(long millisInFuture, final TextView hourTextView, final TextView minuteTextView,
			final TextView secondTextView) {

		// Cancelling and clearing before starting keeps a single timer per holder across rebinds.
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}

		// A non-positive duration shows 00:00:00 and posts the finish event at once instead of
		// starting a timer.
		if (millisInFuture <= 0) {
			showZeroCountdown(hourTextView, minuteTextView, secondTextView);
			EventBus.getDefault().post(new CountdownTimerFinishEvent());
		} else {
			// Ticks once per second until the remaining time reaches zero.
			countdownTimer = new CountDownTimer(millisInFuture, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					// The field check skips an update once a cancel has cleared the field.
					if (countdownTimer != null) {
						showCountdown(millisUntilFinished, hourTextView, minuteTextView, secondTextView);
					}
				}

				@Override
				public void onFinish() {
					if (countdownTimer != null) {
						showZeroCountdown(hourTextView, minuteTextView, secondTextView);
						// The finish event is posted on the default EventBus so subscribers
						// outside this holder can react to the brand period ending.
						EventBus.getDefault().post(new CountdownTimerFinishEvent());
					}
				}
			};
			countdownTimer.start();
		}
	}

	/**
	 * 显示刷新倒计时
	 */
	private void showCountdown(long millisUntilFinished, final TextView hourTextView, final TextView minuteTextView,
			final TextView secondTextView) {
		// Hours are not capped at 24; for example, 3,725,500 ms gives hour 1, minute 2 (125,500 /
		// 60,000) and second 5 (5,500 / 1,000).
		int hour = (int) (millisUntilFinished / (1000 * 60 * 60));
		int minute = (int) ((millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60));
		int second = (int) ((millisUntilFinished % (1000 * 60)) / 1000);
		int millisecond = (int) (millisUntilFinished % 1000);

		// Only the hour view is checked; the minute and second views are assumed to be present
		// along with it.
		if (hourTextView != null) {
			hourTextView.setText(PriceFormatter.formatTwoDigits(hour));
			minuteTextView.setText(PriceFormatter.formatTwoDigits(minute));
			secondTextView.setText(PriceFormatter.formatTwoDigits(second));
		}
	}

	/**
	 * 显示0值刷新倒计时
	 */
	private void showZeroCountdown(final TextView hourTextView, final TextView minuteTextView,
			final TextView secondTextView) {
		if (hourTextView != null) {
			hourTextView.setText(PriceFormatter.formatTwoDigits(0));
			minuteTextView.setText(PriceFormatter.formatTwoDigits(0));
			secondTextView.setText(PriceFormatter.formatTwoDigits(0));
		}
	}

	/**
	 * 绑定品牌信息
	 */
	private void bindBrandInfo() {
		// With no brand data nothing is rebound, so the views keep whatever a previous bind set.
		if (brandData != null) {
			brandName = brandData.getBrandName();
			// 品牌信息背景
			String data = brandData.getBackgroundImg();
			// An empty URL skips the load, and the view keeps its current image.
			if (!TextUtils.isEmpty(data)) {
				PicLoadUtil.loadUrlWithRadius(context, data, this.img_brand_recommend_info_bac,
						new CornerRadiusTransform(context, 6.0F));
			}
			data = brandData.getBrandLogo();
			if (!TextUtils.isEmpty(data)) {
				// Corner radius in pixels for the logo, applied before the load so the placeholder
				// is rounded too.
				img_brand_recommend_icon.setAllRadius(DisplayUtil.dpToPx(2.0));
				PicLoadUtil.loadUrlWithPlaceholder(context, data, img_brand_recommend_icon);
			}
			data = brandData.getBrandName();
			tv_brand_recommend_title.setText(data);

			data = brandData.getLongProfit();
			tv_brand_recommend_main_word.setText(data);

			// The fan count is formatted by PriceFormatter and placed in the "…人关注" text.
			data = PriceFormatter.formatFansNum(brandData.getFansNum());
			tv_fans.setText(String.format("%s人关注", data));

			// 品牌标签
			data = brandData.getLabel();
			if (TextUtils.isEmpty(data)) {
				// INVISIBLE rather than GONE keeps the tag's space, so the layout does not shift
				// between brands.
				linear_brand_recommend_tag_bac.setVisibility(View.INVISIBLE);
			} else {
				linear_brand_recommend_tag_bac.setVisibility(View.VISIBLE);
				tv_brand_recommend_tag_name.setText(data);
			}

			// 词语标签
			if (brandData.getBrandLabelOne() != null) {
				// When the first label is absent, the left text is not cleared and keeps its
				// earlier value.
				tv_brand_recommend_left_words.setText(brandData.getBrandLabelOne().getVal());
			}
			//需要动态判断是否需要显示右侧图标，以及分割线是否需要显示
			if (brandData.getBrandLabelTwo() != null) {
				// The divider is shown only when a right-hand label exists; with no second label
				// the right text is left unchanged.
				view_line.setVisibility(View.VISIBLE);
				tv_brand_recommend_right_words.setText(brandData.getBrandLabelTwo().getVal());
			} else {
				view_line.setVisibility(View.INVISIBLE);
				//隐藏
			}
			// 已售
			data = "已售" + PriceFormatter.formatSaleNum(PriceFormatter.parseNumber(brandData.getRecentSale())) + "件";
			// The recent sale value is parsed as a number, formatted, and wrapped as "已售…件".
			tv_brand_recommend_sale_num.setText(data);
			// The listener is set again on each bind so clicks use this holder's current
			// brandData.
			linear_brand_recommend_info_base.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onInfoClick();
				}
			});

		}

	}

	private void onInfoClick() {
		//品牌超链接
		JumpBean jump = brandData.getJump();
		// A brand without a jump is not clickable in effect: no event is sent and nothing opens.
		if (jump != null) {
			int jumpType = jump.getJump_type();
			EventBean eventBean = new EventBean();
			eventBean.setName("click");
			eventBean.setArea(trackBrandName);
			String area = eventRoute;
			String address = area;
			// The address is the route alone, or the route joined with the route key when one is
			// present.
			if (!TextUtils.isEmpty(routeKey)) {
				address = EventProps.joinWithSeparator(false, eventRoute, routeKey);
			}
			eventBean.setAddress(address);

			Properties properties = new Properties();
			String refer = null;
			// Jump type 1 is tracked as a goods event with the jump value as "gid"; every other
			// type is tracked as "normal", with properties merged from the jump.
			if (jumpType == 1) {//商品详情
				eventBean.setMold("goods");
				properties.put("gid", jump.getJump_value());
			} else {
				//外链
				eventBean.setMold("normal");
				properties = EventProps.mergeJumpProps(properties, jump);
			}
			eventBean.setProperties(properties);
			// The referrer for the opened page is the stat address joined with the brand name.
			refer = EventProps.joinWithSeparator(false, eventBean.getAddress(), eventBean.getArea());
			//统计事件
			EventProps.sendStatEvent(context, eventBean.getName(), eventBean.getArea(), eventBean.getAddress(),
					eventBean.getMold(), eventBean.getProperties());

			// The stat event is sent before navigating, using the same bean fields.
			GlobalIntentUtil.openJump(activity, jump, refer);
		}
	}

	/**
	 * 绑定品牌热推信息
	 */
	private void bindHotPush() {
		if (brandData != null) {
			// 品牌热推商品列表
			hotPushList = brandData.getHotPush();

			// With no goods the banner and dots are hidden and setup stops; hotPushPages keeps its
			// previous value.
			if (hotPushList == null || hotPushList.size() <= 0) {
				banner_brand_recommend_goods.setVisibility(View.GONE);
				linear_brand_banner_indicator_base.setVisibility(View.GONE);
				return;
			}
			banner_brand_recommend_goods.setVisibility(View.VISIBLE);

			// Runs before the split because it flags each bean and sizes the banner from the whole
			// list.
			applyBannerSize();
			// 每3个商品分配，超过3个页面分割指示器
			hotPushPages = ListUtil.splitList(hotPushList, 3);
			// With the split into groups of three noted above, seven goods give three pages and so
			// three indicator dots.
			if (hotPushPages == null || hotPushPages.size() <= 0) {
				return;
			}

			setupBanner();
		}
	}

	/**
	 * 设置控件尺寸
	 */
	private void applyBannerSize() {
		// Reset on every bind because the holder is reused for other brands.
		allHaveSellDear = true;
		for (BrandHotPushBean pushBean : hotPushList) {
			String saleCount = pushBean.getSellDear();
			// Every good gets showSaleCount set; showSellPoint is set only when all goods have
			// sell data and is never set back to false here.
			pushBean.setShowSaleCount(true);
			if (TextUtils.isEmpty(saleCount)) {
				allHaveSellDear = false;
			}
		}

		if (allHaveSellDear) {
			for (BrandHotPushBean pushBean : hotPushList) {
				pushBean.setShowSellPoint(true);
			}
		}
		// One third of the screen width after 50 dp of horizontal spacing is removed (2×10 + 2×10
		// + 2×5); for example, 1080 px at 3 px/dp gives (1080 − 150) / 3 = 310, and the added 0.5
		// rounds that to 311.
		int itemWidth = (int) Math.round(
				(DisplayUtil.getScreenWidth()
						- 2 * DisplayUtil.dpToPx(10.0)
						- 2 * DisplayUtil.dpToPx(10.0)
						- 2 * DisplayUtil.dpToPx(5.0)) / 3
						+ 0.5);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// 热推商品都有动销数据时需要更高的高度
		if (allHaveSellDear) {
			// Square item image plus 85 dp of text when every good has sell data, otherwise plus
			// 70 dp.
			layoutParams.height = itemWidth + DisplayUtil.dpToPx(85.0);
		} else {
			layoutParams.height = itemWidth + DisplayUtil.dpToPx(70.0);
		}
		layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
		this.banner_brand_recommend_goods.setLayoutParams(layoutParams);
	}

	/**
	 * 热推商品设置
	 */
	private void setupBanner() {
		// Banner页不可点击，由子Adapter点击分发完成
		banner_brand_recommend_goods.setClickable(false);
		// Auto-turning is stopped before the banner is reconfigured for new pages.
		banner_brand_recommend_goods.stopTurning();

		// Looping stays off unless there is more than one page.
		banner_brand_recommend_goods.setCanLoop(false);
		// Several pages get dots, a 7 dp bottom padding to make room for them, and looping; a
		// single page gets none of these.
		if (hotPushPages.size() > 1) {
			buildIndicatorDots();
			// banner有多页可划动时，需要增加指示器，修改父布局内边距
			setBannerPadding(true);
			linear_brand_banner_indicator_base.setVisibility(View.VISIBLE);
			banner_brand_recommend_goods.setCanLoop(true);
		} else {
			setBannerPadding(false);
			linear_brand_banner_indicator_base.setVisibility(View.GONE);
			banner_brand_recommend_goods.setCanLoop(false);
		}
		banner_brand_recommend_goods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Banner positions are mapped to a dot index inside selectDot.
				selectDot(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

		});

		// The creator builds one holder per page; each holder routes a tap on a good to the detail
		// page, since the banner itself is not clickable.
		banner_brand_recommend_goods.setPages(new CBViewHolderCreator() {
			@Override
			public Object createHolder() {
				return createGoodsHolder();
			}

			public BrandGoodsBannerHolder2 createGoodsHolder() {
				BrandGoodsBannerHolder2 holder = new BrandGoodsBannerHolder2();
				holder.setListener(new BrandGoodsBannerHolder2.GoodsClickListener() {
					@Override
					public void onItemClick(View view, BrandHotPushBean pushBean) {
						IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
						// The numeric id is turned into a string for the detail bean.
						bean.setId(pushBean.getId() + "");
						bean.setImage(pushBean.getPic());
						bean.setGoodsName(pushBean.getDtitle());
						// 将当前路由传给详情页
						bean.setEventRoute(eventRoute);

						EventBean eventBean = new EventBean();
						String area = trackBrandName;
						eventBean.setArea(area);

						String address = eventRoute;
						if (!TextUtils.isEmpty(routeKey)) {
							address = EventProps.joinWithSeparator(false, eventRoute, routeKey);
						}
						eventBean.setAddress(address);

						// The stat event here carries only the area and address; the detail
						// utility opens the page along with it.
						IntentDetailUtils.openDetailWithTrack(activity, bean, eventBean);
					}
				});
				return holder;
			}
		}, hotPushPages);

	}

	/**
	 * 设置父布局内边距
	 */
	private void setBannerPadding(boolean showIndicator) {
		// The two paddings differ only at the bottom: 7 dp with dots, 10 dp without.
		if (showIndicator) {
			linear_brand_recommend_goods_rec_base
					.setPadding(
							DisplayUtil.dpToPx(10.0),
							DisplayUtil.dpToPx(10.0),
							DisplayUtil.dpToPx(10.0),
							DisplayUtil.dpToPx(7.0));
		} else {
			linear_brand_recommend_goods_rec_base
					.setPadding(
							DisplayUtil.dpToPx(10.0),
							DisplayUtil.dpToPx(10.0),
							DisplayUtil.dpToPx(10.0),
							DisplayUtil.dpToPx(10.0));
		}

	}

	/**
	 * 创建指示器圆点
	 */
	private void buildIndicatorDots() {
		dotNormalRes = R.drawable.shape_dot_brand_banner_n;
		dotSelectedRes = R.drawable.shape_dot_brand_banner_s;
		// A fresh list is created each time, so its size matches the current page count.
		dotViews = new ArrayList<>();
		try {
			// Clears dots left from an earlier bind of this recycled holder; any exception is
			// ignored.
			linear_brand_banner_indicator_base.removeAllViews();
		} catch (Exception e) {
		}
		for (int i = 0; i < hotPushPages.size(); i++) {
			View dot = new View(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			params.leftMargin = DisplayUtil.dpToPx(2.0);
			params.rightMargin = DisplayUtil.dpToPx(2.0);
			// The first page starts selected, drawn as a 9×3 dp bar; the other dots are 3×3 dp.
			if (i == 0) {
				dot.setBackgroundResource(dotSelectedRes);
				params.height = DisplayUtil.dpToPx(3.0);
				params.width = DisplayUtil.dpToPx(9.0);
			} else {
				dot.setBackgroundResource(dotNormalRes);
				params.height = DisplayUtil.dpToPx(3.0);
				params.width = DisplayUtil.dpToPx(3.0);
			}
			linear_brand_banner_indicator_base.addView(dot, params);
			dotViews.add(dot);
		}
	}

	/**
	 * 修改指示器指针
	 */
	private void selectDot(int position) {
		// The modulo maps looped banner positions onto dot indices; with 3 pages, position 4
		// selects dot 1.
		for (int i = 0; i < hotPushPages.size(); i++) {
			if (position % hotPushPages.size() == i) {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
				params.leftMargin = DisplayUtil.dpToPx(2.0);
				params.rightMargin = DisplayUtil.dpToPx(2.0);
				params.height = DisplayUtil.dpToPx(3.0);
				params.width = DisplayUtil.dpToPx(9.0);
				dotViews.get(i).setLayoutParams(params);
				dotViews.get(i).setBackgroundResource(dotSelectedRes);
			} else {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
				params.leftMargin = DisplayUtil.dpToPx(2.0);
				params.rightMargin = DisplayUtil.dpToPx(2.0);
				params.height = DisplayUtil.dpToPx(3.0);
				params.width = DisplayUtil.dpToPx(3.0);
				dotViews.get(i).setLayoutParams(params);
				dotViews.get(i).setBackgroundResource(dotNormalRes);
			}
		}
	}

	/**
	 * 计算传入的两个时间戳相隔的小时数
	 */
	private long hoursBetween(long endTs, long curTs) {
		// Absolute difference, so argument order does not matter; 90 minutes gives 1.
		long between = (curTs < endTs) ? endTs - curTs : curTs - endTs;
		return between / (60 * 60 * 1000);
	}
}
