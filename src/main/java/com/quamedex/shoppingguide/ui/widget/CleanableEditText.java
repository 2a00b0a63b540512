/*
 * EditText that shows a clear icon at its right edge and empties the text when that icon is
 * tapped. Initialization captures the right compound drawable as the icon and hides it. A focus
 * listener shows it only when the field is focused and not empty, and a text watcher shows it
 * whenever the text is non-empty. onTouchEvent clears the text on a touch release inside the
 * icon's horizontal band.
 */
package com.quamedex.shoppingguide.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

@SuppressLint("ClickableViewAccessibility")
public class CleanableEditText extends EditText {

    // 清除按钮Drawable
    private Drawable clearDrawable;
    private boolean hasFocus;

    public CleanableEditText(Context context) {
        super(context);
        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 获取删除图标的引用
     */
    private void init() {
        // 1：删除按钮图片
        clearDrawable = getCompoundDrawables()[2];

        // 2：设置焦点改变的监听
        setOnFocusChangeListener(new FocusChangeListener());

        // 3：文本改变监听
        addTextChangedListener(new ClearTextWatcher());

        // 4: 设置删除按钮不可见
        setClearDrawableVisible(false);
    }

    /**
     * 点击删除图标区域时清空文本
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The band lies between the total right padding, which includes the icon's width, and the
        // plain right padding; when the icon is hidden the two are equal, so no release can clear
        // the text.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP: {
                // 1：得到有效区域：右侧drawable所在的范围
                boolean isValidRange = (event.getX() > (getWidth() - getTotalPaddingRight()))
                        && (event.getX() < (getWidth() - getPaddingRight()));

                // 2：清空操作
                if (isValidRange) {
                    // 设置为空即可
                    setText("");
                }

                break;
            }
        }

        // The event still goes to EditText, so a tap on the icon also moves focus and the cursor
        // as usual.
        return super.onTouchEvent(event);
    }

    /**
     * 设置删除图标是否可见
     */
    public void setClearVisible(boolean isVisible) {
        // 1：参数不同、对应删除按钮的显示
        Drawable clearDrawable = isVisible ? this.clearDrawable : null;

        // 2：设置删除按钮
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], clearDrawable,
                getCompoundDrawables()[3]);
    }

    /**
     * Only stores the flag; the icon is not changed.
     */
    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }

    /**
     * 设置清除图标的显示与隐藏
     */
    protected void setClearDrawableVisible(boolean isVisible) {
        // 1：参数不同、对应删除按钮的显示
        Drawable clearDrawable = isVisible ? this.clearDrawable : null;

        // 2：设置删除按钮
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], clearDrawable,
                getCompoundDrawables()[3]);
    }

    /**
     * Focus loss always hides the icon and focus gain shows it only for non-empty text; if the
     * layout set no right drawable, clearDrawable is null and showing it leaves the right slot
     * empty.
     */
    private class FocusChangeListener implements
            android.view.View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            CleanableEditText.this.hasFocus = hasFocus;

            if (CleanableEditText.this.hasFocus) {
                boolean hasContent = getText().toString().length() >= 1;
                // 有内容时、设置删除图标显示
                setClearDrawableVisible(hasContent);
            } else {
                // 未获取焦点、隐藏删除按钮图标
                setClearDrawableVisible(false);
            }
        }
    }

    private class ClearTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable editable) {
            // Only content is checked, not focus, so text set from code on an unfocused field also
            // shows the icon.
            boolean hasFocusAndHasContent = getText().toString().length() >= 1;
            // 有内容时、设置删除图标显示
            setClearDrawableVisible(hasFocusAndHasContent);
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }
    }

}
