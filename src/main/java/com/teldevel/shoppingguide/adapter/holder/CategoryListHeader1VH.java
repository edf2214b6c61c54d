/*
 * Category-list header holder with one ImageView, toCategoryDesc, which ButterKnife fills from
 * image_category_list_header1. It implements View.OnClickListener with an empty onClick.
 */
package com.teldevel.shoppingguide.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app540436.R;

public class CategoryListHeader1VH extends RecyclerView.ViewHolder implements View.OnClickListener {

    //绑定控件
    @Bind(R.id.image_category_list_header1)
    ImageView toCategoryDesc;


    protected CategoryListHeader1VH() {
        super(null);
    }

    //监听器区域----------------------------
    @Override
    public void onClick(View v) {
    }
}
