/*
 * Matches RefreshGifHeaderView, but the onMove guards are written as nested conditions instead of
 * early returns. Its log lines use the RefreshGifHeaderView text, so the log does not tell the two
 * headers apart.
 */
package com.quamedex.shoppingguide.ui.widget.refreshview;

import android.content.Context;
import android.util.AttributeSet;

import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.dataoke.shoppingguide.app719308.R;
import com.quamedex.shoppingguide.util.common.LogUtil;

/**
 * 自定义刷新头文件
 */

public class RefreshGifHeaderViewHome extends SwipeRefreshHeaderLayout {
	private int headerHeight;
	public final int STATE_PULL = 0x01, STATE_RELEASE = 0x02, STATE_NONE = -1;
	private Context context;

	public RefreshGifHeaderViewHome(Context context) {
		this(context, null);
	}

	public RefreshGifHeaderViewHome(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RefreshGifHeaderViewHome(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Reads the same dimension resource as RefreshGifHeaderView, so both headers have the same
		// height threshold.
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
		} else {
			// Passes exactly the moves the other class lets through: automatic moves that are
			// complete or whose offset exceeds headerHeight. With a height of 100, offset 100
			// passes only when complete.
			if (isComplete || offset > headerHeight) {
				// Inside this branch an offset below headerHeight again means isComplete is true.
				if (offset < headerHeight) {
				} else {
				}
			}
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
