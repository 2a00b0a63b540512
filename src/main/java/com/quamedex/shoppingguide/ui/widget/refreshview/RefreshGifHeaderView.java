/*
 * A pull-to-refresh header for SwipeToLoadLayout that writes a log line for each lifecycle
 * callback. Its constructor reads the header height from a dimension resource. onMove returns at
 * once for manual drags, and compares the offset with that height only for automatic moves that
 * are complete or have gone past it.
 */
package com.quamedex.shoppingguide.ui.widget.refreshview;

import android.content.Context;
import android.util.AttributeSet;

import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.util.common.LogUtil;

/**
 * GIF自定义刷新头文件
 */
public class RefreshGifHeaderView extends SwipeRefreshHeaderLayout {
	private int headerHeight;
	private Context context;
	public final int STATE_PULL = 0x01;
	public final int STATE_RELEASE = 0x02;
	public final int STATE_NONE = -1;
	public RefreshGifHeaderView(Context context) {
		this(context, null);
	}

	public RefreshGifHeaderView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RefreshGifHeaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// The pixel offset truncates the dimension to a whole number of pixels.
		headerHeight = getResources().getDimensionPixelOffset(R.dimen.refresh_header_height_gif);
		this.context = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		LogUtil.log("RefreshGifHeaderView_onFinishInflate---->");
	}

	@Override
	public void onRefresh() {
		LogUtil.log("RefreshGifHeaderView_onRefresh---->");
	}

	@Override
	public void onPrepare() {
		LogUtil.log("RefreshGifHeaderView_onPrepare---->");
	}

	@Override
	public void onMove(int offset, boolean isComplete, boolean automatic) {
		if (!automatic) {
			return;
		}
		// With headerHeight 100, an automatic move at offset 100 that isn't complete returns here.
		// Offset 101, or any completed move, goes on to the comparison.
		if (!isComplete && offset <= headerHeight) {
			return;
		}
		// Past the early returns, an offset below headerHeight can only come from a completed
		// move.
		if(offset < headerHeight){

		}else{

		}
	}

	@Override
	public void onRelease() {
		LogUtil.log("RefreshGifHeaderView_onRelease---->");
	}

	@Override
	public void onComplete() {
		LogUtil.log("RefreshGifHeaderView_onComplete---->");
	}

	@Override
	public void onReset() {
		LogUtil.log("RefreshGifHeaderView_onReset---->");
	}
}
