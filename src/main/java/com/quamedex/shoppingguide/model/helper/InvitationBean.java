/*
 * Plain holder of invitation data: inviteShow and show_regret_window as ints, integral and ratio
 * as strings, each with a getter and a setter. Unset ints read 0 and unset strings read null, so
 * callers see 0 or null for anything never filled.
 */
package com.quamedex.shoppingguide.model.helper;

public class InvitationBean {

    private int inviteShow;
    private String integral;
    private String ratio;
    private int show_regret_window;

    public int getInviteShow() {
        return inviteShow;
    }

    public void setInviteShow(int inviteShow) {
        this.inviteShow = inviteShow;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public int getShow_regret_window() {
        return show_regret_window;
    }

    public void setShow_regret_window(int show_regret_window) {
        this.show_regret_window = show_regret_window;
    }
}
