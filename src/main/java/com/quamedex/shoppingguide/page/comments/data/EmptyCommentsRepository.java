package com.quamedex.shoppingguide.page.comments.data;

import com.quamedex.shoppingguide.page.comments.contract.CommentsPresenterContract;

/**
 * 评论数据层
 */
public class EmptyCommentsRepository implements CommentsPresenterContract.Presenter {
}
