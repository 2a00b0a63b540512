/*
 * Binds a list of related words, one TextView row each, and forwards taps to an optional listener
 * with the tapped row's position. getItem turns that position back into the word's entry. The list
 * reference is kept as given, and the adapter has no method to replace it.
 */
package com.quamedex.shoppingguide.page.search.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.page.search.bean.SearchResultCardBean;

import java.util.List;

/**
 * 搜索结果关键词卡片中横向排列的相关热词
 */
public class RecSearchCardSubAdapter extends RecyclerView.Adapter<RecSearchCardSubAdapter.SubWordVH> {

    private Activity activity;
    private List<SearchResultCardBean.RankSearchWordSubCardBean> subWords;
    private OnItemClickListener itemClickListener;

    public RecSearchCardSubAdapter(Activity activity, List<SearchResultCardBean.RankSearchWordSubCardBean> subWords) {
        this.activity = activity;
        this.subWords = subWords;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public SearchResultCardBean.RankSearchWordSubCardBean getItem(int position) {
        return subWords.get(position);
    }

    @Override
    public SubWordVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params;
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.layout_search_modules_result_card_sub_item, parent, false);
        return new SubWordVH(itemView);
    }

    @Override
    public void onBindViewHolder(final SubWordVH holder, int position) {
        holder.wordText.setText(subWords.get(position).getWord());
        // The listener is looked up at click time and receives getLayoutPosition, the row's
        // current place, which can differ from the bound position after changes.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return subWords.size();
    }

    /**
     * Looks up the word TextView once per holder, so each bind only sets text.
     */
    static class SubWordVH extends RecyclerView.ViewHolder {
        TextView wordText;

        SubWordVH(View itemView) {
            super(itemView);
            wordText = (TextView) itemView.findViewById(R.id.tv_search_card_sub_word);
        }
    }
}
