/*
 * Connects the six views of a category-list goods item to the matching CategoryListVH fields,
 * following ButterKnife's ViewBinder contract. bind looks up each view in source by its R.id and
 * casts it to the field's type: one ImageView, one LinearLayout and four TextViews. unbind nulls
 * the same six fields, so the holder no longer references the item views.
 */
package com.teldevel.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app540436.R;

/**
 * Placed in CategoryListVH's package because the fields it assigns are package-private.
 */
public class CategoryListVH$$ViewBinder<T extends CategoryListVH> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.item_normal_recycler_image_goods_pic = finder.castView((View) finder.findRequiredView(source, R.id.item_normal_recycler_image_goods_pic, "field 'item_normal_recycler_image_goods_pic'"), R.id.item_normal_recycler_image_goods_pic, "field 'item_normal_recycler_image_goods_pic'");
        target.item_normal_recycler_tv_goods_coupon = finder.castView((View) finder.findRequiredView(source, R.id.item_normal_recycler_tv_goods_coupon, "field 'item_normal_recycler_tv_goods_coupon'"), R.id.item_normal_recycler_tv_goods_coupon, "field 'item_normal_recycler_tv_goods_coupon'");
        // The new-item flag is cast to LinearLayout, so another widget type under
        // item_normal_recycler_linear_new_flag makes castView fail. A missing id makes
        // findRequiredView fail with the quoted field name in its message.
        target.item_normal_recycler_linear_new_flag = finder.castView((View) finder.findRequiredView(source, R.id.item_normal_recycler_linear_new_flag, "field 'item_normal_recycler_linear_new_flag'"), R.id.item_normal_recycler_linear_new_flag, "field 'item_normal_recycler_linear_new_flag'");
        target.item_normal_recycler_tv_goods_name = finder.castView((View) finder.findRequiredView(source, R.id.item_normal_recycler_tv_goods_name, "field 'item_normal_recycler_tv_goods_name'"), R.id.item_normal_recycler_tv_goods_name, "field 'item_normal_recycler_tv_goods_name'");
        target.item_normal_recycler_tv_goods_price = finder.castView((View) finder.findRequiredView(source, R.id.item_normal_recycler_tv_goods_price, "field 'item_normal_recycler_tv_goods_price'"), R.id.item_normal_recycler_tv_goods_price, "field 'item_normal_recycler_tv_goods_price'");
        target.item_normal_recycler_tv_sale_num = finder.castView((View) finder.findRequiredView(source, R.id.item_normal_recycler_tv_sale_num, "field 'item_normal_recycler_tv_sale_num'"), R.id.item_normal_recycler_tv_sale_num, "field 'item_normal_recycler_tv_sale_num'");
    }

    @Override
    public void unbind(T target) {
        // Must clear exactly the fields that bind set; leaving one out keeps that view reachable
        // through the holder after unbind.
        target.item_normal_recycler_image_goods_pic = null;
        target.item_normal_recycler_tv_goods_coupon = null;
        target.item_normal_recycler_linear_new_flag = null;
        target.item_normal_recycler_tv_goods_name = null;
        target.item_normal_recycler_tv_goods_price = null;
        target.item_normal_recycler_tv_sale_num = null;
    }
}
