// Stand-in for Alibaba Baichuan's AlibcTradeResult (com.alibaba.baichuan), which no registry serves: never produced,
// as no trade succeeds.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
