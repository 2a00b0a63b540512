/*
 * Shows a looping image carousel at the top of the home page. It is sized from a 375 by 140 design
 * and has a dot row, a module background image or colour, and two tinted background strips. bind
 * parses the module's JSON into banner data. renderBanner then sizes the layout, applies the
 * background and activity colour, and starts the carousel through setupBanner. A page callback
 * registered on the presenter blends the colours of the current and next item while swiping, tints
 * the active strip, passes the colour to an optional ColorChangeListener and moves the selected
 * dot. Taps send a click event and open the item's jump target.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.home.obj.HomePickData;
import com.quamedex.shoppingguide.page.index.home.obj.MTopBannerData;
import com.quamedex.shoppingguide.page.index.home.presenter.HomePickPresenterImpl;
import com.quamedex.shoppingguide.page.index.home.util.BannerFrameCreator;
import com.quamedex.shoppingguide.util.common.ColorUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.RoundImageHelper;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public final class HomeModuleBannerFixVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    @Bind(R.id.index_home_pick_modules_banner_fix)
    Banner topBanner;
    @Bind(R.id.linear_banner_indicator_base)
    LinearLayout indicatorBase;
    @Bind(R.id.banner_bac_nor_lollipop)
    View banner_bac_nor_lollipop;
    @Bind(R.id.banner_bac_act_lollipop)
    View banner_bac_act_lollipop;
    @Bind(R.id.relative_index_home_pick_modules_banner_base)
    RelativeLayout bannerBase;
    @Bind(R.id.img_home_pick_modules_banner_bac)
    ImageView img_home_pick_modules_banner_bac;

    private Activity activity;
    private Context context;
    private String moduleTitle;
    int bannerIndex = 0;
    private HomePickPresenterImpl pickPresenter;
    private int bannerWidth, bannerHeight;
    private int position;
    private HomePickData pickData;

    /**
     * One dot view per banner item, rebuilt by createIndicators and indexed by item in
     * updateIndicator.
     */
    private List<View> indicatorViews = new ArrayList<>();
    private int currentPosition = 0;
    private int lastSelectedPosition = -1;
    private int dotNormalRes;
    private int dotSelectedRes;
    private ColorChangeListener colorChangeListener;
    /**
     * Items of the current banner. The page callback and the click listener read this field when
     * they fire, so a later bind changes what they see.
     */
    private List<MTopBannerData.BannerItem> bannerItems;
    private ViewPager.SimpleOnPageChangeListener pageChangeListener;
    private HomePickPresenterImpl.PageChangeCallback pagePresenterListener;
    private MTopBannerData bannerData;
    private String moduleDataJson;
    /**
     * When the banner data sets this flag, every item's colour is overwritten with actColor, so
     * swiping blends between equal colours.
     */
    private boolean hasAct = false;
    private int actColor = 1;

    /**
     * Initialize the type with the view
     *
     * @param view
     */
    public HomeModuleBannerFixVH(View view, Activity activity, HomePickPresenterImpl pickPresenter,
                                 ViewPager.SimpleOnPageChangeListener pageChangeListener) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = activity.getApplicationContext();
        this.activity = activity;
        this.pickPresenter = pickPresenter;
        this.pageChangeListener = pageChangeListener;
        // Autoplay is stopped as soon as the holder is built; setupBanner restarts it only when
        // there is more than one item.
        topBanner.stopAutoPlay();
        setupPageListener();
    }

    /**
     * Gives the banner the listener passed to the constructor, and registers this holder's own
     * colour-and-dot callback on the presenter rather than on the banner. The callback is created
     * only once per holder.
     */
    private void setupPageListener() {
        topBanner.setOnPageChangeListener(pageChangeListener);
        if (pagePresenterListener == null) {
            pagePresenterListener = new HomePickPresenterImpl.PageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (bannerItems != null && bannerItems.size() > 0) {
                        // blendARGB takes a ratio from 0 to 1, so an offset above 1 is ignored.
                        if (positionOffset > 1.0f) return;

                        // Folds the pager position into an item index. Position 0 is first
                        // replaced by the count, and anything past the count by 1. With 3 items,
                        // positions 0, 1, 2, 3 and 4 give indices 0, 1, 2, 0 and 1.
                        int currentColor = position == 0 ? bannerItems.size() : position;
                        currentColor = currentColor > bannerItems.size() ? 1 : currentColor;

                        int newColor = currentColor % bannerItems.size();
                        int currentItemIntColor = bannerItems.get(newColor).getBannerColor();

                        // The next item wraps to index 0 after the last, so the final page blends
                        // back toward the first item's colour.
                        int nextColor = 0;
                        if (newColor + 1 == bannerItems.size()) {
                            nextColor = 0;
                        } else {
                            nextColor = newColor + 1;
                        }
                        int nextItemIntColor = bannerItems.get(nextColor).getBannerColor();

                        // positionOffset runs from 0 at the current page toward 1 at the next, so
                        // halfway through a swipe the tint is an even mix of both colours.
                        int newItemIntColor = ColorUtils.blendARGB(currentItemIntColor, nextItemIntColor, positionOffset);

                        updateBackgroundColor(newItemIntColor);
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    updateIndicator(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };
        }
        pickPresenter.setPageChangeCallback(pagePresenterListener);
    }

    /**
     * Stores the module data, parses its JSON into bannerData, then renders. Autoplay is stopped
     * before the new data is applied.
     */
    public void bind(HomePickData pickDataBean, int position) {
        topBanner.stopAutoPlay();
        this.position = position;
        this.pickData = pickDataBean;
        try {
            moduleTitle = pickData.getModuleTitle();
            moduleDataJson = pickData.getModuleDataJsonStr();
            Gson toObj = new Gson();

            bannerData = new MTopBannerData();
            // Gson returns null for a null or empty string, in which case renderBanner draws
            // nothing. If parsing throws, the exception is printed and bannerData stays the empty
            // instance created just above.
            bannerData = toObj.fromJson(moduleDataJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        renderBanner();
    }

    /**
     * Runs only when banner data exists. It sizes the layout (setBannerSize also binds the module
     * background), takes the item list, applies the activity colour and then builds the carousel.
     */
    private void renderBanner() {
        if (bannerData != null) {
            bannerWidth = 375;
            bannerHeight = 140;
            setBannerSize(bannerWidth, bannerHeight);

            bannerItems = new ArrayList<>();
            bannerItems = bannerData.getBannerItemList();
            hasAct = bannerData.getHaveAct();
            actColor = bannerData.getActColor();
            // With the activity flag set, each item's own colour is replaced, so scroll blending
            // keeps one colour throughout.
            if (hasAct && bannerItems != null) {
                for (int i = 0; i < bannerItems.size(); i++) {
                    bannerItems.get(i).setBannerColor(actColor);
                }
            }
            ViewCompat.setBackgroundTintList(banner_bac_nor_lollipop, createColorStateList(actColor));
            ViewCompat.setBackgroundTintList(banner_bac_act_lollipop, createColorStateList(actColor));
            setupBanner();
        }
    }

    /**
     * A single empty state set matches every view state, so the tint is the same whatever state
     * the view is in.
     */
    private ColorStateList createColorStateList(int color) {
        int[] colors = new int[]{color};
        int[][] states = new int[1][0];
        return new ColorStateList(states, colors);
    }

    private void setBannerSize(int designWidth, int designHeight) {
        // Scales the design height by the screen width over the design width, then rounds after
        // adding 0.5. For a screen width of 1080 with 375 by 140: 1080 / 375 = 2.88, times 140 is
        // 403.2, plus 0.5 is 403.7, which rounds to 404.
        int currentBannerHeight = (int) Math.round((double) (DisplayUtil.getScreenWidth() / (designWidth * 1.0f)) * designHeight + 0.5);
        FrameLayout.LayoutParams baseParams = new FrameLayout.LayoutParams(-1,
                -1);
        // The container and its background image are 5 dp taller than the carousel, which gets
        // exactly the scaled height.
        baseParams.height = DisplayUtil.dpToPx(5.0) + currentBannerHeight;
        bannerBase.setLayoutParams(baseParams);

        FrameLayout.LayoutParams bacParams = new FrameLayout.LayoutParams(-1,
                -1);
        bacParams.height = DisplayUtil.dpToPx(5.0) + currentBannerHeight;
        img_home_pick_modules_banner_bac.setLayoutParams(bacParams);

        RelativeLayout.LayoutParams bannerBaseParams = new RelativeLayout.LayoutParams(-1, -1);
        bannerBaseParams.height = currentBannerHeight;
        topBanner.setLayoutParams(bannerBaseParams);

        FrameLayout.LayoutParams lollipopParams = new FrameLayout.LayoutParams(-1, -1);
        // The strips cover 65 percent of the carousel height, truncated: 404 * 0.65 = 262.6
        // becomes 262. Both strips share this one params object.
        lollipopParams.height = (int) (currentBannerHeight * 0.65);
        banner_bac_act_lollipop.setLayoutParams(lollipopParams);
        banner_bac_nor_lollipop.setLayoutParams(lollipopParams);

        bindBackground();
    }

    /**
     * A background image takes precedence over a background colour. A colour that parses to 0, or
     * having neither value, leaves the image view hidden. Reads pickData, which bind sets before
     * renderBanner reaches here.
     */
    private void bindBackground() {
        img_home_pick_modules_banner_bac.setVisibility(View.GONE);
        final String moduleBacImg = pickData.getModuleBacImg();
        final String moduleBacColor = pickData.getModuleBacColor();
        if (!TextUtils.isEmpty(moduleBacImg)) {
            img_home_pick_modules_banner_bac.setVisibility(View.VISIBLE);
            PicLoadUtil.loadUrlWithPlaceholder(context, moduleBacImg, img_home_pick_modules_banner_bac);
        } else if (!TextUtils.isEmpty(moduleBacColor)) {
            int color = ColorUtil.parseColor(moduleBacColor);
            if (color != 0) {
                img_home_pick_modules_banner_bac.setVisibility(View.VISIBLE);
                img_home_pick_modules_banner_bac.setBackgroundColor(color);
            } else {
                img_home_pick_modules_banner_bac.setVisibility(View.GONE);
            }
        } else {
            img_home_pick_modules_banner_bac.setVisibility(View.GONE);
        }
    }

    private void setupBanner() {
        if (bannerItems != null && bannerItems.size() > 0) {
            // With more than one item, the dots are shown, autoplay is restarted and up to 6 pages
            // are kept off screen. A single item still gets its one dot built, but the row is
            // hidden and autoplay stays off.
            if (bannerItems.size() > 1) {
                createIndicators();
                indicatorBase.setVisibility(View.VISIBLE);
                topBanner.stopAutoPlay();
                topBanner.startAutoPlay();
                topBanner.setOffscreenPageLimit(6);
            } else {
                createIndicators();
                indicatorBase.setVisibility(View.GONE);
                topBanner.stopAutoPlay();
            }

            topBanner.setImages(bannerItems);
            // Each page inflates a fresh item layout and loads its image with a corner radius of
            // 5.0 into the frame the banner supplies.
            topBanner.setImageLoader(new BannerFrameCreator() {
                @Override
                public void displayBanner(Context context, Object model, FrameLayout layout) {
                    String imgUrl = ((MTopBannerData.BannerItem) model).getBannerImgUrl();
                    View inflate = View.inflate(context, R.layout.layout_index_home_pick_modules_banner_item1, null);
                    SuperDraweeView imageView1 = (SuperDraweeView) inflate.findViewById(R.id.u_img_new_banner);
                    RoundImageHelper.loadWithRadius(imgUrl, imageView1, 5.0F);
                    layout.addView(inflate);
                }
            });
            topBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Only items with jump data react to a tap. Jump type 1 is reported as goods
                    // with the jump value under gid; any other type is reported as normal, with
                    // the jump fields merged in. The event is sent before the target opens, and
                    // the joined address and area are passed as its page source.
                    JumpBean jumpBean = bannerItems.get(position).getJumpBean();
                    if (jumpBean != null) {
                        int jumpType = jumpBean.getJump_type();
                        EventBean eventBean = new EventBean();
                        eventBean.setName("click");
                        eventBean.setArea("首页轮播banner" + (position + 1));
                        eventBean.setAddress("首页/首页顶部分类1");
                        Properties properties = new Properties();
                        if (jumpType == 1) {
                            eventBean.setMold("goods");
                            properties.put("gid", jumpBean.getJump_value());
                        } else {
                            eventBean.setMold("normal");
                            properties = EventProps.mergeJumpProps(properties, jumpBean);
                        }
                        eventBean.setProperties(properties);
                        EventProps.sendStatEvent(context,
                                eventBean.getName(),
                                eventBean.getArea(),
                                eventBean.getAddress(),
                                eventBean.getMold(),
                                eventBean.getProperties());

                        String sub_pageSource = EventProps.joinWithSeparator(false, eventBean.getAddress(), eventBean.getArea());
                        GlobalIntentUtil.openJump(activity, jumpBean, sub_pageSource);
                    }
                }
            });
            // Pages advance every 4000 ms during autoplay; start is called last, once images,
            // loader, listener and delay are all set.
            topBanner.setDelayTime(4000);
            topBanner.start();
        }
    }

    /**
     * Only the active strip is re-tinted here; the listener, when set, receives the colour
     * together with both strips.
     */
    private void updateBackgroundColor(int color) {
        ViewCompat.setBackgroundTintList(banner_bac_act_lollipop, createColorStateList(color));
        if (colorChangeListener != null) {
            colorChangeListener.onColorChanged(color, banner_bac_act_lollipop, banner_bac_nor_lollipop);
        }
    }

    /**
     * 创建指示器View
     */
    private void createIndicators() {
        // Old dots are removed first so repeated binds do not stack extra dots; any failure while
        // clearing is ignored.
        try {
            indicatorBase.removeAllViews();
        } catch (Exception e) {
        }
        indicatorViews = new ArrayList<>();
        int colorNormal = R.drawable.shape_dot_banner_n_new;
        int colorSelect = R.drawable.shape_dot_banner_s_new;
        dotNormalRes = colorNormal;
        dotSelectedRes = colorSelect;
        for (int i = 0; i < bannerItems.size(); i++) {
            View view = new View(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(new ViewGroup
                    .LayoutParams(-2, -2));
            lp.leftMargin = DisplayUtil.dpToPx(1.5);
            lp.rightMargin = DisplayUtil.dpToPx(1.5);
            // The first dot starts out selected: it uses the selected drawable and is 10 dp wide
            // instead of 8. Every dot is 3 dp tall with 1.5 dp side margins.
            if (i == 0) {
                view.setBackgroundResource(dotSelectedRes);
                lp.height = DisplayUtil.dpToPx(3.0);
                lp.width = DisplayUtil.dpToPx(10.0);
            } else {
                view.setBackgroundResource(dotNormalRes);
                lp.height = DisplayUtil.dpToPx(3.0);
                lp.width = DisplayUtil.dpToPx(8.0);
            }
            indicatorBase.addView(view, lp);
            indicatorViews.add(view);
        }
    }

    /**
     * Marks the dot at position modulo the item count as selected and resets all others; with 3
     * items, position 4 selects the second dot. This relies on indicatorViews holding one view per
     * item, as createIndicators builds it.
     */
    private void updateIndicator(int position) {
        if (bannerItems != null && bannerItems.size() > 0) {
            for (int i = 0; i < bannerItems.size(); i++) {
                if (position % bannerItems.size() == i) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(new ViewGroup
                            .LayoutParams(-2, -2));
                    lp.leftMargin = DisplayUtil.dpToPx(1.5);
                    lp.rightMargin = DisplayUtil.dpToPx(1.5);
                    lp.height = DisplayUtil.dpToPx(3.0);
                    lp.width = DisplayUtil.dpToPx(10.0);
                    indicatorViews.get(i).setLayoutParams(lp);
                    indicatorViews.get(i).setBackgroundResource(dotSelectedRes);
                } else {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(new ViewGroup
                            .LayoutParams(-2, -2));
                    lp.leftMargin = DisplayUtil.dpToPx(1.5);
                    lp.rightMargin = DisplayUtil.dpToPx(1.5);
                    lp.height = DisplayUtil.dpToPx(3.0);
                    lp.width = DisplayUtil.dpToPx(8.0);
                    indicatorViews.get(i).setLayoutParams(lp);
                    indicatorViews.get(i).setBackgroundResource(dotNormalRes);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Optional; without a listener, colour changes only re-tint the active strip.
     */
    public void setColorChangeListener(ColorChangeListener colorChangeListener) {
        this.colorChangeListener = colorChangeListener;
    }

    /**
     * Called with each blended colour, together with the active and the normal strip.
     */
    public interface ColorChangeListener {
        void onColorChanged(int color, View view_act, View view_nor);
    }
}
