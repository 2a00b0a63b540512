package com.dtk.lib_base.entity;

/**
 * 一条分享记录
 */
public class ShareHostoryBean {
}
