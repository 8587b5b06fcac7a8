package com.obvivan.shoppingguide.model;

import java.io.Serializable;

/**
 * One rush-buy round of today. status: 0 ended, 1 current, 2 upcoming.
 */
public class RushBuyRoundBean implements Serializable {
    private String round;
    private String round_show;
    private int status;

    public String getRound() {
        return round;
    }

    public String getRound_show() {
        return round_show;
    }

    public int getStatus() {
        return status;
    }
}
