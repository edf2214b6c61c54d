/*
 * Opens the foot_goods.db SQLite file at schema version 1, creates the single browsing-record
 * table on first open, and reads every row back as Foot_Goods_Local objects.
 */
package com.teldevel.shoppingguide.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.teldevel.shoppingguide.model.Foot_Goods_Local;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览记录（足迹）的本地表
 */
public class FootGoodsDbHelper extends SQLiteOpenHelper {

    public static final String TABLE = "foot_goods";

    public FootGoodsDbHelper(Context context) {
        super(context, "foot_goods.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // These column names must match the ones Foot_Goods_Local.fromCursor looks up by name.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, pic TEXT, title TEXT,"
                + " coupon_value REAL, price REAL, sell_num TEXT, browsing_time INTEGER, overdue INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Every record, newest first. */
    public List<Foot_Goods_Local> queryAll() {
        List<Foot_Goods_Local> list = new ArrayList<>();
        // Ordering by browsing_time DESC puts the latest visits first; an empty table yields an
        // empty list.
        Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "browsing_time DESC");
        while (cursor.moveToNext()) {
            list.add(Foot_Goods_Local.fromCursor(cursor));
        }
        // Closed only after the loop, once every row has been copied into the list.
        cursor.close();
        return list;
    }
}
