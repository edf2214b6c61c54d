/*
 * Shows every locally stored browsing record in a vertical list, newest first. All rows are read
 * once in onCreate, on the main thread, into an in-memory list, so the list does not change while
 * the screen stays open.
 */
package com.teldevel.shoppingguide.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.adapter.holder.BrowseGoodsListVH;
import com.teldevel.shoppingguide.db.FootGoodsDbHelper;
import com.teldevel.shoppingguide.model.Foot_Goods_Local;

import java.util.List;

/**
 * 我的足迹：本地保存的浏览记录，最新的在前
 */
public class FootprintActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_footprint);
        FootGoodsDbHelper dbHelper = new FootGoodsDbHelper(this);
        final List<Foot_Goods_Local> records = dbHelper.queryAll();
        // The records are already copied into the list, so the helper can close before the list is
        // bound.
        dbHelper.close();
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_footprint);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<BrowseGoodsListVH>() {
            @Override
            public BrowseGoodsListVH onCreateViewHolder(ViewGroup parent, int viewType) {
                return new BrowseGoodsListVH(LayoutInflater.from(FootprintActivity.this)
                        .inflate(R.layout.item_browse_goods, parent, false), FootprintActivity.this);
            }

            @Override
            public void onBindViewHolder(BrowseGoodsListVH holder, int position) {
                // Each row binds the record at the same position, following the newest-first order
                // of queryAll.
                holder.bindGoods(records.get(position));
            }

            @Override
            public int getItemCount() {
                // An empty table gives an empty list.
                return records.size();
            }
        });
    }
}
