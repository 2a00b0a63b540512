/*
 * Contract exposing a screen's parts to code outside the Activity. These are the Activity, an
 * Intent from getIntent10, history and result layouts, a hot-word grid, a tag flow layout, two
 * text inputs, the search button, and hint and clear texts.
 */
package com.quamedex.shoppingguide.ui.activity.contract;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quamedex.shoppingguide.ui.widget.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 意见反馈页
 */
public interface SearchPageView {

    Activity getActivity();

    Intent getIntent10();

    LinearLayout getHistoryLayout();

    GridView getHotWordGrid();

    LinearLayout getResultLayout();

    TextView getClearText();

    TagFlowLayout getTagLayout();

    CleanableEditText getSearchInput();

    EditText getKeywordEdit();

    Button getSearchButton();

    TextView getHintText();
}
