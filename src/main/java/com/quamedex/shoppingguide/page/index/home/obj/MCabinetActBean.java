/*
 * Groups a type code, one top entry and a list of further entries, where each entry pairs a title,
 * an image URL string and a JumpBean. Nothing is derived or checked. An unset top entry or list
 * stays null and an unset type stays 0.
 */
package com.quamedex.shoppingguide.page.index.home.obj;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

public class MCabinetActBean {

    private int cabinetType;
    private CabinetAct cabinetActTop;
    private List<CabinetAct> cabinetActList;

    public int getCabinetType() {
        return cabinetType;
    }

    public void setCabinetType(int cabinetType) {
        this.cabinetType = cabinetType;
    }

    public CabinetAct getCabinetActTop() {
        return cabinetActTop;
    }

    public void setCabinetActTop(CabinetAct cabinetActTop) {
        this.cabinetActTop = cabinetActTop;
    }

    public List<CabinetAct> getCabinetActList() {
        return cabinetActList;
    }

    public void setCabinetActList(List<CabinetAct> cabinetActList) {
        this.cabinetActList = cabinetActList;
    }

    /**
     * Its fields are package-private, so same-package code can read or write them directly without
     * the accessors, which only copy values in and out.
     */
    public static class CabinetAct {
        String cabTitle;
        String cabImgUrl;
        JumpBean jumpBean;

        public String getCabTitle() {
            return cabTitle;
        }

        public void setCabTitle(String cabTitle) {
            this.cabTitle = cabTitle;
        }

        public String getCabImgUrl() {
            return cabImgUrl;
        }

        public void setCabImgUrl(String cabImgUrl) {
            this.cabImgUrl = cabImgUrl;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }

        public void setJumpBean(JumpBean jumpBean) {
            this.jumpBean = jumpBean;
        }
    }
}
