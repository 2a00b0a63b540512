/*
 * Holds the points and dates for one sign-in entry. Points are kept both as an int and as a
 * separate text, and dates as a server value and a formatted value. None of these fields is
 * derived from another.
 */
package com.quamedex.shoppingguide.page.point.bean;

public class SignTreeBean {

    /**
     * 积分数
     */
    private int pointNo;
    /**
     * 积分数文本
     */
    private String pointNoStr;


    /**
     * 服务器日期
     */
    private String dateServer;

    /**
     * 格式化日期
     */
    private String dateFormat;

    /**
     * The text field is not updated by setPointNo: after setPointNo(5), getPointNoStr still
     * returns the earlier text, or null if it was never set.
     */
    public String getPointNoStr() {
        return pointNoStr;
    }

    public void setPointNoStr(String pointNoStr) {
        this.pointNoStr = pointNoStr;
    }

    public int getPointNo() {
        return pointNo;
    }

    public void setPointNo(int pointNo) {
        this.pointNo = pointNo;
    }

    /**
     * The server date and the formatted date are independent strings; setting one does not
     * reformat or fill in the other.
     */
    public String getDateServer() {
        return dateServer;
    }

    public void setDateServer(String dateServer) {
        this.dateServer = dateServer;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }
}
