package com.obvivan.shoppingguide.model;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * One goods item of a list. invalid is 1 for an expired favourite.
 */
public class NormGoodsBean {
    // The JSON type of a goods list.
    public static final Type LIST_TYPE = new TypeToken<List<NormGoodsBean>>() {
    }.getType();

    private String id;
    private String title;
    private double price;
    private double coupon_value;
    private int sales;
    private int invalid;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public double getCoupon_value() {
        return coupon_value;
    }

    public int getSales() {
        return sales;
    }

    public int getInvalid() {
        return invalid;
    }
}
