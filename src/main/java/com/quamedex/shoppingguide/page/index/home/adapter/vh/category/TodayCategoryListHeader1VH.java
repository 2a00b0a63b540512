/*
 * Renders the header of a category list: an optional banner image, then a grid of second-level
 * categories parsed from a JSON string, with a divider whose height and colour depend on whether
 * that grid has items. bindItem drives every layout change and installs the grid's click listener.
 * A tap copies the chosen sub-category into jump data, sends a click event and opens the target
 * through trackSubCategoryClick, then records two further statistics. The activity is kept for
 * events and navigation, while the application context serves image loading and resources.
 */
package com.quamedex.shoppingguide.page.index.home.adapter.vh.category;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.model.db.Today_Classify;
import com.quamedex.shoppingguide.page.index.home.adapter.CategoryLevel2Adapter2;
import com.quamedex.shoppingguide.page.index.home.bean.HomeCategoryLevel2;
import com.quamedex.shoppingguide.page.index.home.bean.ResponseCategoryPro;
import com.quamedex.shoppingguide.ui.widget.NoScrollGridView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.intent.GlobalIntentUtil;
import com.quamedex.shoppingguide.util.picload.PicLoadUtil;
import com.quamedex.shoppingguide.util.stat.StatFacade;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventBean;
import com.quamedex.shoppingguide.util.stat.tencent.event.EventProps;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.utinity.PriceFormatter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class TodayCategoryListHeader1VH extends RecyclerView.ViewHolder {
    private CategoryLevel2Adapter2 adapter;
    private Context context;
    private String cid, title, sourceTag;
    private Activity activity;
    @Bind(R.id.image_category_list_header1)
    ImageView ivCategoryBanner;
    @Bind(R.id.grid_category_level_2)
    NoScrollGridView gridCategoryLevel2;
    @Bind(R.id.v_divide)
    View vDivide;

    /**
     * Initialize the type with the view
     *
     * @param view
     */
    public TodayCategoryListHeader1VH(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        // The application context is what the image loader, resource lookups and the grid adapter
        // receive, so none of them is handed the activity.
        this.context = this.activity.getApplicationContext();
    }

    /**
     * 绑定数据
     *
     * @param today_classify
     * @param sourceTag
     */
    public void bindItem(Today_Classify today_classify, String sourceTag) {
        this.title = today_classify.getTitle();
        this.cid = today_classify.getCid() + "";
        // Concatenating with an empty string turns a null tag into the text "null", which then
        // becomes the event address in trackSubCategoryClick.
        this.sourceTag = sourceTag + "";

        String app_pic = today_classify.getApp_pic();
        // Banner
        if (!TextUtils.isEmpty(app_pic)) {
            ivCategoryBanner.setVisibility(View.VISIBLE);
            PicLoadUtil.loadUrlWithPlaceholder(context, app_pic, ivCategoryBanner);
        } else {
            ivCategoryBanner.setVisibility(View.GONE);
        }
        // 二级分类
        Gson toList = new Gson();
        List<ResponseCategoryPro.DataBean.SubClassBean> subClassBeen = new ArrayList<>();
        // Gson returns null for a null or empty JSON string. In that case the whole block below is
        // skipped, and the grid and divider keep whatever state the previous bind of this recycled
        // holder left them in.
        subClassBeen = toList.fromJson(today_classify.getSubclass(), new TypeToken<List<ResponseCategoryPro.DataBean.SubClassBean>>() {
        }.getType());
        LinearLayout.LayoutParams divideParams = (LinearLayout.LayoutParams) vDivide.getLayoutParams();
        // -1 is MATCH_PARENT, so the divider spans the full width in both branches below.
        divideParams.width = -1;
        if (subClassBeen != null) {
            LogUtil.print("TodayCategoryListHeader1VH-bindItem---->" + subClassBeen.size());
            if (subClassBeen.size() > 0) {
                gridCategoryLevel2.setVisibility(View.VISIBLE);
                vDivide.setBackgroundColor(context.getResources().getColor(R.color.color_norm_bac));
                divideParams.height = DisplayUtil.dpToPx(5.0);
                vDivide.setLayoutParams(divideParams);
                // The grid's height is set explicitly from its row count: four items per row, 85
                // dp per row, plus 20 dp. With 8 sub-categories the quotient is 2.0, giving 2 * 85
                // + 20 = 190 dp.
                double count = PriceFormatter.ceil(subClassBeen.size() / 4.0) * 85.0 + 20.0;
                gridCategoryLevel2.getLayoutParams().height = DisplayUtil.dpToPx(count);
                // A new adapter is made on every bind. The click listener reads this field when a
                // tap happens, so positions are resolved against the latest list.
                adapter = new CategoryLevel2Adapter2(context, subClassBeen);
                gridCategoryLevel2.setAdapter(adapter);
                gridCategoryLevel2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ResponseCategoryPro.DataBean.SubClassBean subClass = adapter.getSubClass(position);
                        HomeCategoryLevel2 homeCategoryLevel2 = new HomeCategoryLevel2();
                        homeCategoryLevel2.setTitle(subClass.getName());
                        homeCategoryLevel2.setJump_type(subClass.getJump_type());
                        homeCategoryLevel2.setJump_value(subClass.getJump_value());
                        // Event sending and navigation happen inside trackSubCategoryClick, before
                        // the two statistics calls below, which both use the 1-based slot number.
                        trackSubCategoryClick(position, homeCategoryLevel2);
                        StatFacade.clickDetail(context, (position + 1)+"", "home_sub_cat", subClass.getName(), subClass.getJump_type()+"", subClass.getJump_value());
                        StatFacade.showPage(context, subClass.getName());
                    }
                });
            } else {
                gridCategoryLevel2.setVisibility(View.GONE);
                vDivide.setBackgroundColor(context.getResources().getColor(R.color.color_white));
                divideParams.height = DisplayUtil.dpToPx(1.0);
                vDivide.setLayoutParams(divideParams);
            }
        }
    }

    /**
     * Turns the tapped sub-category into a JumpBean, sends a click event tagged with the 1-based
     * slot and the source tag, then opens the jump target. Jump type 1 is reported as goods with
     * the jump value under gid; any other type is reported as normal, with the jump fields merged
     * in by EventProps.
     */
    private void trackSubCategoryClick(final int position, final HomeCategoryLevel2 homeCategoryLevel2) {
        JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_title(homeCategoryLevel2.getTitle());
        jumpBean.setJump_type(homeCategoryLevel2.getJump_type());
        jumpBean.setJump_value(homeCategoryLevel2.getJump_value());
        int jumpType = jumpBean.getJump_type();
        EventBean eventBean = new EventBean();
        eventBean.setName("click");
        eventBean.setArea("二级分类坑位" + (position + 1));
        eventBean.setAddress(sourceTag);
        Properties properties = new Properties();
        if (jumpType == 1) {
            eventBean.setMold("goods");
           properties.put("gid",jumpBean.getJump_value());
        } else {
            eventBean.setMold("normal");
            properties = EventProps.mergeJumpProps(properties, jumpBean);
        }
        eventBean.setProperties(properties);
        EventProps.sendStatEvent(activity,
                eventBean.getName(),
                eventBean.getArea(),
                eventBean.getAddress(),
                eventBean.getMold(),
                eventBean.getProperties());

        // The page source handed to the opened screen joins the event address and area, so it
        // carries the header slot that led there.
        String sub_pageSource = EventProps.joinWithSeparator(false, eventBean.getAddress(), eventBean.getArea());
        GlobalIntentUtil.openJump(activity, jumpBean, sub_pageSource);
    }
}
