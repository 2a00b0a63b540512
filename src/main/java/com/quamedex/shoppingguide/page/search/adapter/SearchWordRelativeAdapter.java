/*
 * Feeds a list of suggested search words. setData stores the typed keyword and the new list, then
 * calls notifyDataSetChanged so getView rebuilds each row. Each row shows its word with the first
 * occurrence of the keyword colored. A tap on the whole row goes to the click listener and a tap
 * on the arrow icon goes to the select listener, both with the row position. The keyword stays
 * null until setData runs, so rows built from the constructor list show no highlight.
 */
package com.quamedex.shoppingguide.page.search.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.search.bean.GoodsSearchWordRelativeBean;

import java.util.List;

/**
 * 搜索联想词列表：点击联想词直接搜索，点击右侧箭头把联想词填入搜索框；输入的关键词在联想词中标色
 */
public class SearchWordRelativeAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private String keyword;
    /**
     * getCount, getItem and getView read this list without a null check, so neither the
     * constructor nor setData may pass null.
     */
    private List<GoodsSearchWordRelativeBean> words;
    private OnItemClickListener itemClickListener;
    private OnItemSelectListener itemSelectListener;

    public SearchWordRelativeAdapter(Context context, List<GoodsSearchWordRelativeBean> words) {
        this.context = context;
        this.words = words;
        inflater = LayoutInflater.from(context);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnItemSelectListener {
        void onItemSelect(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public void setData(String keyword, List<GoodsSearchWordRelativeBean> words) {
        this.keyword = keyword;
        this.words = words;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public Object getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled and only a null convertView inflates a new layout, so text and
        // listeners must be set again on every call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_search_modules_word_relative_item, parent, false);
        }
        TextView wordText = (TextView) convertView.findViewById(R.id.tv_item_search_word_relative);
        ImageView selectIcon = (ImageView) convertView.findViewById(R.id.img_item_search_word_relative_select);
        String word = words.get(position).getVal();
        // A null word is shown as an empty string so the highlight step below still runs without a
        // null check.
        SpannableString text = new SpannableString(word == null ? "" : word);
        // Only the first match is colored and the match is case-sensitive; for example word "red
        // apple" with keyword "apple" gives start 4 and colors characters 4 up to 9. A null or
        // empty keyword gives -1 and no color.
        int start = TextUtils.isEmpty(keyword) ? -1 : text.toString().indexOf(keyword);
        if (start >= 0) {
            text.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_title)),
                    start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        wordText.setText(text);
        // Both listeners are replaced on each bind and capture this call's position, so a recycled
        // row never reports its old position. The listener fields are read at tap time, so a
        // listener set later takes effect without a rebind.
        convertView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        });
        selectIcon.setOnClickListener(v -> {
            if (itemSelectListener != null) {
                itemSelectListener.onItemSelect(v, position);
            }
        });
        return convertView;
    }
}
