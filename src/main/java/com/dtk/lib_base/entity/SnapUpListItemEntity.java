package com.dtk.lib_base.entity;

/**
 * 疯抢榜条目
 */
public class SnapUpListItemEntity {
}
