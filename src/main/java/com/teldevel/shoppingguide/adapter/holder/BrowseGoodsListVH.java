/*
 * Shows one locally stored browsing-history entry, a Foot_Goods_Local, as a RecyclerView row. The
 * constructor binds the row's views through ButterKnife and keeps the Context that bindGoods later
 * hands to Glide. bindGoods writes the picture, title, coupon value, price, sales and browse time
 * into those views and toggles the failure strip. It depends on the bound fields, so it only works
 * on a fully constructed holder.
 */
package com.teldevel.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.model.Foot_Goods_Local;
import com.teldevel.shoppingguide.util.ImageUrlUtil;
import com.teldevel.shoppingguide.util.PriceFormatUtil;
import com.teldevel.shoppingguide.util.TimeFormatUtil;

public class BrowseGoodsListVH extends RecyclerView.ViewHolder {

    private Context context;

    //绑定控件
    @Bind(R.id.item_recycler_goods_pic)
    ImageView item_recycler_goods_pic;
    @Bind(R.id.item_recycler_goods_name)
    TextView item_recycler_goods_name;
    @Bind(R.id.item_recycler_goods_price_coupon)
    TextView item_recycler_goods_price_coupon;
    @Bind(R.id.item_recycler_goods_volume)
    TextView item_recycler_goods_volume;
    @Bind(R.id.item_recycler_goods_price1)
    TextView item_recycler_goods_price1;
    @Bind(R.id.item_recycler_browse_time)
    TextView item_recycler_browse_time;
    @Bind(R.id.item_linear_status_failure)
    LinearLayout item_linear_status_failure;
    @Bind(R.id.item_relative_name_price)
    LinearLayout item_relative_name_price;

    public BrowseGoodsListVH(View itemView, Context context) {
        super(itemView);
        // Must run before any bindGoods call: until it does, every @Bind field is still null.
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    /**
     * Can be called again on a recycled holder, so every view it touches gets a fresh value. The
     * image URL is ImageUrlUtil's goods-thumbnail form of getPic(), and Glide center-crops it to
     * fill the ImageView with a cross-fade.
     */
    public void bindGoods(Foot_Goods_Local foot_goods) {
        //商品图标
        Glide.with(context)
                .load(ImageUrlUtil.getImageUrl(foot_goods.getPic(), ImageUrlUtil.TYPE_GOODS_THUMB))
                .centerCrop()
                .crossFade()
                .into(item_recycler_goods_pic);

        item_recycler_goods_name.setText(foot_goods.getTitle());//商品标题
        // Coupon value and price both pass through PriceFormatUtil.formatPrice; the title and
        // sales count are shown as returned.
        item_recycler_goods_price_coupon.setText(PriceFormatUtil.formatPrice(foot_goods.getCoupon_value()));
        item_recycler_goods_price1.setText(PriceFormatUtil.formatPrice(foot_goods.getPrice()));
        item_recycler_goods_volume.setText(foot_goods.getSell_num());//商品月销量
        item_recycler_browse_time.setText(TimeFormatUtil.formatTime(foot_goods.getBrowsing_time()));//浏览时间

        // Both branches set visibility, so a row recycled from an entry with getOverdue() == 0
        // does not keep the strip showing. Only 0 shows it; any other value hides it with GONE,
        // which also removes its layout space.
        if (foot_goods.getOverdue() == 0) {
            item_linear_status_failure.setVisibility(View.VISIBLE);
        } else {
            item_linear_status_failure.setVisibility(View.GONE);
        }
    }
}
