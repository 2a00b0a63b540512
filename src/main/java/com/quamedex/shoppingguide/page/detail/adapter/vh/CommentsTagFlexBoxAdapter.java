/*
 * Shows each KeyWord as a tag cell, using layout_cell_coments_tag, whose label_name reads
 * word(count). convert delegates to bindKeyWord, so a subclass can change the label by overriding
 * bindKeyWord alone.
 */
package com.quamedex.shoppingguide.page.detail.adapter.vh;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app719308.R;
import com.dtk.lib_base.entity.KeyWord;

import java.util.List;
import java.util.Locale;

public class CommentsTagFlexBoxAdapter extends BaseQuickAdapter<KeyWord, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, KeyWord item) {
        bindKeyWord(helper, item);
    }

    public CommentsTagFlexBoxAdapter(List<KeyWord> data) {
        super(R.layout.layout_cell_coments_tag, data);
    }

    protected void bindKeyWord(BaseViewHolder helper, KeyWord item) {
        // A word with a count of 12 renders as word(12).
        helper.setText(R.id.label_name, String.format(Locale.CHINESE, "%s(%s)", item.getWord(), item.getCount()));
    }
}
