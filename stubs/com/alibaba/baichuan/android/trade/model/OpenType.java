// Stand-in for Alibaba Baichuan's OpenType (com.alibaba.baichuan), which no registry serves.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Native
}
