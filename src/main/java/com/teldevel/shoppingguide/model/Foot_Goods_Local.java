/*
 * Holds one browsing record read from the foot_goods table, filled by fromCursor and exposed
 * through read-only getters.
 */
package com.teldevel.shoppingguide.model;

import android.database.Cursor;

/**
 * 本地保存的浏览记录（足迹）
 */
public class Foot_Goods_Local {

    private String pic;
    private String title;
    private double coupon_value;
    private double price;
    private String sell_num;
    /**
     * Stored time of the visit; queryAll sorts on this column, newest first.
     */
    private long browsing_time;
    /** 0 表示商品已失效 */
    private int overdue;

    /**
     * Reads the cursor's current row by column name, so column order does not matter;
     * getColumnIndexOrThrow throws IllegalArgumentException if a column is missing. The cursor
     * must already be positioned on a row, as the moveToNext loop in queryAll ensures.
     */
    public static Foot_Goods_Local fromCursor(Cursor cursor) {
        Foot_Goods_Local goods = new Foot_Goods_Local();
        goods.pic = cursor.getString(cursor.getColumnIndexOrThrow("pic"));
        goods.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        goods.coupon_value = cursor.getDouble(cursor.getColumnIndexOrThrow("coupon_value"));
        goods.price = cursor.getDouble(cursor.getColumnIndexOrThrow("price"));
        goods.sell_num = cursor.getString(cursor.getColumnIndexOrThrow("sell_num"));
        goods.browsing_time = cursor.getLong(cursor.getColumnIndexOrThrow("browsing_time"));
        goods.overdue = cursor.getInt(cursor.getColumnIndexOrThrow("overdue"));
        return goods;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public double getCoupon_value() {
        return coupon_value;
    }

    public double getPrice() {
        return price;
    }

    public String getSell_num() {
        return sell_num;
    }

    public long getBrowsing_time() {
        return browsing_time;
    }

    public int getOverdue() {
        return overdue;
    }
}
