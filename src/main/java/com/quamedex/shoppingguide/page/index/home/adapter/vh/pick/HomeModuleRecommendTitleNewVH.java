/*
 * Draws a two-tab recommendation header ("find" and "picked"). The selected tab is stored as 0 or
 * 1 in ViewThemesPrefs. bindData attaches the tab click handlers and parses the module JSON into
 * MFindGoodsTitle for its bottom color. updateColors restyles both tabs from the stored selection
 * and from whether a bottom color is present. A click writes the selection, notifies the listener
 * set through setClickListener and then restyles, so the listener must be set before a tab can be
 * tapped.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.prefs.ViewThemesPrefs;
import com.quamedex.shoppingguide.page.index.home.obj.HomePickData;
import com.quamedex.shoppingguide.page.index.home.obj.MFindGoodsTitle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 推荐标题 ViewHolder
 */
public final class HomeModuleRecommendTitleNewVH
        extends RecyclerView.ViewHolder {
    private Activity activity;
    private Context appContext;

    /**
     * These views are looked up directly with findViewById in the constructor, not through
     * annotations.
     */
    LinearLayout findLayout;
    TextView findText;
    LinearLayout findSubLayout;
    TextView findSubText;
    LinearLayout pickedLayout;
    TextView pickedText;
    LinearLayout pickedSubLayout;
    TextView pickedSubText;


    // 动态数据 =================
    private HomePickData pickData;
    private String moduleTitle;
    private String moduleDataJson;
    private MFindGoodsTitle titleData;

    private String bottomColor;


    /**
     * 构造器
     *
     * @param view 根布局
     */
    public HomeModuleRecommendTitleNewVH(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.appContext = activity.getApplicationContext();
        this.activity = activity;

        findLayout = (LinearLayout) view.findViewById(R.id.linear_home_title_find);
        findText = (TextView) view.findViewById(R.id.tv_home_title_find);
        findSubLayout = (LinearLayout) view.findViewById(R.id.linear_home_title_find_sub);
        findSubText = (TextView) view.findViewById(R.id.tv_home_title_find_sub);
        pickedLayout = (LinearLayout) view.findViewById(R.id.linear_home_title_picked);
        pickedText = (TextView) view.findViewById(R.id.tv_home_title_picked);
        pickedSubLayout = (LinearLayout) view.findViewById(R.id.linear_home_title_picked_sub);
        pickedSubText = (TextView) view.findViewById(R.id.tv_home_title_picked_sub);
    }

    /**
     * 数据显示
     *
     * @param homePickData 模块数据
     */
    public void bindData(HomePickData homePickData) {
        // Tapping "find" stores 0. clickListener is called without a null check, so
        // setClickListener must have been called first.
        findLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewThemesPrefs.setHomePickTitle(0);
                clickListener.onTitleClick();
                updateColors();
            }
        });
        // Tapping "picked" stores 1 and follows the same notify-then-restyle order as "find".
        pickedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewThemesPrefs.setHomePickTitle(1);
                clickListener.onTitleClick();
                updateColors();
            }
        });
        // Module data is parsed after the listeners are set. A parse exception is swallowed, and
        // titleData keeps the empty object created before fromJson.
        pickData = homePickData;
        try {
            moduleTitle = pickData.getModuleTitle();
            moduleDataJson = pickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            titleData = new MFindGoodsTitle();
            titleData = gson.fromJson(moduleDataJson, new TypeToken<MFindGoodsTitle>() {
            }.getType());
        } catch (Exception e) {
        }
        // When titleData is null the colors are left unchanged; otherwise updateColors runs with
        // the parsed bottom color.
        updateBottomColor();
    }

    /**
     * Four cases come from selection × bottom color. With a bottom color, the selected tab gets
     * white text and the light subtitle chip. Without one, the selected tab gets the
     * color_setting_logout title and a white-on-shape subtitle, and the other tab gets the
     * big-title and tag colors.
     */
    public void updateColors(){
        if (ViewThemesPrefs.getHomePickTitle() == 1) {
            // The value of bottomColor is not applied here; only whether it is empty chooses the
            // light-on-dark style.
            if (hasBottomColor()) {
                pickedText.setTextColor(appContext.getResources().getColor(R.color.white));
                pickedSubLayout.setBackgroundResource(R.drawable.shape_radius_home_cabinet_subtitle_light);
                pickedSubText.setTextColor(appContext.getResources().getColor(R.color.color_setting_logout));
                findText.setTextColor(appContext.getResources().getColor(R.color.white));
                findSubLayout.setBackgroundResource(R.drawable.shape_radius_home_cabinet_subtitle1);
                findSubText.setTextColor(appContext.getResources().getColor(R.color.white));

            }else{
                findText.setTextColor(appContext.getResources().getColor(R.color.color_big_title));
                findSubLayout.setBackgroundResource(R.drawable.shape_radius_home_cabinet_subtitle1);
                findSubText.setTextColor(appContext.getResources().getColor(R.color.color_every_item_tag_text));
                pickedText.setTextColor(appContext.getResources().getColor(R.color.color_setting_logout));
                pickedSubLayout.setBackgroundResource(R.drawable.shape_radius_home_cabinet_subtitle);
                pickedSubText.setTextColor(appContext.getResources().getColor(R.color.color_white));
            }
        } else {
            if (hasBottomColor()) {
                findText.setTextColor(appContext.getResources().getColor(R.color.white));
                findSubLayout.setBackgroundResource(R.drawable.shape_radius_home_cabinet_subtitle_light);
                findSubText.setTextColor(appContext.getResources().getColor(R.color.color_setting_logout));
                pickedText.setTextColor(appContext.getResources().getColor(R.color.white));
                pickedSubLayout.setBackgroundResource(R.drawable.shape_radius_home_cabinet_subtitle1);
                pickedSubText.setTextColor(appContext.getResources().getColor(R.color.white));
            } else {
                findText.setTextColor(appContext.getResources().getColor(R.color.color_setting_logout));
                findSubLayout.setBackgroundResource(R.drawable.shape_radius_home_cabinet_subtitle);
                findSubText.setTextColor(appContext.getResources().getColor(R.color.color_white));
                pickedText.setTextColor(appContext.getResources().getColor(R.color.color_big_title));
                pickedSubLayout.setBackgroundResource(R.drawable.shape_radius_home_cabinet_subtitle1);
                pickedSubText.setTextColor(appContext.getResources().getColor(R.color.color_every_item_tag_text));
            }
        }
    }


    /**
     * 更新底部背景色
     */
    private void updateBottomColor() {
        // Also called from bindData. A null titleData leaves bottomColor at its previous value.
        if (titleData != null) {
            bottomColor = titleData.getBottomColor();
            updateColors();
        }
    }

    /**
     * 判断是否有底色
     */
    private boolean hasBottomColor() {
        // Only emptiness is checked: null and "" mean no bottom color, and any other string counts
        // as present.
        return !TextUtils.isEmpty(bottomColor);
    }

    /**
     * 标题点击事件
     */
    private OnTitleClickListener clickListener;

    public void setClickListener(OnTitleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnTitleClickListener {
        void onTitleClick();
    }
}
