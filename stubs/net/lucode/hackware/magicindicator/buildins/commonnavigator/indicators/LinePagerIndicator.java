// Stand-in for MagicIndicator (net.lucode.hackware:magicindicator), which no registry serves: a rounded line at the
// bottom under the current title, sliding with the pager; as wide as the title (MODE_MATCH_EDGE) or its text
// (MODE_WRAP_CONTENT).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /**
     * The library also has MODE_EXACTLY, a line of fixed width, which this stub lacks.
     */
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<View> titleViews;
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float roundRadius;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Only the first colour is used, so the line keeps one colour. The library's indicator keeps
     * the whole list and blends between neighbouring pages' colours as the pager scrolls.
     */
    public void setColors(Integer... colors) {
        paint.setColor(colors[0]);
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        this.titleViews = titleViews;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleViews == null || titleViews.isEmpty()) {
            return;
        }
        View current = titleViews.get(Math.min(position, titleViews.size() - 1));
        View next = titleViews.get(Math.min(position + 1, titleViews.size() - 1));
        float left = left(current) + (left(next) - left(current)) * positionOffset;
        float right = right(current) + (right(next) - right(current)) * positionOffset;
        lineRect.set(left, getHeight() - lineHeight, right, getHeight());
        invalidate();
    }

    private float contentInset(View title) {
        if (mode != MODE_WRAP_CONTENT || !(title instanceof TextView)) {
            return 0;
        }
        TextView text = (TextView) title;
        return (title.getWidth() - text.getPaint().measureText(text.getText().toString())) / 2;
    }

    private float left(View title) {
        return title.getLeft() + contentInset(title);
    }

    private float right(View title) {
        return title.getRight() - contentInset(title);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
