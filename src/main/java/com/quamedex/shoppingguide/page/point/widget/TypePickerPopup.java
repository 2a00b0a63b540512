/*
 * Shows a full-screen drop-down below an anchor view that lists point-detail types. Tapping a row
 * reports the chosen bean to an ItemSelectListener and closes the window; tapping the surrounding
 * base layout only closes it. The window and list adapter are built once in the constructor, and
 * setTypes only stores the list, which reaches the adapter the next time show is called. On
 * Android N and later the window height is fitted to the space below the anchor. Once shown,
 * closing the window by any path sets the activity window alpha back to 1.
 */
package com.quamedex.shoppingguide.page.point.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.point.bean.PointDetailTypeBean;
import com.quamedex.shoppingguide.util.common.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

// 积分明细页下拉选择栏目
public class TypePickerPopup {
    private Activity activity;
    private Context context;
    private View anchor;
    protected PopupWindow popupWindow;
    private LinearLayout baseLayout;
    private ListView typeList;
    private TypePickerAdapter adapter;
    private List<PointDetailTypeBean> types;
    private int selectedIndex = 0;
    private ItemSelectListener listener;//创建一个监听

    public interface ItemSelectListener {
        void onTypeSelected(View view, int position, PointDetailTypeBean type);
    }

    public TypePickerPopup(Activity activity, View anchor) {
        this.activity = activity;
        // The application context is used for the adapter's inflation and colors, while the
        // activity inflates the popup layout itself.
        this.context = activity.getApplicationContext();
        this.anchor = anchor;
        initView();
    }

    public void showPopup(PopupWindow popup, View anchor, int xOffset, int yOff) {
        // The height is the distance from the anchor's visible bottom edge to the screen bottom,
        // plus the absolute y offset. For example, a real screen height of 1920 with the anchor
        // ending at 300 and yOff 0 gives 1620. When the keyboard is reported visible, the
        // display-metrics height replaces the real screen height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int displayRealHeight;
            if (DisplayUtil.isKeyboardVisible()) {
                int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                displayRealHeight = Math.abs(yOff) + height;
            } else {
                int height = DisplayUtil.getRealScreenHeight() - visibleFrame.bottom;
                displayRealHeight = Math.abs(yOff) + height;
            }
            popup.setHeight(displayRealHeight);
            popup.showAsDropDown(anchor, xOffset, yOff);
        } else {
            // 适配老版本
            popup.showAsDropDown(anchor, xOffset, yOff);
        }
    }

    public void setOnTypeSelectedListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public void setTypes(List<PointDetailTypeBean> types) {
        this.types = types;
    }

    private void initView() {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.layout_point_detail_picker_type, null, false);
        // MATCH_PARENT sizes let the base layout fill the screen around the list, so a tap outside
        // the rows lands on it and dismisses.
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        context.getResources();
        popupWindow.setAnimationStyle(R.style.TypePopStyle);
        types = new ArrayList<>();
        baseLayout = (LinearLayout) popupView.findViewById(R.id.linear_type_pick_base);
        baseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        typeList = (ListView) popupView.findViewById(R.id.lv_type_pick);
        adapter = new TypePickerAdapter(context, types);
        typeList.setAdapter(adapter);
        adapter.setOnItemClickListener(new TypePickerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The bean is read from the adapter at tap time, so it reflects the list pushed at
                // the last show. setOnTypeSelectedListener has to be called before any row is
                // tapped.
                PointDetailTypeBean type = (PointDetailTypeBean) adapter.getItem(position);
                listener.onTypeSelected(view, position, type);
                dismiss();
            }
        });

    }

    public void show() {
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        // An empty drawable gives the window a background, which on older platform versions
        // PopupWindow needs before outside touches dismiss it.
        BitmapDrawable dw = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(dw);
        showPopup(popupWindow, anchor, 0, 0);
        // Pushing the stored list at show time makes the rows reflect the latest setTypes call.
        adapter.setTypes(types);
        popupWindow.setOnDismissListener(new PopupDismissListener());
    }

    public void dismiss() {
        // The isShowing check makes repeated dismiss calls harmless.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Changes the alpha of the whole activity window, where 1 is fully opaque.
     */
    public void setWindowAlpha(float newAlpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = newAlpha;
        activity.getWindow().setAttributes(layoutParams);
    }

    class PopupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            setWindowAlpha(1f);
        }
    }
}
