/*
 * Adds nothing to NormGoodsBean; it only gives recommended goods a type of their own.
 */
package com.quamedex.shoppingguide.page.detail.bean;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

public class DetailRecommendBean extends NormGoodsBean {
}
