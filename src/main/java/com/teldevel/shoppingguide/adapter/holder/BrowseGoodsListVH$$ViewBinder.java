/*
 * Fills the view fields of a BrowseGoodsListVH from its item layout and clears them again,
 * following ButterKnife's ViewBinder contract. ButterKnife.bind(this, itemView) in the holder's
 * constructor leads to bind here. bind looks up each of the eight views by its R.id and casts it
 * to the field's declared type. unbind sets the same eight fields back to null. The two methods
 * must name the same fields, or a field would keep holding a view after unbind.
 */
package com.teldevel.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app540436.R;

/**
 * Sits in the holder's package because the fields it writes are package-private, not private.
 */
public class BrowseGoodsListVH$$ViewBinder<T extends BrowseGoodsListVH> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails if the id is absent from the source view, and the quoted field
        // name appears in that error. castView then casts to ImageView, so a different widget type
        // under this id also fails here.
        target.item_recycler_goods_pic = finder.castView((View) finder.findRequiredView(source, R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'"), R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'");
        target.item_recycler_goods_name = finder.castView((View) finder.findRequiredView(source, R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'"), R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'");
        target.item_recycler_goods_price_coupon = finder.castView((View) finder.findRequiredView(source, R.id.item_recycler_goods_price_coupon, "field 'item_recycler_goods_price_coupon'"), R.id.item_recycler_goods_price_coupon, "field 'item_recycler_goods_price_coupon'");
        target.item_recycler_goods_volume = finder.castView((View) finder.findRequiredView(source, R.id.item_recycler_goods_volume, "field 'item_recycler_goods_volume'"), R.id.item_recycler_goods_volume, "field 'item_recycler_goods_volume'");
        target.item_recycler_goods_price1 = finder.castView((View) finder.findRequiredView(source, R.id.item_recycler_goods_price1, "field 'item_recycler_goods_price1'"), R.id.item_recycler_goods_price1, "field 'item_recycler_goods_price1'");
        target.item_recycler_browse_time = finder.castView((View) finder.findRequiredView(source, R.id.item_recycler_browse_time, "field 'item_recycler_browse_time'"), R.id.item_recycler_browse_time, "field 'item_recycler_browse_time'");
        // The failure strip and the name/price row are cast to LinearLayout, so the layout must
        // use that type under both ids.
        target.item_linear_status_failure = finder.castView((View) finder.findRequiredView(source, R.id.item_linear_status_failure, "field 'item_linear_status_failure'"), R.id.item_linear_status_failure, "field 'item_linear_status_failure'");
        target.item_relative_name_price = finder.castView((View) finder.findRequiredView(source, R.id.item_relative_name_price, "field 'item_relative_name_price'"), R.id.item_relative_name_price, "field 'item_relative_name_price'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the holder's references to the item views; the views
        // themselves are not changed.
        target.item_recycler_goods_pic = null;
        target.item_recycler_goods_name = null;
        target.item_recycler_goods_price_coupon = null;
        target.item_recycler_goods_volume = null;
        target.item_recycler_goods_price1 = null;
        target.item_recycler_browse_time = null;
        target.item_linear_status_failure = null;
        target.item_relative_name_price = null;
    }
}
