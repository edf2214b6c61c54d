/*
 * Holder for a category-list goods item. Its six views (picture, coupon, new flag, name, price and
 * sales count) are package-private @Bind fields that CategoryListVH$$ViewBinder fills. The class
 * itself writes no data into them.
 */
package com.teldevel.shoppingguide.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app540436.R;

public class CategoryListVH extends RecyclerView.ViewHolder {

    //控件绑定----------------------------------
    @Bind(R.id.item_normal_recycler_image_goods_pic)
    ImageView item_normal_recycler_image_goods_pic;
    @Bind(R.id.item_normal_recycler_tv_goods_coupon)
    TextView item_normal_recycler_tv_goods_coupon;
    @Bind(R.id.item_normal_recycler_linear_new_flag)
    LinearLayout item_normal_recycler_linear_new_flag;
    @Bind(R.id.item_normal_recycler_tv_goods_name)
    TextView item_normal_recycler_tv_goods_name;
    @Bind(R.id.item_normal_recycler_tv_goods_price)
    TextView item_normal_recycler_tv_goods_price;
    @Bind(R.id.item_normal_recycler_tv_sale_num)
    TextView item_normal_recycler_tv_sale_num;


    /**
     * Protected, so only subclasses and same-package code can construct it. It passes null to the
     * superclass instead of an item view.
     */
    protected CategoryListVH() {
        super(null);
    }

}
