/*
 * Shows a module title and paints its text with a horizontal gradient between two fixed colors.
 * bindData sets the title text from the bean, then registers a one-time global layout listener on
 * the title view. After layout, the listener removes itself, reads the title's measured width,
 * builds a LinearGradient that runs from x 0 to that width, and puts it on the text paint. It then
 * sets the same text again. The gradient therefore depends on the width being known, which is only
 * true after layout.
 */
package com.quamedex.shoppingguide.page.list.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.index.nine.bean.NineNewListDataBean;
import com.quamedex.shoppingguide.util.common.LogUtil;

/**
 * Module sub title
 */
public class ModuleGoodsTitleVH extends RecyclerView.ViewHolder {
    private Activity activity;
    private Context context;
    @Bind(R.id.linear_recycler_module_title_base)
    LinearLayout linear_recycler_module_title_base;
    @Bind(R.id.tv_recycler_module_title)
    TextView tv_recycler_module_title;


    public ModuleGoodsTitleVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        context = activity.getApplicationContext();
    }


    /**
     * dataBean must be non-null. Each call adds one more layout listener, and that listener
     * removes itself after its first run.
     */
    public void bindData(NineNewListDataBean dataBean) {
        // Bind data
        final String title = dataBean.getTitle();
        tv_recycler_module_title.setText(title);

        // Watch title width
        final ViewTreeObserver observer = tv_recycler_module_title.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Get width
                ViewTreeObserver obs = tv_recycler_module_title.getViewTreeObserver();
                // The listener removes itself first, so it runs once per bindData call and not on
                // every later layout pass.
                obs.removeGlobalOnLayoutListener(this);
                // For a title 300 px wide, the start color sits at x 0 and the end color at x 300.
                // REPEAT tiles the gradient beyond that width.
                int width = tv_recycler_module_title.getWidth();
                int height = tv_recycler_module_title.getHeight();
                LogUtil.log("RecNineNewNavigationAdapter---tvTitle-width-->" + width);
                // Color
                String cStart = "#873CFE";
                String cEnd = "#FD295E";
                // Both color strings are fixed non-empty constants, so the gradient branch always
                // runs and the plain setTextColor branch is never reached.
                if (!TextUtils.isEmpty(cStart)) {
                    int cColorStart = Color.parseColor(cStart);
                    if (!TextUtils.isEmpty(cEnd)) {
                        int cColorEnd = Color.parseColor(cEnd);
                        // Set
                        Shader mShader = new LinearGradient(
                                0,
                                0,
                                width,
                                0,
                                cColorStart,
                                cColorEnd,
                                Shader.TileMode.REPEAT
                        );//线性渐变
                        // The shader stays on this TextView's paint until it is replaced,
                        // including when the holder is rebound.
                        tv_recycler_module_title.getPaint().setShader(mShader);
                        // Setting the same text again makes the TextView redraw, so the new shader
                        // shows at once.
                        tv_recycler_module_title.setText(title);
                    } else {
                        tv_recycler_module_title.setTextColor(cColorStart);
                    }
                }
            }
        });
    }


}
