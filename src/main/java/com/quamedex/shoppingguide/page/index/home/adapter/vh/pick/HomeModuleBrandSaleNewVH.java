/*
 * Renders one home-page module that shows brand sales. bindData parses the module's JSON into
 * MBrandSaleNewData. If that yields an object, it fills three parts in a fixed order: the
 * new-goods count and shuffled report flipper, then the brand banner with its indicator dots, then
 * the background. The background comes last because its height is derived from bannerHeight, which
 * the banner step computes. Clicks on the title, a banner page or a pushed goods item build a
 * brand JumpBean, send a click stat event and open the jump through the stored activity.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.brand.bean.BrandHotPushBean;
import com.quamedex.shoppingguide.page.brand.bean.BrandListItemData;
import com.quamedex.shoppingguide.page.index.home.bean.ModuleBrandSaleNew;
import com.quamedex.shoppingguide.page.index.home.obj.HomePickData;
import com.quamedex.shoppingguide.page.index.home.obj.MBrandSaleNewData;
import com.quamedex.shoppingguide.page.index.home.view.IndexHomeModuleBrandSaleView;
import com.quamedex.shoppingguide.util.collection.list.ListUtil;
import com.quamedex.shoppingguide.util.common.ColorUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 品牌特卖橱窗模块
 */

public final class HomeModuleBrandSaleNewVH extends RecyclerView.ViewHolder {

  /**
   * These seven fields are filled by the generated ViewBinder when the constructor calls
   * ButterKnife.bind.
   */
  @Bind(R.id.linear_home_modules_brand_sale_base)
  LinearLayout linear_home_modules_brand_sale_base;
  @Bind(R.id.img_home_modules_brand_sale_bac)
  ImageView img_home_modules_brand_sale_bac;
  @Bind(R.id.linear_home_modules_brand_sale_title_base)
  LinearLayout linear_home_modules_brand_sale_title_base;
  @Bind(R.id.tv_home_module_brand_sale_add_num)
  TextView tv_home_module_brand_sale_add_num;
  @Bind(R.id.flipper_home_modules_brand_sale)
  IndexHomeModuleBrandSaleView flipper_home_modules_brand_sale;
  @Bind(R.id.banner_home_modules_brand_sale)
  ConvenientBanner banner_home_modules_brand_sale;
  @Bind(R.id.linear_home_modules_brand_sale_indicator_base)
  LinearLayout linear_home_modules_brand_sale_indicator_base;
  private HomePickData pickData;
  private int index;
  private String moduleTitle;
  private String moduleDataJson;
  /**
   * Parsed module payload; null skips all setup, and it persists between binds unless reassigned.
   */
  private MBrandSaleNewData brandSaleData;
  /**
   * Drives both the banner pages and the dot count; selectIndicator indexes dots by positions
   * within this list.
   */
  private List<BrandListItemData> brands;
  private List<ModuleBrandSaleNew.ReportsBean> reports;
  private Context appContext;

  private Activity activity;

  // 最新上新款
  private int newGoodsCount;

  //指示点
  private int dotNormalRes, dotSelectedRes;
  /**
   * Kept parallel to brands: dot i stands for brand i, and the list is rebuilt only when more than
   * one brand is present.
   */
  private List<View> dots = new ArrayList<>();

  // 背景
  private String bacImage, bacColor;

  /**
   * Both are reset to 0 on each bind, then bannerHeight is set by setupBannerHeight before
   * adjustBackgroundHeight reads it.
   */
  private int backHeight = 0, bannerHeight;


  /**
   * ButterKnife.bind must run before any view field is used. The application context serves
   * picture loading, dot creation and stats, while the activity is needed to open jumps.
   */
  public HomeModuleBrandSaleNewVH(View view, Activity activity) {
    super(view);
    ButterKnife.bind(this, view);
    this.appContext = activity.getApplicationContext();
    this.activity = activity;
  }

  /**
   * The RecyclerView reuses this holder, so everything visible is reset here on each call rather
   * than in the constructor.
   */
  public void bindData(HomePickData pickData, int index) {
    this.index = index;
    this.pickData = pickData;

    try {
      moduleTitle = this.pickData.getModuleTitle();
      moduleDataJson = this.pickData.getModuleDataJsonStr();

      Gson gson = new Gson();
      brandSaleData = new MBrandSaleNewData();
      // If fromJson throws, brandSaleData stays the empty instance created just above, so setup
      // still runs on empty data. A null JSON string makes Gson return null, and setup is skipped.
      brandSaleData = gson.fromJson(moduleDataJson, new TypeToken<MBrandSaleNewData>() {}.getType());
    } catch (Exception e) {

    }

    if (brandSaleData != null) {

      bacImage = this.pickData.getModuleBacImg();
      bacColor = this.pickData.getModuleBacColor();
      // Clears the previous bind's heights so the background is sized from this bind's banner.
      backHeight = 0;
      bannerHeight = 0;
      // 控件初步处理
      setupNewGoodsAndReports();
      // Must come before setupBackground, because it sets bannerHeight, which
      // adjustBackgroundHeight adds in.
      setupBanner();
      setupBackground();
    }

  }

  /**
   * 背景
   */
  private void setupBackground() {

    // 标题 也要跳转
    linear_home_modules_brand_sale_title_base.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        BrandListItemData itemData = new BrandListItemData();
        // Index -1 and a freshly constructed item mean the brand id sent is whatever getBrandId
        // returns on a new object.
        jumpToBrand(view, -1, itemData);
      }
    });

    // An image URL takes priority over a color; when both are empty the background view is hidden.
    if (!TextUtils.isEmpty(bacImage)) {

      adjustBackgroundHeight();
      img_home_modules_brand_sale_bac.setVisibility(View.VISIBLE);
      PicLoadUtil.loadUrlWithPlaceholder(appContext, bacImage, img_home_modules_brand_sale_bac);

    } else if (!TextUtils.isEmpty(bacColor)) {

      int parseColor = ColorUtil.parseColor(bacColor);

      // A parsed value of 0 is treated as no usable color and hides the background, so a fully
      // transparent color also hides it.
      if (parseColor != 0) {
        adjustBackgroundHeight();
        img_home_modules_brand_sale_bac.setVisibility(View.VISIBLE);
        img_home_modules_brand_sale_bac.setBackgroundColor(parseColor);
      } else {
        img_home_modules_brand_sale_bac.setVisibility(View.GONE);
      }

    } else {
      img_home_modules_brand_sale_bac.setVisibility(View.GONE);
    }
  }

  private void adjustBackgroundHeight() {
    // The fixed spacing adds up to 70dp, so the background covers the banner plus 70dp; with a
    // 400px banner at 3px per dp this gives 610px.
    backHeight = DisplayUtil.dpToPx(5.0)
        + DisplayUtil.dpToPx(40.0)
        + bannerHeight
        + DisplayUtil.dpToPx(20.0)
        + DisplayUtil.dpToPx(5.0);

    ViewGroup.LayoutParams params = img_home_modules_brand_sale_bac.getLayoutParams();
    params.height = backHeight;
    // -1 is MATCH_PARENT, so the background spans the full row width.
    params.width = -1;
    img_home_modules_brand_sale_bac.setLayoutParams(params);
  }

  /**
   * 调整轮播的高度
   */
  private void setupBannerHeight() {

    // One third of the screen width after 60dp of margins. For example, with a 1080px screen and
    // 30px per 10dp, (1080 − 180) / 3 = 300, and adding 0.5 makes Math.round return 301.
    int width = (int) Math.round(
        (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(10.0) * 2 - DisplayUtil.dpToPx(10.0) * 2 - DisplayUtil.dpToPx(10.0) * 2)
            / 3 + 0.5);

    // The cast requires the banner's parent to be a LinearLayout; any other parent type throws
    // ClassCastException here.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner_home_modules_brand_sale.getLayoutParams();

    // The banner is a third-width square area plus 157dp of fixed content, e.g. 301px plus 157dp.
    bannerHeight = width + DisplayUtil.dpToPx(157.0);

    params.width = -1;
    params.height = bannerHeight;
    banner_home_modules_brand_sale.setLayoutParams(params);

  }

  private void setupNewGoodsAndReports() {

    newGoodsCount = brandSaleData.getNewGoodsCountOfToday();
    // Only a positive count shows the label, using the number as formatted by
    // PriceFormatter.formatNum; zero or negative hides it.
    if (newGoodsCount > 0) {

      tv_home_module_brand_sale_add_num.setVisibility(View.VISIBLE);

      String totalNum = "" + PriceFormatter.formatNum(newGoodsCount);

      String showText = "今日上新" + totalNum + "款";
      tv_home_module_brand_sale_add_num.setText(showText);


    } else {
      tv_home_module_brand_sale_add_num.setVisibility(View.GONE);
    }

    reports = brandSaleData.getReports();

    if (reports != null) {

      // Shuffling happens on every bind, so the report order changes each time the row rebinds.
      // The result is null-checked again before use.
      reports = ListUtil.shuffleList(reports);

      if (reports != null && reports.size() > 0) {
        flipper_home_modules_brand_sale.setActivity(activity, 4000);

        flipper_home_modules_brand_sale.setData(reports, 0);
        flipper_home_modules_brand_sale.getInAnimation().setAnimationListener(
            new Animation.AnimationListener() {
              @Override
              public void onAnimationStart(Animation animation) {

              }

              @Override
              public void onAnimationEnd(Animation animation) {

              }

              @Override
              public void onAnimationRepeat(Animation animation) {

              }
            });

        flipper_home_modules_brand_sale.setOnItemClickListener(
            new IndexHomeModuleBrandSaleView.BrandSaleItemClickListener() {
            });

      }
    }


  }


  private void setupBanner() {

    setupBannerHeight();

    // Resets the banner to stopped and non-looping first, since a reused holder may still be
    // turning from an earlier bind with several brands.
    banner_home_modules_brand_sale.setClickable(false);
    banner_home_modules_brand_sale.stopTurning();
    banner_home_modules_brand_sale.setCanLoop(false);

    brands = brandSaleData.getBrandDTOS();

    if (brands != null) {

      // Only a list of more than one brand gets dots, looping and auto-turning every 4500 ms. With
      // one brand the indicator is INVISIBLE rather than GONE, so its space stays in the layout.
      if (brands.size() > 1) {
        setupIndicators();
        linear_home_modules_brand_sale_indicator_base.setVisibility(View.VISIBLE);
        banner_home_modules_brand_sale.setCanLoop(true);
        banner_home_modules_brand_sale.startTurning(4500L);
      } else {
        linear_home_modules_brand_sale_indicator_base.setVisibility(View.INVISIBLE);
        banner_home_modules_brand_sale.setCanLoop(false);
      }

      banner_home_modules_brand_sale
          .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
              // Keeps the highlighted dot in step with the page shown, including pages changed by
              // auto-turning.
              selectIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
          });

      banner_home_modules_brand_sale
          .setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
            @Override
            public Object createHolder() {

              // One holder is created per page; its two callbacks route brand clicks and goods
              // clicks to the two jump methods.
              HomeModuleBrandSaleBannerItemHolder itemHolder = new HomeModuleBrandSaleBannerItemHolder();
              itemHolder
                  .setItemClickListener(new HomeModuleBrandSaleBannerItemHolder.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int index,
                        BrandListItemData itemData) {

                      jumpToBrand(view, index, itemData);
                    }
                  });

              itemHolder
                  .setGoodsClickListener(new HomeModuleBrandSaleBannerItemHolder.GoodsClickListener() {
                    @Override
                    public void onItemClick(View view, int index,
                        BrandHotPushBean pushBean) {

                      jumpToBrandPush(view, index, pushBean);

                    }
                  });


              return itemHolder;
            }
          }, brands);
    }

  }

  /**
   * 跳转块
   */
  private void jumpToBrand(View view, int index, BrandListItemData itemData) {

    // Builds a brand-column jump: type 4, value "BrandColumn", sub column "-1" and the brand id in
    // sub column1.
    JumpBean brandGoodsJumpBean = new JumpBean();
    // 跳转到品牌
    brandGoodsJumpBean.setJump_type(4);
    brandGoodsJumpBean.setJump_value("BrandColumn");
    brandGoodsJumpBean.setJump_sub_column("-1");
    brandGoodsJumpBean.setJump_sub_column1("" + itemData.getBrandId());

    if (brandGoodsJumpBean != null) {
      int jump_type = brandGoodsJumpBean.getJump_type();

      EventBean event = new EventBean();
      event.setName("click");
      event.setArea("品牌特卖橱窗");
      event.setAddress("首页/首页顶部分类1");

      Properties param;
      // jump_type is set to 4 just above, so the else branch runs: mold "normal" with the jump
      // fields merged into the properties.
      if (jump_type == 1) {
        event.setMold("goods");
        param = new Properties();
        param.put("gid", brandGoodsJumpBean.getJump_value());
      } else {
        event.setMold("normal");
        param = new Properties();
        param = EventProps.mergeJumpProps(param, brandGoodsJumpBean);
      }

      event.setProperties(param);

      // The stat event is sent before the jump opens. extraInfo joins address and area and is
      // handed to openJump along with the bean.
      EventProps
          .sendStatEvent(appContext, event.getName(), event.getArea(), event.getAddress(),
              event.getMold(), event.getProperties());

      String extraInfo = EventProps
          .joinWithSeparator(false, event.getAddress(), event.getArea());

      GlobalIntentUtil.openJump(activity, brandGoodsJumpBean, extraInfo);

    }

  }

  /**
   * Same flow as jumpToBrand, but it also puts the pushed goods id into sub column2 next to the
   * brand id.
   */
  private void jumpToBrandPush(View view, int index, BrandHotPushBean bean) {

    JumpBean brandGoodsJumpBean = new JumpBean();
    // 跳转到品牌
    brandGoodsJumpBean.setJump_type(4);
    brandGoodsJumpBean.setJump_value("BrandColumn");
    brandGoodsJumpBean.setJump_sub_column("-1");
    // 品牌id
    brandGoodsJumpBean.setJump_sub_column1("" + bean.getBrandId());
    // 商品id
    brandGoodsJumpBean.setJump_sub_column2("" + bean.getId());

    if (brandGoodsJumpBean != null) {

      int jump_type = brandGoodsJumpBean.getJump_type();

      EventBean event = new EventBean();
      event.setName("click");
      event.setArea("品牌特卖橱窗");
      event.setAddress("首页/首页顶部分类1");

      Properties param;
      if (jump_type == 1) {
        event.setMold("goods");
        param = new Properties();
        param.put("gid", brandGoodsJumpBean.getJump_value());
      } else {
        event.setMold("normal");
        param = new Properties();
        param = EventProps.mergeJumpProps(param, brandGoodsJumpBean);
      }

      event.setProperties(param);

      EventProps
          .sendStatEvent(appContext, event.getName(), event.getArea(), event.getAddress(),
              event.getMold(), event.getProperties());

      String extraInfo = EventProps
          .joinWithSeparator(false, event.getAddress(), event.getArea());

      GlobalIntentUtil.openJump(activity, brandGoodsJumpBean, extraInfo);

    }

  }

  /**
   * 初始化指示点
   */
  private void setupIndicators() {

    // Rebuilds the dots from scratch. removeAllViews drops the previous bind's dots, so the count
    // always equals brands.size().
    dotNormalRes = R.drawable.shape_dot_brand_sale_n;
    dotSelectedRes = R.drawable.shape_dot_brand_sale_s;

    dots = new ArrayList<>();

    try {
      linear_home_modules_brand_sale_indicator_base.removeAllViews();
    } catch (Exception e) {

    }

    // 指示点

    for (int i = 0; i < brands.size(); i++) {

      View view = new View(appContext);
      // Each dot gets its own LayoutParams, since one instance shared across views would make
      // later size changes affect every dot.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
          new ViewGroup.LayoutParams(-2, -2));

      params.leftMargin = DisplayUtil.dpToPx(1.5);
      params.rightMargin = DisplayUtil.dpToPx(1.5);

      // The first dot starts selected to match the first page. The selected dot is 10dp wide and
      // the others 8dp, all 2.5dp tall with 1.5dp side margins.
      if (i == 0) {

        view.setBackgroundResource(dotSelectedRes);
        params.height = DisplayUtil.dpToPx(2.5);
        params.width = DisplayUtil.dpToPx(10.0);

      } else {

        view.setBackgroundResource(dotNormalRes);
        params.height = DisplayUtil.dpToPx(2.5);
        params.width = DisplayUtil.dpToPx(8.0);

      }

      linear_home_modules_brand_sale_indicator_base.addView(view, params);

      dots.add(view);

    }

  }

  /**
   * 切换选中的指示点
   */
  private void selectIndicator(int position) {

    // position % size maps a page position to a dot; with 3 brands, position 4 selects dot 1.
    // Every dot has its width and drawable rewritten, so no earlier highlight is left behind.
    for (int i = 0; i < brands.size(); i++) {
      if (position % brands.size() == i) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            new ViewGroup.LayoutParams(-2, -2));

        params.leftMargin = DisplayUtil.dpToPx(1.5);
        params.rightMargin = DisplayUtil.dpToPx(1.5);
        params.height = DisplayUtil.dpToPx(2.5);
        params.width = DisplayUtil.dpToPx(10.0);

        dots.get(i).setLayoutParams(params);
        dots.get(i).setBackgroundResource(dotSelectedRes);

      } else {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            new ViewGroup.LayoutParams(-2, -2));

        params.leftMargin = DisplayUtil.dpToPx(1.5);
        params.rightMargin = DisplayUtil.dpToPx(1.5);
        params.height = DisplayUtil.dpToPx(2.5);
        params.width = DisplayUtil.dpToPx(8.0);

        dots.get(i).setLayoutParams(params);
        dots.get(i).setBackgroundResource(dotNormalRes);

      }
    }
  }
}
