/*
 * Records the goods a user has browsed. saveFromDetail turns a detail bean into a local row, then
 * either refreshes the browse time of an existing row or inserts a new one. The remaining methods
 * pass list saves, paged queries, deletes and counts straight to FootGoodsDao.
 */
package com.quamedex.shoppingguide.biz;

import android.content.ContentValues;

import com.quamedex.shoppingguide.biz.contract.FootGoodsBiz;
import com.quamedex.shoppingguide.dao.FootGoodsDaoImpl;
import com.quamedex.shoppingguide.dao2.FootGoodsDao;
import com.quamedex.shoppingguide.model.db.Foot_Goods_Local;
import com.quamedex.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.quamedex.shoppingguide.util.TimeUtil;
import com.quamedex.shoppingguide.util.common.LogUtil;
import com.quamedex.shoppingguide.util.date.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class FootGoodsBizImpl implements FootGoodsBiz {
    private FootGoodsDao footGoodsDao = new FootGoodsDaoImpl();

    /**
     * 存足迹商品，从详情
     */
    @Override
    public void saveFromDetail(GoodsDetailNewBean goodsDetail) {
        Foot_Goods_Local foot_goods_local = new Foot_Goods_Local();
        foot_goods_local.setDetail_id(goodsDetail.getId());
        foot_goods_local.setGoods_id(goodsDetail.getGoods_id());
        foot_goods_local.setPic(goodsDetail.getImage());
        foot_goods_local.setTitle(goodsDetail.getTitle());
        foot_goods_local.setSell_num(goodsDetail.getSell_num());
        foot_goods_local.setPrice(goodsDetail.getPrice());
        foot_goods_local.setCoupon_value(goodsDetail.getQuan_price());
        foot_goods_local.setOverdue(goodsDetail.getOverdue());

        // The server time is treated as seconds and multiplied by 1000 before formatting; for
        // example, 1700 becomes 1700000 ms.
        long now = TimeUtil.getServerTime();
        LogUtil.log("FootGoodsBiz---saveFootGoodsByGoodsDetailNew--server-->" + goodsDetail.getId() + "<<<<>>>" + now);
        String time = DateUtils.formatDateTime(now * 1000l);
        foot_goods_local.setBrowsing_time(time);
        LogUtil.log("FootGoodsBiz--saveFootGoodsByGoodsDetailNew--server-format-->" + goodsDetail.getId() + "<<<<>>>" + time);

        // Matches on goods_id, not the detail id, and the value is concatenated without quotes.
        String where = "goods_id=" + goodsDetail.getGoods_id();
        ContentValues values = new ContentValues();
        values.put("browsing_time",time);

        //存在--更新
        if (footGoodsDao.queryFootGoods(where,"browsing_time").size() > 0) {
            //当前的商品更新商品浏览时间
            footGoodsDao.updateFootGoods(values,where);
            LogUtil.log("FootGoodsBiz--saveFootGoodsByGoodsDetailNew--update-->" + goodsDetail.getId() + "<<<<>>>" + time);
        }else {
            //不存在--加入
            footGoodsDao.insertFootGoods(foot_goods_local);
            LogUtil.log("FootGoodsBiz--saveFootGoodsByGoodsDetailNew--save-->" + goodsDetail.getId() + "<<<<>>>" + time);
        }
    }

    /**
     * 存足迹商品列表
     */
    @Override
    public void saveFootGoodsList(List<Foot_Goods_Local> foot_goods_local_list) {
        footGoodsDao.insertFootGoodsList(foot_goods_local_list);
    }

    /**
     * 查询足迹商品
     *
     * @param where    where 条件
     * @param order_by order by 条件
     */
    @Override
    public ArrayList<Foot_Goods_Local> findFootGoods(String where, String order_by, int limit, int offset) {
        // limit and offset page through the rows; for example, limit 20 with offset 40 returns the
        // third page of twenty.
        return footGoodsDao.queryFootGoodsPage(where, order_by, limit, offset);
    }

    /**
     * 删除足迹列表
     */
    @Override
    public int deleteFootGoods(String where) {
        // Returns the DAO's count of deleted rows unchanged.
        return footGoodsDao.deleteFootGoods(where);
    }

    /**
     * 统计足迹总数
     */
    @Override
    public int countFootGoods() {
        return footGoodsDao.countFootGoods();
    }
}
