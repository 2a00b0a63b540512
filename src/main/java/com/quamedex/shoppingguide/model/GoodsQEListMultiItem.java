/*
 * Multi-type list entry whose adapter item type is its style field; TOP_STYLE and LIST_STYLE name
 * the style values.
 */
package com.quamedex.shoppingguide.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GoodsQEListMultiItem implements MultiItemEntity {

	public static final int TOP_STYLE =1;
	public static final int LIST_STYLE =2;


	private int style;



	@Override
	public int getItemType() {
		return style;
	}


}
