/*
 * Holds one goods item parsed from a server list response, built by fromJson and read through
 * getters.
 */
package com.teldevel.shoppingguide.model;

import org.json.JSONObject;

/**
 * 商品列表中的一件商品
 */
public class GoodsNormalBean {

    private String image;
    private double coupon_value;
    /**
     * Defaults to 0 when the key is absent.
     */
    private int is_new;
    private String title;
    private double price;
    /** 月销量，文本 */
    private String sell_num;

    /**
     * Uses the opt getters so a missing key never throws: absent strings become empty and absent
     * numbers become 0, so an item without price gets price 0.
     */
    public static GoodsNormalBean fromJson(JSONObject json) {
        GoodsNormalBean bean = new GoodsNormalBean();
        bean.image = json.optString("image");
        bean.coupon_value = json.optDouble("coupon_value", 0);
        bean.is_new = json.optInt("is_new");
        bean.title = json.optString("title");
        bean.price = json.optDouble("price", 0);
        bean.sell_num = json.optString("sell_num");
        return bean;
    }

    public String getImage() {
        return image;
    }

    public double getCoupon_value() {
        return coupon_value;
    }

    public int getIs_new() {
        return is_new;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public String getSell_num() {
        return sell_num;
    }
}
