/*
 * Shows a module heading in the list and paints its text with a horizontal two-color gradient.
 * bindData sets the title text at once and then registers a one-shot global layout listener,
 * because the gradient needs the text view's measured width, which is only known after layout.
 * When the listener fires, it builds a LinearGradient spanning that width, installs it on the text
 * paint and sets the text again so the view redraws with it.
 */
package com.quamedex.shoppingguide.page.index.nine.adapter.vh;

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

public class ModuleGoodsTitleVH extends RecyclerView.ViewHolder {
    @Bind (R.id.tv_recycler_module_title)
    TextView tv_recycler_module_title;
    @Bind (R.id.linear_recycler_module_title_base)
    LinearLayout linear_recycler_module_title_base;

    private Activity activity;
    private Context appContext;
    /**
     * Kept in a field so the layout callback can set the same text again after installing the
     * shader.
     */
    String title;

    public ModuleGoodsTitleVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        appContext = this.activity.getApplicationContext();
    }

    /**
     * dataBean must be non-null; the title first shows in the default text color, and the gradient
     * follows after the next layout pass.
     */
    public void bindData(NineNewListDataBean dataBean) {
        title = dataBean.getTitle();
        tv_recycler_module_title.setText(title);
        // A new listener is added on each bind, but each one removes itself on its first callback,
        // so listeners do not pile up across later layouts.
        tv_recycler_module_title.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Unregistering first limits this to one run; otherwise every later layout
                        // pass would rebuild the shader.
                        tv_recycler_module_title.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // Example: a title 300 pixels wide gives a gradient from x = 0 to x = 300,
                        // with the first color at the left edge and the second at the right.
                        int w = tv_recycler_module_title.getWidth();
                        tv_recycler_module_title.getHeight();
                        LogUtil.log("RecNineNewNavigationAdapter---tvTitle-width-->" + w);
                        String startColor = "#873CFE";
                        String endColor = "#FD295E";
                        // Both color strings must be non-empty for a gradient; with only a start
                        // color the text gets that single solid color instead.
                        if (!TextUtils.isEmpty(startColor)) {
                            int start = Color.parseColor(startColor);
                            if (!TextUtils.isEmpty(endColor)) {
                                int end = Color.parseColor(endColor);
                                // REPEAT tiles the gradient beyond x = w, so text drawn wider than
                                // the measured width starts over at the first color.
                                Shader shader = new LinearGradient(0, 0, w, 0,
                                        start,
                                        end,
                                        Shader.TileMode.REPEAT);
                                tv_recycler_module_title.getPaint().setShader(shader);
                                // Setting the same text again invalidates the view, so it is drawn
                                // with the new shader.
                                tv_recycler_module_title.setText(title);
                            } else {
                                tv_recycler_module_title.setTextColor(start);
                            }
                        }
                    }
                });
    }


}
