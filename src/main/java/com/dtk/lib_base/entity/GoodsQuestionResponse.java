package com.dtk.lib_base.entity;

/**
 * 商品问答
 */
public class GoodsQuestionResponse {
}
