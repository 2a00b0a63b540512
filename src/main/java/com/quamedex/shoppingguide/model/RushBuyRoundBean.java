/*
 * Carries one round's data as a mutable Serializable bean: seven fields, each reached only through
 * its own getter and setter with no checks. Strings default to null and ints to 0 until set.
 */
package com.quamedex.shoppingguide.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it and stops instances serialised before the change from being read
 * back.
 */
public class RushBuyRoundBean implements Serializable {

    private String round;
    private int round_type;
    /**
     * An int rather than a boolean, so callers compare it to numbers. An instance that was never
     * set reads 0.
     */
    private int is_current;
    private String over;
    private String round_show;
    private String describe;
    private int activity;

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public int getRound_type() {
        return round_type;
    }

    public void setRound_type(int round_type) {
        this.round_type = round_type;
    }

    public int getIs_current() {
        return is_current;
    }

    public void setIs_current(int is_current) {
        this.is_current = is_current;
    }

    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public String getRound_show() {
        return round_show;
    }

    public void setRound_show(String round_show) {
        this.round_show = round_show;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }
}
