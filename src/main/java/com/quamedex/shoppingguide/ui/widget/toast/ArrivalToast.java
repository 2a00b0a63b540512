/*
 * Creates a toast that shows a text in its own layout at the top of the screen, placed below the
 * status bar.
 */
package com.quamedex.shoppingguide.ui.widget.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.util.common.DisplayUtil;

public class ArrivalToast extends Toast {

    public static Toast createArrivalToast(Context context,
                                           CharSequence text,
                                           int duration) {
        final Toast toast = new Toast(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.layout_toast_news_arrival, null);
        TextView textView = layout.findViewById(R.id.tv_toast_arrival);
        textView.setText(text);

        toast.setView(layout);
        // The vertical offset is the status bar height plus 75 dp in pixels; for example, 72 plus
        // 225 puts the toast 297 px below the top edge.
        toast.setGravity(Gravity.TOP, 0, DisplayUtil.getStatusBarHeight()
                + DisplayUtil.dpToPx(75.0));
        return toast;
    }

    protected ArrivalToast() {
        super(null);
    }
}
