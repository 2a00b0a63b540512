/*
 * Holds a description string, a list of rounds and two picture entries, one left and one right,
 * each picture carrying a title, an image string and a JumpBean. Each round keeps its goods as one
 * JSON string rather than a parsed list, so whoever reads it must parse it, and nothing here does.
 * Fields are only stored and returned. They stay null or 0 until set.
 */
package com.quamedex.shoppingguide.page.index.home.obj;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

public class MCabinetDdqData {
    private String ddqDesc;
    private List<RoundBean> roundList;
    private CabinetPic cabinetPicLeft;
    private CabinetPic cabinetPicRight;

    public String getDdqDesc() {
        return ddqDesc;
    }

    public void setDdqDesc(String ddqDesc) {
        this.ddqDesc = ddqDesc;
    }

    public List<RoundBean> getRoundList() {
        return roundList;
    }

    public void setRoundList(List<RoundBean> roundList) {
        this.roundList = roundList;
    }

    public CabinetPic getCabinetPicLeft() {
        return cabinetPicLeft;
    }

    public void setCabinetPicLeft(CabinetPic cabinetPicLeft) {
        this.cabinetPicLeft = cabinetPicLeft;
    }

    public CabinetPic getCabinetPicRight() {
        return cabinetPicRight;
    }

    public void setCabinetPicRight(CabinetPic cabinetPicRight) {
        this.cabinetPicRight = cabinetPicRight;
    }

    /**
     * One round entry: display text, a second text field, an int status with a separate string
     * form, and the goods JSON. The int and string status are set independently, so nothing keeps
     * them in agreement.
     */
    public static class RoundBean {

        private String roundShow;
        private String roundShowIntent;
        private int roundStatus;
        private String roundStatusStr;
        /**
         * Stored as text exactly as set, and setting it does not check that it is valid JSON.
         */
        private String roundGoodsListJsonStr;

        public String getRoundShow() {
            return roundShow;
        }

        public void setRoundShow(String roundShow) {
            this.roundShow = roundShow;
        }

        public String getRoundShowIntent() {
            return roundShowIntent;
        }

        public void setRoundShowIntent(String roundShowIntent) {
            this.roundShowIntent = roundShowIntent;
        }

        public int getRoundStatus() {
            return roundStatus;
        }

        public void setRoundStatus(int roundStatus) {
            this.roundStatus = roundStatus;
        }

        public String getRoundStatusStr() {
            return roundStatusStr;
        }

        public void setRoundStatusStr(String roundStatusStr) {
            this.roundStatusStr = roundStatusStr;
        }

        public String getRoundGoodsListJsonStr() {
            return roundGoodsListJsonStr;
        }

        public void setRoundGoodsListJsonStr(String roundGoodsListJsonStr) {
            this.roundGoodsListJsonStr = roundGoodsListJsonStr;
        }
    }

    /**
     * Used for both the left and right pictures. Which side an entry belongs to is decided only by
     * which setter received it.
     */
    public static class CabinetPic {
        String cabTitle;
        String cabImage;
        JumpBean jumpBean;

        public String getCabTitle() {
            return cabTitle;
        }

        public void setCabTitle(String cabTitle) {
            this.cabTitle = cabTitle;
        }

        public String getCabImage() {
            return cabImage;
        }

        public void setCabImage(String cabImage) {
            this.cabImage = cabImage;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }

        public void setJumpBean(JumpBean jumpBean) {
            this.jumpBean = jumpBean;
        }
    }
}
