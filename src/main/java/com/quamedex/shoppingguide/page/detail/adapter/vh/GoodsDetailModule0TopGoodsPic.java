/*
 * Renders the top block of a goods detail list: a square image pager with a current/total
 * indicator and an optional text label. bindItem runs three steps: it sizes the pager to the
 * screen width, builds the pager adapter from the holder's keyword list (treated as picture URLs),
 * and then shows or hides the label based on the title. The adapter is built only on the first
 * bind that brings a non-empty list. Later binds keep that adapter and its indicator listener, so
 * a new list does not replace the pictures. The visible flag is only logged.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.detail.adapter.PagerGoodsMainPicAdapter;
import com.quamedex.shoppingguide.page.detail.model.DetailStringHolder;
import com.quamedex.shoppingguide.ui.widget.HackyViewPager;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;

import java.util.List;
import java.util.Locale;

/**
 * 模块 0：商品的顶部，横版滑动图片及文字标签
 */
public class GoodsDetailModule0TopGoodsPic extends RecyclerView.ViewHolder {
    /**
     * Stays null until a bind brings a non-empty picture list; once set, it stops setupPager from
     * rebuilding the pager.
     */
    private PagerGoodsMainPicAdapter picAdapter;

    @Bind(R.id.viewpager_goods_details_pic)
    HackyViewPager viewpager_goods_details_pic;
    @Bind(R.id.tv_indicator)
    AppCompatTextView tv_indicator;
    @Bind(R.id.linear_goods_top_lab_base)
    LinearLayout linear_goods_top_lab_base;
    @Bind(R.id.tv_goods_top_lab)
    TextView tv_goods_top_lab;

    private Activity activity;
    private Context appContext;

    public GoodsDetailModule0TopGoodsPic(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // The activity passed in must be non-null; it also becomes the context for the pager
        // adapter.
        this.appContext = this.activity.getApplicationContext();
    }

    /*
    绑定
     */
    public void bindItem(DetailStringHolder detailStringHolder, boolean visible) {
        LogUtil.log("GoodsDetailModule0TopGoodsPic--bindItem-visible-->" + visible);
        adjustPagerHeight();
        setupPager(detailStringHolder);
        bindTopLab(detailStringHolder);
    }

    // 调整Pager的高度为屏幕宽度
    private void adjustPagerHeight() {
        // The cast requires the pager's parent in the layout to be a RelativeLayout, or bind
        // throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewpager_goods_details_pic
                .getLayoutParams();
        int screenWidth = DisplayUtil.getScreenWidth();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height equals the screen width, so a 1080px-wide screen gives a pager 1080px tall.
        params.height = screenWidth;
        viewpager_goods_details_pic.setLayoutParams(params);
    }

    // Pager适配器、Indicator 的创建
    private void setupPager(DetailStringHolder mDetailStringHolder) {
        // The keyword list is used as the picture URLs; a null or empty list leaves the pager as
        // it was.
        List<String> picUrls = mDetailStringHolder.getKeywords();
        if (picUrls != null) {
            if (picUrls.size() > 0) {
                if (picAdapter == null) {
                    picAdapter = new PagerGoodsMainPicAdapter(activity, picUrls);
                    viewpager_goods_details_pic.setAdapter(picAdapter);
                    final int count = picUrls.size();
                    if (count > 0) {
                        // The indicator starts at the first picture, so 5 pictures show 1/5.
                        tv_indicator.setText(String.format(Locale.CHINESE, "%d/%d", 1, count));
                        viewpager_goods_details_pic.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int
                                    positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Page positions start at 0, so selecting position 2 of 5 shows
                                // 3/5; count is fixed when the adapter is built.
                                tv_indicator.setText(String.format(Locale.CHINESE, "%d/%d", position +
                                        1, count));
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }

                        });
                    }
                }
            }
        }
    }

    // 文字标签
    private void bindTopLab(DetailStringHolder mDetailStringHolder) {
        String title = mDetailStringHolder.getTitle();
        // A null or empty title hides the label container with GONE, so it takes no space;
        // otherwise the container is shown with the title.
        if (!TextUtils.isEmpty(title)) {
            linear_goods_top_lab_base.setVisibility(View.VISIBLE);
            tv_goods_top_lab.setText(title);
        } else {
            linear_goods_top_lab_base.setVisibility(View.GONE);
        }
    }

}
