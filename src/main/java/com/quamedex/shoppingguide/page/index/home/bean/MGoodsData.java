/*
 * Carries the data for one goods entry: image labels, a JumpBean, text and numeric values, and int
 * flags, each in a private field with a plain getter and setter. Nothing is computed, validated or
 * defaulted, so every getter returns whatever was last stored, and unset fields read as null, 0,
 * 0.0 or false. Numeric-looking data is split between String fields such as basePrice and
 * basePriceText and double fields such as jiage. A consumer must read the field its source
 * actually fills and parse or format it itself.
 */
package com.quamedex.shoppingguide.page.index.home.bean;

import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.StrLabelBean;

import java.util.List;

public class MGoodsData {
    private ImgLabelBean normalLabel;// 普通标签
    private String normalLabelText;// 普通标签文字
    private ImgLabelBean smallLabel;// 中小标签
    private JumpBean jump;// 跳转信息
    /**
     * Stored by reference and null until set; a caller that changes the list after
     * setBeforeTitleLables will see those changes through getBeforeTitleLables.
     */
    private List<ImgLabelBean> beforeTitleLables;// 标题前的标签
    /**
     * A bare int; this class gives its values no meaning, so whatever each number selects is
     * decided by the code that reads it, and an unset value reads 0.
     */
    private int beforePriceLabelType;// 价格前面的标签类型
    private List<StrLabelBean> underPriceLabels;// 券后价下方的标签
    private String comments;// 评论

    private String createTime;// 创建时间
    private String goodsId;// 商品id
    private int huodongType;// 活动类型
    private int hzQuanOver;//余券
    /**
     * Numeric id kept apart from the String goodsId; the two are set independently and nothing
     * here keeps them in step.
     */
    private long id;
    private String pic;// 主图
    private String quanId;// 优惠券id
    private int salesNum;//销量
    private String startTime;// 开始时间
    private String title;// 标题
    /**
     * Held as ints rather than booleans, so a reader compares against a number; both read 0 until
     * set.
     */
    private int tmall;// 是否天猫
    private int video;// 是否有视频

    private String basePrice;// 基础-券后价
    private String basePriceText;// 基础-券后价-字符串形式
    private String baseSaleNumText;// 基础-销量
    private String xiaoliang;
    /**
     * These doubles are stored exactly as given with no rounding, so binary floating-point results
     * such as 0.1 + 0.2 giving 0.30000000000000004 can show up unless the reader formats them.
     */
    private double yuanjia;
    private double quanJine;
    private double jiage;
    private String dtitle;
    private String fashionTag;

    /**
     * redPacket and red_packet are two separate fields with their own accessors; setting one
     * leaves the other at its previous value, 0.0 by default.
     */
    private double redPacket;// 红包金额
    private double red_packet;// 红包金额
    private ImgLabelBean redPacketImg;// 红包

    public ImgLabelBean getRedPacketImg() {
        return redPacketImg;
    }

    public void setRedPacketImg(ImgLabelBean redPacketImg) {
        this.redPacketImg = redPacketImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getHuodongType() {
        return huodongType;
    }

    public void setHuodongType(int huodongType) {
        this.huodongType = huodongType;
    }

    public int getHzQuanOver() {
        return hzQuanOver;
    }

    public void setHzQuanOver(int hzQuanOver) {
        this.hzQuanOver = hzQuanOver;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getQuanId() {
        return quanId;
    }

    public void setQuanId(String quanId) {
        this.quanId = quanId;
    }

    public int getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(int salesNum) {
        this.salesNum = salesNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTmall() {
        return tmall;
    }

    public void setTmall(int tmall) {
        this.tmall = tmall;
    }

    public int getVideo() {
        return video;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public String getBasePriceText() {
        return basePriceText;
    }

    public void setBasePriceText(String basePriceText) {
        this.basePriceText = basePriceText;
    }

    public String getBaseSaleNumText() {
        return baseSaleNumText;
    }

    public void setBaseSaleNumText(String baseSaleNumText) {
        this.baseSaleNumText = baseSaleNumText;
    }

    public String getXiaoliang() {
        return xiaoliang;
    }

    public void setXiaoliang(String xiaoliang) {
        this.xiaoliang = xiaoliang;
    }

    public double getYuanjia() {
        return yuanjia;
    }

    public void setYuanjia(double yuanjia) {
        this.yuanjia = yuanjia;
    }

    public double getQuanJine() {
        return quanJine;
    }

    public void setQuanJine(double quanJine) {
        this.quanJine = quanJine;
    }

    public double getJiage() {
        return jiage;
    }

    public void setJiage(double jiage) {
        this.jiage = jiage;
    }

    public String getDtitle() {
        return dtitle;
    }

    public void setDtitle(String dtitle) {
        this.dtitle = dtitle;
    }

    public String getFashionTag() {
        return fashionTag;
    }

    public void setFashionTag(String fashionTag) {
        this.fashionTag = fashionTag;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

    public double getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(double redPacket) {
        this.redPacket = redPacket;
    }

    public double getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(double red_packet) {
        this.red_packet = red_packet;
    }

    public ImgLabelBean getNormalLabel() {
        return normalLabel;
    }

    public void setNormalLabel(ImgLabelBean normalLabel) {
        this.normalLabel = normalLabel;
    }

    public String getNormalLabelText() {
        return normalLabelText;
    }

    public void setNormalLabelText(String normalLabelText) {
        this.normalLabelText = normalLabelText;
    }

    public ImgLabelBean getSmallLabel() {
        return smallLabel;
    }

    public void setSmallLabel(ImgLabelBean smallLabel) {
        this.smallLabel = smallLabel;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller change this object's
     * state.
     */
    public List<ImgLabelBean> getBeforeTitleLables() {
        return beforeTitleLables;
    }

    public void setBeforeTitleLables(List<ImgLabelBean> beforeTitleLables) {
        this.beforeTitleLables = beforeTitleLables;
    }

    public int getBeforePriceLabelType() {
        return beforePriceLabelType;
    }

    public void setBeforePriceLabelType(int beforePriceLabelType) {
        this.beforePriceLabelType = beforePriceLabelType;
    }

    /**
     * Returns the same list reference passed to setUnderPriceLabels, or null if it was never set.
     */
    public List<StrLabelBean> getUnderPriceLabels() {
        return underPriceLabels;
    }

    public void setUnderPriceLabels(List<StrLabelBean> underPriceLabels) {
        this.underPriceLabels = underPriceLabels;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
