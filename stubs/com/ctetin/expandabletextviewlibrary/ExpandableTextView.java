// Stand-in for ExpandableTextView (com.ctetin:expandabletextviewlibrary), which no registry serves: text cut to a few
// lines with an ellipsis; a click shows it all, another click cuts it again.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

public class ExpandableTextView extends AppCompatTextView {
    private static final int MAX_LINE = 4;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(MAX_LINE);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : MAX_LINE);
        });
    }

    public void setContent(String content) {
        expanded = false;
        setMaxLines(MAX_LINE);
        setText(content);
    }
}
