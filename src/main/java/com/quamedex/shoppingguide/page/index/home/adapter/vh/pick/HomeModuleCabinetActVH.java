/*
 * Binds one home-page module of clickable activity images: one top banner and a grid sized as two
 * items per row, shown over an optional background image or color. bindData parses the module's
 * JSON into an MCabinetActBean, then calls bindCabinetTop, bindGrid and updateBackground in that
 * order. The first two store bannerHeight and gridHeight, which the background step adds up to
 * size its view. When a background image URL is present, the top and grid images stay invisible
 * and are not loaded, so only that image shows. Each click goes through trackAndJump, which sends
 * a stat event and then opens the jump target.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.home.obj.HomePickData;
import com.quamedex.shoppingguide.page.index.home.obj.MCabinetActBean;
import com.quamedex.shoppingguide.ui.widget.NoScrollGridView;
import com.quamedex.shoppingguide.util.common.ColorUtil;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.dtk.lib_view.imageview.RoundImageHelper;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Properties;

/**
 * Per-bind state lives in fields because the click listeners and the inner adapter read hasBacImg,
 * cabinetType and gridItemHeight after bindData returns; a reused holder overwrites them on each
 * bind.
 */
public final class HomeModuleCabinetActVH extends RecyclerView.ViewHolder {

    // 运营位背景
    @Bind(R.id.img_index_home_pick_modules_act_cabinet_bac)
    SuperDraweeView imgIndexHomePickModulesActCabinetBac;
    // 模块之根
    @Bind(R.id.linear_index_home_pick_modules_act_cabinet_base)
    LinearLayout linearIndexHomePickModulesActCabinetBase;
    // 顶部之一
    @Bind(R.id.Linear_index_home_pick_modules_act_cabinet_top_item_base)
    LinearLayout linearIndexHomePickModulesActCabinetTopItemBase;
    // 顶部之一之图
    @Bind(R.id.img_act_cabinet_top)
    SuperDraweeView imgActCabinetTop;
    // 网格之容器
    @Bind(R.id.linear_index_home_pick_modules_act_cabinet_gird_base)
    LinearLayout linearIndexHomePickModulesActCabinetGirdBase;

    // 网格之adapter
    private CabinetAdapter adapter;
    // 网格
    @Bind(R.id.gird_index_home_pick_modules_act_cabinet)
    NoScrollGridView gird_index_home_pick_modules_act_cabinet;
    private int unusedOffset = 0;

    /**
     * Read only in trackAndJump, where 1 selects one area prefix for the stat event and any other
     * value selects the other.
     */
    private int cabinetType;
    private HomePickData homePickData;
    private String moduleDataJsonStr;
    private String moduleTitle;
    /**
     * Result of the JSON parse; when parsing throws, it is left as the empty bean created just
     * before the parse.
     */
    private MCabinetActBean cabinetActBean;
    private MCabinetActBean.CabinetAct cabinetActTop;
    private List<MCabinetActBean.CabinetAct> cabinetActList;
    /**
     * True when moduleBacImg is non-empty; it picks the image branch in updateBackground and keeps
     * the top and grid images hidden and unloaded.
     */
    private boolean hasBacImg;
    private String moduleBacImg;
    private String moduleBacColor;
    /**
     * Application context, used for inflating grid items and sending stats; the activity below is
     * kept only for opening jump targets.
     */
    private Context context;
    private Activity activity;
    private int position;

    public HomeModuleCabinetActVH(View v, Activity activity) {
        super(v);
        // Fills the @Bind fields from v, so it must run before bindData touches any of them.
        ButterKnife.bind(this, v);
        context = activity.getApplicationContext();
        this.activity = activity;
    }

    /**
     * 配置子布局
     */
    public void bindData(HomePickData homePickData, int position) {
        this.position = position;
        this.homePickData = homePickData;
        // Any exception in the parse is dropped; Gson returns null for a null or empty string,
        // which makes the check below skip all binding.
        try {
            moduleTitle = this.homePickData.getModuleTitle();
            moduleDataJsonStr = this.homePickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            cabinetActBean = new MCabinetActBean();
            cabinetActBean = gson.fromJson(moduleDataJsonStr, new TypeToken<MCabinetActBean>() {
            }.getType());
        } catch (Exception e) {
        }
        // The heights are zeroed first because the holder is reused; otherwise a module with no
        // top or grid would add the previous module's height to its background. The top and grid
        // must be bound before updateBackground, since adjustBacHeight sums the heights they set.
        if (cabinetActBean != null) {
            // 运营位类型
            cabinetType = cabinetActBean.getCabinetType();
            // 背景高度
            bacHeight = 0;
            // Banner高度
            bannerHeight = 0;
            // Grid高度
            gridHeight = 0;
            // 运营位背景图
            moduleBacImg = this.homePickData.getModuleBacImg();
            // 运营位背景颜色
            moduleBacColor = this.homePickData.getModuleBacColor();
            // 是否显示背景图-背景图url不为空
            hasBacImg = !TextUtils.isEmpty(moduleBacImg);
            // 设置顶部
            bindCabinetTop();
            // 设置网格
            bindGrid();
            // 局部背景色或图片
            updateBackground();
        }
    }

    /**
     * 更新局部背景 背景图&&颜色
     */
    private void updateBackground() {
        // Hidden up front so a reused holder never keeps an earlier module's background; each
        // branch below then decides visibility again.
        imgIndexHomePickModulesActCabinetBac.setVisibility(View.GONE);
        LogUtil.log("HomeModuleCabinetActVH-moduleBacUrl->" + moduleBacImg);
        LogUtil.log("HomeModuleCabinetActVH-moduleBacColor->" + moduleBacColor);
        LogUtil.log("HomeModuleCabinetActVH-isShowCabinetBac->" + hasBacImg);
        // 设置背景图
        if (hasBacImg) {
            // A background image takes priority over a color, and the view is sized before it is
            // made visible.
            adjustBacHeight();
            imgIndexHomePickModulesActCabinetBac.setVisibility(View.VISIBLE);
            RoundImageHelper.load(moduleBacImg, imgIndexHomePickModulesActCabinetBac);
        }
        // 设置颜色
        else if (!TextUtils.isEmpty(moduleBacColor)) {
            int color = ColorUtil.parseColor(moduleBacColor);
            // A parsed value of 0 is treated as no usable color, so the background stays hidden.
            if (color != 0) {
                adjustBacHeight();
                imgIndexHomePickModulesActCabinetBac.setVisibility(View.VISIBLE);
                imgIndexHomePickModulesActCabinetBac.setBackgroundColor(color);
            } else {
                imgIndexHomePickModulesActCabinetBac.setVisibility(View.GONE);
            }
        } else {
            imgIndexHomePickModulesActCabinetBac.setVisibility(View.GONE);
        }
    }

    /**
     * 根据内容调整背景高度
     */
    private void adjustBacHeight() {
        // Banner高度+网格高度+5内部顶部+5内部底部+5模块的间距
        bacHeight = bannerHeight + gridHeight + DisplayUtil.dpToPx(5.0) + DisplayUtil.dpToPx(5.0) + DisplayUtil.dpToPx(5.0);
        // The height is banner plus grid plus three 5dp gaps. For example, with bannerHeight 256,
        // gridHeight 624 and dpToPx(5.0) giving 15, this is 256 + 624 + 45 = 925 px. The existing
        // layout params are changed in place, so the view needs params from its layout.
        ViewGroup.LayoutParams btLayoutParams = imgIndexHomePickModulesActCabinetBac.getLayoutParams();
        btLayoutParams.height = bacHeight;
        btLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imgIndexHomePickModulesActCabinetBac.setLayoutParams(btLayoutParams);
    }

    /**
     * Banner高度
     */
    private int bannerHeight;

    /**
     * 设置顶部
     */
    private void bindCabinetTop() {
        // Visibility is set before the null check, so it updates even when the module has no top
        // item.
        if (hasBacImg) {
            imgActCabinetTop.setVisibility(View.INVISIBLE);
        } else {
            imgActCabinetTop.setVisibility(View.VISIBLE);
        }
        cabinetActTop = cabinetActBean.getCabinetActTop();
        if (cabinetActTop != null) {
            // Scales a 355 by 89 reference ratio to the screen width; this also sets bannerHeight,
            // which stays 0 when there is no top item.
            setBannerParams(355, 89);
            linearIndexHomePickModulesActCabinetTopItemBase.setClickable(true);
            linearIndexHomePickModulesActCabinetTopItemBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The top item always reports index "1"; grid items start at "2".
                    trackAndJump("1", cabinetActTop.getJumpBean());
                }
            });
            // 禁用本地背景，采用局部背景时控制不显示
            if (!hasBacImg) {
                // The top image is loaded only when no background image will cover the module,
                // with a corner radius of 5.
                String cabImgUrl = cabinetActTop.getCabImgUrl();
                if (!TextUtils.isEmpty(cabImgUrl)) {
                    RoundImageHelper.load(cabImgUrl, imgActCabinetTop, 5f);
                }
            }
        }
    }

    /**
     * 计算调整显示
     *
     * @param apiWidth  参考宽
     * @param apiHeight 参考高
     */
    private void setBannerParams(int apiWidth, int apiHeight) {
        // 屏幕宽-左右间隙
        LogUtil.log("HomeModuleCabinetActVH-setBannerParams-api-width--height->" + apiWidth + "x" + apiHeight);
        int widthAfter = DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(20.0);
        double mul = (widthAfter * 1.0f) / apiWidth;
        LogUtil.log("HomeModuleCabinetActVH-setBannerParams-widthAfter-mul->" + widthAfter + "x" + mul);
        // Adding 0.5 before Math.round gives floor(value) + 1. For example, with a 1080 px screen
        // and dpToPx(20.0) giving 60, widthAfter is 1020 and mul is about 2.873. Then 89 × 2.873 ≈
        // 255.72, and 255.72 + 0.5 rounds to 256.
        bannerHeight = (int) Math.round(apiHeight * mul + 0.5);
        // New params replace whatever the container had; only the height is taken from the
        // calculation, and the width stays MATCH_PARENT.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = bannerHeight;
        linearIndexHomePickModulesActCabinetTopItemBase.setLayoutParams(params);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imgParams.height = bannerHeight;
        LogUtil.log("HomeModuleCabinetActVH-setBannerParams-height--heightAfter-->" + apiHeight + "x" + bannerHeight);
        imgActCabinetTop.setLayoutParams(imgParams);
    }

    /**
     * 设置网格
     */
    private void bindGrid() {
        // 设置列表
        cabinetActList = cabinetActBean.getCabinetActList();
        // With a null or empty list nothing here runs, and gridHeight stays at the 0 set in
        // bindData.
        if (cabinetActList != null && cabinetActList.size() > 0) {
            // Runs before the adapter is created, because getView reads gridItemHeight when it
            // sizes newly inflated items.
            setGridParams(355, 70);
            adapter = new CabinetAdapter(context, cabinetActList);
            gird_index_home_pick_modules_act_cabinet.setAdapter(adapter);
            // The 3dp vertical spacing matches the per-row gap that setGridParams adds to
            // gridHeight.
            gird_index_home_pick_modules_act_cabinet.setHorizontalSpacing(DisplayUtil.dpToPx(3.0));
            gird_index_home_pick_modules_act_cabinet.setVerticalSpacing(DisplayUtil.dpToPx(3.0));
        }
    }

    /**
     * Grid高度
     */
    private int gridHeight;
    /**
     * Grid之条目高度
     */
    private int gridItemHeight;

    /**
     * 计算调整显示
     *
     * @param apiWidth  参考宽
     * @param apiHeight 参考高
     */
    private void setGridParams(int apiWidth, int apiHeight) {
        // 屏幕宽-左右间隙
        LogUtil.log("HomeModuleCabinetActVH-setBannerParams-api-width--height->" + apiWidth + "x" + apiHeight);
        int widthAfter = DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(20.0);
        double mul = (widthAfter * 1.0f) / apiWidth;
        LogUtil.log("HomeModuleCabinetActVH-setBannerParams-widthAfter-mul->" + widthAfter + "x" + mul);
        // Same scaling as the banner, with a reference height of 70. For example, with mul about
        // 2.873, 70 × 2.873 ≈ 201.13, and adding 0.5 rounds to 202.
        gridItemHeight = (int) Math.round(apiHeight * mul + 0.5);
        // The cast requires the grid container's params to be LinearLayout params, so its parent
        // must be a LinearLayout.
        LinearLayout.LayoutParams gridParams = (LinearLayout.LayoutParams) linearIndexHomePickModulesActCabinetGirdBase.getLayoutParams();
        // 行数
        int size = cabinetActList.size();
        // Rows assume two items per row. For example, 5 items give ceil(2.5) = 3 rows, and the
        // spacing term below then adds 2 gaps of dpToPx(3.0).
        double rows = Math.ceil(size / 2.0);
        LogUtil.log("HomeModuleCabinetActVH-setModulesList-size- ->" + cabinetActList.size());
        // 条目的高
        double itemHeightGoto = PriceFormatter.ceil(rows) * gridItemHeight;
        // 加上行间距3
        gridHeight = (int) ((itemHeightGoto + (rows - 1) * DisplayUtil.dpToPx(3.0)));
        // The height is the scaled rows times gridItemHeight plus (rows - 1) vertical spacings,
        // truncated to int.
        gridParams.height = gridHeight;
        gridParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        linearIndexHomePickModulesActCabinetGirdBase.setLayoutParams(gridParams);
    }

    /**
     * Written only by adjustBacHeight and reset to 0 at the start of each bind with cabinet data.
     */
    private int bacHeight = 0;

    /**
     * Each bind creates a new adapter over that bind's list; it reads gridItemHeight and hasBacImg
     * from the enclosing holder.
     */
    class CabinetAdapter extends BaseAdapter {
        private List<MCabinetActBean.CabinetAct> cabinetActs;
        private LayoutInflater inflater = null;
        private Context context;

        public CabinetAdapter(Context context, List<MCabinetActBean.CabinetAct> cabinetActs) {
            this.context = context;
            this.cabinetActs = cabinetActs;
            inflater = LayoutInflater.from(context.getApplicationContext());
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public int getCount() {
            // The list holds at least one item, because bindGrid creates the adapter only for a
            // non-empty list.
            return cabinetActs.size();
        }

        public MCabinetActBean.CabinetAct getCabinetAct(int position) {
            return cabinetActs.get(position);
        }

        @Override
        public Object getItem(int position) {
            return getCabinetAct(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            GridItemHolder holder;
            // A new view is inflated and sized only when there is none to reuse; a reused view
            // already carries its holder in the tag.
            if (convertView == null) {
                holder = new GridItemHolder();
                // Inflated without a parent, and its inner views are sized by hand right after.
                convertView = inflater.inflate(R.layout.layout_index_home_pick_modules_act_cabinet_grid_item, null);
                holder.itemBase = (LinearLayout) convertView.findViewById(R.id.Linear_index_home_pick_modules_act_cabinet_item_base);
                holder.imageView = (SuperDraweeView) convertView.findViewById(R.id.img_new_banner);
                // 禁用本地背景，采用局部背景时控制不显示
                holder.imageView.setVisibility(View.INVISIBLE);
                // The cast requires itemBase's params to be FrameLayout params, so its parent in
                // the item layout must be a FrameLayout.
                FrameLayout.LayoutParams btLayoutParams = (FrameLayout.LayoutParams) holder.itemBase.getLayoutParams();
                btLayoutParams.height = gridItemHeight;
                btLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemBase.setLayoutParams(btLayoutParams);
                LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
                imgParams.height = gridItemHeight;
                imgParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.imageView.setLayoutParams(imgParams);
                convertView.setTag(holder);
            } else {
                holder = (GridItemHolder) convertView.getTag();
            }
            MCabinetActBean.CabinetAct cabinetAct = this.cabinetActs.get(position);
            String cabImgUrl = cabinetAct.getCabImgUrl();
            // 禁用本地背景，采用局部背景时控制不显示
            if (!hasBacImg) {
                // The image is loaded only when no module background image is shown, with a corner
                // radius of 5.
                RoundImageHelper.load(cabImgUrl, holder.imageView, 5f);
            }
            holder.itemBase.setClickable(true);
            // The listener is replaced on every call, so a reused view reports its current
            // position and item.
            holder.itemBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is shifted by 2 because the top item uses "1", so grid position 0
                    // reports "2".
                    trackAndJump((position + 2) + "", cabinetAct.getJumpBean());
                }
            });
            if (hasBacImg) {
                holder.imageView.setVisibility(View.INVISIBLE);
            } else {
                holder.imageView.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        /**
         * 条目控件缓存
         */
        private class GridItemHolder {
            LinearLayout itemBase;
            SuperDraweeView imageView;
        }
    }


    /**
     * 统计加跳转
     */
    private void trackAndJump(String index, JumpBean jumpBean) {
        // Jump type 1 is treated as goods and logs the jump value as "gid"; any other type has its
        // props built by EventProps.mergeJumpProps from the jump bean.
        int jumpType = jumpBean.getJump_type();
        EventBean eventBean = new EventBean();
        // 事件名
        eventBean.setName("click");
        // 区域：橱窗类型 + 位置序号
        String area;
        // The area is a cabinet-type prefix followed by the click index, for example the prefix
        // plus "1" for the top item.
        if (cabinetType == 1) {
            area = "\u91cd\u8981\u6d3b\u52a8\u6a71\u7a97" + index;
        } else {
            area = "\u65e5\u5e38\u6d3b\u52a8\u6a71\u7a97" + index;
        }
        eventBean.setArea(area);
        // 统计的位置
        // 规范为 页面 + / + 活动
        String address = "\u9996\u9875/" + "\u9996\u9875\u9876\u90e8\u5206\u7c7b1";
        eventBean.setAddress(address);
        // 统计的内容描述
        // 1、如果是商品信息，记录商品id
        // 2、其他的信息，取自跳转参数
        Properties props = new Properties();
        if (jumpType == 1) {
            eventBean.setMold("goods");
            props.put("gid", jumpBean.getJump_value());
        } else {
            eventBean.setMold("normal");
            props = EventProps.mergeJumpProps(props, jumpBean);
        }
        // The stat event is sent before the jump opens, using the application context; the jump
        // uses the activity and the "home_guidance" tag.
        eventBean.setProperties(props);
        // 发送统计
        EventProps.sendStatEvent(context, eventBean.getName(),
                eventBean.getArea(), eventBean.getAddress(), eventBean.getMold(),
                eventBean.getProperties());
        EventProps.joinWithSeparator(false, eventBean.getAddress(), eventBean.getArea());
        // 跳转
        GlobalIntentUtil.openJumpFromBean(jumpBean, "home_guidance", activity);
    }
}
