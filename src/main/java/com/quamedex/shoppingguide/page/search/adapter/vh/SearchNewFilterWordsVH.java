/*
 * Shows the filter words of one search result as a grid of tappable items in a RecyclerView row.
 * bindModule takes the filter module from the item and then calls bindWords. Only a non-empty word
 * list leads on: the row sizes the grid's container from the row count and picks the column count
 * from the style string. It then installs a WordsAdapter. A tap on a word goes to the listener
 * held by this holder, which is read at tap time, so setOnWordClickListener must be called before
 * any word is tapped.
 */
package com.quamedex.shoppingguide.page.search.adapter.vh;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.search.entity.SearchFilterModule;
import com.quamedex.shoppingguide.page.search.entity.SearchGoodsItem;
import com.quamedex.shoppingguide.ui.widget.NoScrollGridView;
import com.quamedex.shoppingguide.util.common.DisplayUtil;
import com.dtk.lib_base.utinity.PriceFormatter;

import java.util.List;

public final class SearchNewFilterWordsVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Activity activity;
    private Context context;

    private SearchGoodsItem module;
    private SearchFilterModule filter;
    private List<String> words;
    private String style;

    @Bind(R.id.frame_search_modules_word_filter)
    LinearLayout frame_search_modules_word_filter;
    @Bind(R.id.linear_search_modules_word_filter_gird_base)
    LinearLayout linear_search_modules_word_filter_gird_base;
    @Bind(R.id.gird_search_modules_word_filter)
    NoScrollGridView gird_search_modules_word_filter;
    private WordsAdapter adapter;

    /**
     * Views are bound before anything else touches the annotated fields, and the application
     * context is the one handed to the adapter for inflation.
     */
    public SearchNewFilterWordsVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        context = activity.getApplicationContext();
        this.activity = activity;

    }

    /**
     * A null module or a null filter returns without touching any view, so the row keeps whatever
     * adapter and height it already had.
     */
    public void bindModule(SearchGoodsItem module) {
        this.module = module;
        if (null != this.module) {
            filter = this.module.getFilterModule();
            if (null != filter) {
                bindWords();
            }
        }
    }

    private void bindWords() {
        style = filter.getStyle();
        words = filter.getWords();
        // A null or empty list skips both the resizing and the adapter, again leaving earlier
        // state in place.
        if (words != null && words.size() > 0) {
            applyGridLayout();
            adapter = new WordsAdapter(context, words);
            gird_search_modules_word_filter.setAdapter(adapter);
        }
    }

    /**
     * Column count comes from the trimmed style. "horizontal" gives one column, while "grid", any
     * other value, or an empty or null style gives three.
     */
    private void applyGridLayout() {
        int numColumns = 3;
        if (!TextUtils.isEmpty(style)) {
            style = style.trim();
            switch (style) {
                case "grid":
                    numColumns = 3;
                    break;
                case "horizontal":
                    numColumns = 1;
                    break;
                default:
                    numColumns = 3;
                    break;
            }
        }
        // Size the grid's container from the number of rows
        double lineF = Math.ceil((double) words.size() / numColumns);
        // For example, 7 words in 3 columns gives lineF = ceil(7/3) = 3 rows and linesMin = 2
        // gaps. The height is then 3*22 + 10 + 2*10 = 96 dp before conversion to pixels. Each row
        // counts 22 dp, plus 10 dp overall and 10 dp per gap, which matches the vertical spacing
        // set below.
        double linesMin = lineF - 1d;
        LinearLayout.LayoutParams baseParams = (LinearLayout.LayoutParams)
                linear_search_modules_word_filter_gird_base.getLayoutParams();
        int calcHeight = DisplayUtil.dpToPx(PriceFormatter.round(lineF) * 22d + 10d + linesMin * 10d);
        baseParams.height = calcHeight;
        baseParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        linear_search_modules_word_filter_gird_base.setLayoutParams(baseParams);
        gird_search_modules_word_filter.setNumColumns(numColumns);
        // Only the three-column layout gets horizontal spacing, since a single column has no gaps
        // between columns.
        if (numColumns == 3) {
            gird_search_modules_word_filter.setHorizontalSpacing(DisplayUtil.dpToPx(10d));
            gird_search_modules_word_filter.setVerticalSpacing(DisplayUtil.dpToPx(10d));
        } else {
            gird_search_modules_word_filter.setVerticalSpacing(DisplayUtil.dpToPx(10d));

        }
    }

    /**
     * Empty, and the holder is never registered as a click listener here, so word taps go only
     * through OnWordClickListener.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Serves the word list to the grid and reuses item views through a holder stored in each
     * view's tag.
     */
    class WordsAdapter extends BaseAdapter {

        private Context context;

        private LayoutInflater inflater = null;// inflater用于将布局填充到view
        private List<String> words;

        public WordsAdapter(Context context, List<String> words) {
            this.context = context;
            // Keeps the list reference it was given rather than a copy.
            this.words = words;
            inflater = LayoutInflater.from(context.getApplicationContext());// 初始化inflater
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }


        @Override
        public int getCount() {
            return words.size();
        }

        @Override
        public Object getItem(int position) {
            return getWord(position);
        }

        public String getWord(int position) {
            return words.get(position);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the item id.
            return i;
        }


        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            WordViewHolder holder = null;
            // A fresh view is inflated and its holder attached as tag; a recycled view just reads
            // the holder back.
            if (convertView == null) {
                holder = new WordViewHolder();
                convertView = inflater.inflate(R.layout
                        .layout_search_modules_result_list_words_filter_item, null);
                holder.container = (LinearLayout) convertView.findViewById(R.id
                        .linear_item_search_new_filter_words_base);
                holder.wordView = (TextView) convertView.findViewById(R.id
                        .tv_item_search_new_filter_words);
                convertView.setTag(holder);
            } else {
                holder = (WordViewHolder) convertView.getTag();
            }

            final String word = words.get(position);
            holder.wordView.setText(word);
            // A new listener is attached on every call and captures this position's word. A
            // recycled view therefore reports the word it currently shows.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onWordClick(word);
                }
            });


            return convertView;
        }

        private class WordViewHolder {
            LinearLayout container;
            TextView wordView;
        }
    }

    /**
     * One listener serves every word of the row. Replacing it also changes where taps on an
     * already installed adapter go.
     */
    private OnWordClickListener listener;


    public void setOnWordClickListener(OnWordClickListener listener) {
        this.listener = listener;
    }


    public interface OnWordClickListener {
        void onWordClick(String word);
    }

}
