/*
 * Shows a module of up to three tool images over an optional background image or color; each image
 * opens its own jump target when tapped. bindData parses the module's JSON with Gson into
 * tkToolsData. It then calls bindTools, which rebuilds the three slot cells and fills them in
 * order, and updateBackground, which prefers the image, then the color, and otherwise hides the
 * background. A tap sends a click statistic that carries this holder's list position and then
 * opens the tool's jump bean. A show event is tracked on every bind.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.home.obj.HomePickData;
import com.quamedex.shoppingguide.page.index.home.obj.MTkTools;
import com.quamedex.shoppingguide.ui.widget.pic.UImageView;
import com.quamedex.shoppingguide.util.common.ColorUtil;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.quamedex.shoppingguide.util.stat.tencent.StatEvents;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.dtk.lib_base.entity.JumpBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于处理精选工具导航
 * HomeModuleTkToolsVH
 */

public class HomeModuleTkToolsVH extends RecyclerView.ViewHolder {
    /**
     * This view is made visible only when a background image URL or a color that parses to a
     * nonzero value is present. Otherwise it is set to GONE.
     */
    @Bind(R.id.img_index_home_pick_modules_tk_tools_bac)
    ImageView imgIndexHomePickModulesTkToolsBac;
    @Bind(R.id.img_index_home_pick_modules_tk_tools1)
    UImageView img_index_home_pick_modules_tk_tools1;
    @Bind(R.id.relative_index_home_pick_modules_tk_tools_base1)
    RelativeLayout relative_index_home_pick_modules_tk_tools_base1;
    @Bind(R.id.img_index_home_pick_modules_tk_tools2)
    UImageView img_index_home_pick_modules_tk_tools2;
    @Bind(R.id.relative_index_home_pick_modules_tk_tools_base2)
    RelativeLayout relative_index_home_pick_modules_tk_tools_base2;
    @Bind(R.id.img_index_home_pick_modules_tk_tools3)
    UImageView img_index_home_pick_modules_tk_tools3;
    @Bind(R.id.relative_index_home_pick_modules_tk_tools_base3)
    RelativeLayout relative_index_home_pick_modules_tk_tools_base3;
    @Bind(R.id.linear_index_home_pick_modules_tk_tools_base)
    LinearLayout linear_index_home_pick_modules_tk_tools_base;
    /**
     * These are the tap targets for slots one to three. bindClick attaches a listener to each one.
     */
    @Bind(R.id.v_click1)
    View click1;
    @Bind(R.id.v_click2)
    View click2;
    @Bind(R.id.v_click3)
    View click3;

    private Activity activity;
    /**
     * This is the application context taken from the activity in the constructor, so it stays
     * valid after the activity is gone. Navigation still uses the activity.
     */
    private Context context;

    private HomePickData pickData;
    private String moduleTitle;
    private String dataJsonStr;
    private MTkTools tkToolsData;
    private List<MTkTools.TkTools> tools;

    private String backgroundColor;//背景色
    private String backgroundImage;//背景图


    private int loadType = 0;
    /**
     * This is the zero-based adapter position from the last bindData call. openJump reports it
     * one-based.
     */
    private int position;

    public HomeModuleTkToolsVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();

    }

    // Holder
    private List<TkToolsCell> cells = new ArrayList<TkToolsCell>();

    /**
     * Groups one slot's container, image and click view, so that tool i can be bound to cell i in
     * a single call.
     */
    class TkToolsCell {
        RelativeLayout root;
        UImageView image;
        View clickView;

        public void setRoot(RelativeLayout root) {
            this.root = root;
        }

        public void setImage(UImageView image) {
            this.image = image;
        }

        public void setClickView(View clickView) {
            this.clickView = clickView;
        }
    }

    /**
     * 在这个方法中将数据和控件进行绑定
     */
    public void bindData(HomePickData pickData, int position) {

        this.position = position;

        this.pickData = pickData;
        // If fromJson throws, tkToolsData keeps the empty MTkTools created on the line before, so
        // the branch below still runs. If pickData is null, the fields keep their values from the
        // previous bind. Gson returns null for null JSON, which skips that branch.
        try {
            this.loadType = this.pickData.getLoadType();
            this.moduleTitle = this.pickData.getModuleTitle();
            this.dataJsonStr = this.pickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            tkToolsData = new MTkTools();
            tkToolsData = gson.fromJson(dataJsonStr, new TypeToken<MTkTools>() {
            }.getType());
        } catch (Exception e) {
            // 解析失败时保留已有数据
        }

        // When tkToolsData is null, neither the tools nor the background are touched. The views
        // keep whatever the previous bind gave them.
        if (tkToolsData != null) {
            this.backgroundImage = this.pickData.getModuleBacImg();
            this.backgroundColor = this.pickData.getModuleBacColor();
            bindTools();
            updateBackground();
        }
        // This runs whether or not parsing succeeded, using the latest moduleTitle.
        StatEvents.trackShowModule(context, moduleTitle);
    }

    /**
     * 处理模块背景
     */
    private void updateBackground() {
        // The background image takes precedence. The color is only consulted when the image URL is
        // null or empty.
        if (!TextUtils.isEmpty(backgroundImage)) {
            prepareBackground();
            imgIndexHomePickModulesTkToolsBac.setVisibility(View.VISIBLE);
            PicLoadUtil.loadUrlWithPlaceholder(context, backgroundImage, imgIndexHomePickModulesTkToolsBac);
        } else if (!TextUtils.isEmpty(backgroundColor)) {
            int temp_color = ColorUtil.parseColor(backgroundColor);
            // A parsed value of 0 is treated as no color, so the view is hidden. This also hides a
            // fully transparent color.
            if (temp_color != 0) {
                prepareBackground();
                imgIndexHomePickModulesTkToolsBac.setVisibility(View.VISIBLE);
                imgIndexHomePickModulesTkToolsBac.setBackgroundColor(temp_color);
            } else {
                imgIndexHomePickModulesTkToolsBac.setVisibility(View.GONE);
            }
        } else {
            imgIndexHomePickModulesTkToolsBac.setVisibility(View.GONE);
        }
    }

    /**
     * 显示背景前调用，目前不做处理
     */
    private void prepareBackground() {
    }

    /**
     * 处理精选工具
     */
    private void bindTools() {
        this.tools = this.tkToolsData.getTkTools();
        // A null or empty tool list leaves every slot's image and listener as they were set
        // before.
        if (tools != null && tools.size() > 0) {
            initCells();
            for (int i = 0; i < this.tools.size(); i++) {
                // Only three cells exist, so only indices 0 to 2 are bound. With 5 tools, indices
                // 3 and 4 are skipped. With 2 tools, the third slot keeps its previous image and
                // listener.
                if (i <= 2) {
                    bindTool(this.tools.get(i), cells.get(i));
                }
            }
        }
    }

    /**
     * 绑定初始化的控件
     */
    private void initCells() {
        // The list is rebuilt on every bindTools call. Tool index i maps to the views numbered
        // i+1.
        cells = new ArrayList<TkToolsCell>();

        TkToolsCell temp_TkToolsCell = new TkToolsCell();
        temp_TkToolsCell.setRoot(relative_index_home_pick_modules_tk_tools_base1);
        temp_TkToolsCell.setImage(img_index_home_pick_modules_tk_tools1);
        temp_TkToolsCell.setClickView(click1);
        cells.add(temp_TkToolsCell);

        temp_TkToolsCell = new TkToolsCell();
        temp_TkToolsCell.setRoot(relative_index_home_pick_modules_tk_tools_base2);
        temp_TkToolsCell.setImage(img_index_home_pick_modules_tk_tools2);
        temp_TkToolsCell.setClickView(click2);
        cells.add(temp_TkToolsCell);

        temp_TkToolsCell = new TkToolsCell();
        temp_TkToolsCell.setRoot(relative_index_home_pick_modules_tk_tools_base3);
        temp_TkToolsCell.setImage(img_index_home_pick_modules_tk_tools3);
        temp_TkToolsCell.setClickView(click3);
        cells.add(temp_TkToolsCell);
    }

    /**
     * 绑定每个工具
     */
    private void bindTool(MTkTools.TkTools tkTools, TkToolsCell cell) {
        // A null tool leaves its slot untouched.
        if (tkTools != null) {
            String img_url = tkTools.getCabImgUrl();
            PicLoadUtil.loadUrlWithPlaceholder(context, img_url, cell.image);
            bindClick(1, tkTools.getJumpBean(), cell.clickView);
        }
    }

    /**
     * 跳转
     */
    private void bindClick(int position, JumpBean jumpBean, View view) {
        // setOnClickListener replaces the earlier listener, so rebinding a recycled holder does
        // not stack listeners. The jumpBean is the one captured when the tool was bound.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openJump(position, jumpBean);
            }
        });
    }

    /**
     * 进行跳转
     */
    private void openJump(int position, JumpBean jumpBean) {
        // With a null jump bean, a tap neither records a statistic nor navigates.
        if (jumpBean != null) {
            // The statistic uses this holder's position plus one, not the argument. A holder at
            // index 0 reports "1". The jump type is converted to a string.
            StatFacade.clickModule(context, (this.position + 1) + "", moduleTitle, jumpBean.getJump_type() + "", jumpBean.getJump_value());
            // The jump is opened from the activity and passes the fixed tag home_cabinet3.
            GlobalIntentUtil.openJumpFromBean(jumpBean, "home_cabinet3", activity);
        }
    }
}
