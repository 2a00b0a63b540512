// Stand-in for ExpandableTextView (me.chensir:expandabletextview), which no registry serves: a text cut to a few lines,
// with a toggle ("展开"/"收起") under it when the text is longer; tells its listener of the state and collapsed height.
package me.chensir.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableTextView extends LinearLayout {
    /**
     * Fixed at 8 in this stub, which ignores attrs; ExpandableTextView reads the collapsed line
     * count from its layout attributes, with 8 as the default.
     */
    private static final int MAX_COLLAPSED_LINES = 8;
    private final TextView textView;
    private final TextView toggle;
    private boolean collapsed = true;
    private boolean relayout;
    private int mCollapsedHeight = -1;
    private OnExpandStateChangeListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        toggle = new TextView(context);
        // This stub switches state at once with no height animation and tells the listener on the
        // click; ExpandableTextView animates the change.
        toggle.setOnClickListener(v -> {
            collapsed = !collapsed;
            relayout = true;
            requestLayout();
            if (listener != null) {
                listener.onExpandStateChanged(textView, !collapsed);
            }
        });
        addView(textView);
        addView(toggle);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    /** The collapsed height known already: the listener hears of a collapsed height only when it differs. */
    public void setmCollapsedHeight(int collapsedHeight) {
        mCollapsedHeight = collapsedHeight;
    }

    public void setText(CharSequence text, boolean collapsed) {
        this.collapsed = collapsed;
        relayout = true;
        textView.setText(text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!relayout) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;
        toggle.setVisibility(GONE);
        textView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (textView.getLineCount() <= MAX_COLLAPSED_LINES) {
            return;
        }
        toggle.setText(collapsed ? "展开" : "收起");
        toggle.setVisibility(VISIBLE);
        if (collapsed) {
            textView.setMaxLines(MAX_COLLAPSED_LINES);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (collapsed && getMeasuredHeight() != mCollapsedHeight && listener != null) {
            mCollapsedHeight = getMeasuredHeight();
            listener.onCollapsedHeightMeasured(mCollapsedHeight);
        }
    }

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);

        void onCollapsedHeightMeasured(int collapsedHeight);
    }
}
