/*
 * Shows one GoodsNormalBean in a two-column forecast grid. The constructor binds the views and
 * computes imageSize once from the screen width. bindGoods uses imageSize on every call to size
 * the square picture and the coming-soon overlay, then loads the image through Glide and fills the
 * coupon, new flag, title, price and sales fields.
 */
package com.teldevel.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.model.GoodsNormalBean;
import com.teldevel.shoppingguide.util.DensityUtil;
import com.teldevel.shoppingguide.util.ImageUrlUtil;
import com.teldevel.shoppingguide.util.PriceFormatUtil;

public class ForecastGoodsListGridVH extends RecyclerView.ViewHolder {

    //控件绑定----------------------------------
    @Bind(R.id.item_forecast_recycler_image_goods_pic)
    ImageView item_forecast_recycler_image_goods_pic;
    @Bind(R.id.item_forecast_linear_coming_soon)
    LinearLayout item_forecast_linear_coming_soon;
    @Bind(R.id.item_forecast_recycler_tv_goods_coupon)
    TextView item_forecast_recycler_tv_goods_coupon;
    @Bind(R.id.item_forecast_recycler_linear_new_flag)
    LinearLayout item_forecast_recycler_linear_new_flag;
    @Bind(R.id.item_forecast_recycler_tv_goods_name)
    TextView item_forecast_recycler_tv_goods_name;
    @Bind(R.id.item_forecast_recycler_tv_goods_price)
    TextView item_forecast_recycler_tv_goods_price;
    @Bind(R.id.item_forecast_recycler_tv_sale_num)
    TextView item_forecast_recycler_tv_sale_num;
    /**
     * Used both for Glide and for reading the screen width in the constructor.
     */
    private Context context;

    //初始化参数
    private int imageSize;


    /**
     * imageSize is fixed here for the holder's life. With widthPixels 1080 and an inset of 0 px it
     * is 540. Integer division drops the remainder, so 1081 also gives 540.
     */
    public ForecastGoodsListGridVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Must be assigned before imageSize is computed, because that calculation reads resources
        // through this.context.
        this.context = context;
        // two columns across the screen width
        imageSize = (this.context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(this.context, 0.0)) / 2;
    }

    //绑定数据
    public void bindGoods(GoodsNormalBean item) {
        //商品图标
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) item_forecast_recycler_image_goods_pic.getLayoutParams();
        // The cast requires the picture's parent to be a RelativeLayout, or it throws
        // ClassCastException. Width and height both get imageSize, so the picture is square.
        params.height = imageSize;
        params.width = imageSize;
        item_forecast_recycler_image_goods_pic.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) item_forecast_linear_coming_soon.getLayoutParams();
        // The overlay is a square 0.65 the size of the picture. For imageSize 540 that is 351.0F,
        // which PriceFormatUtil.toInt turns into the int size. The cast requires the overlay's
        // parent to be a LinearLayout.
        params1.height = PriceFormatUtil.toInt(imageSize * 0.65F);
        params1.width = PriceFormatUtil.toInt(imageSize * 0.65F);
        item_forecast_linear_coming_soon.setLayoutParams(params1);

        // The URL is ImageUrlUtil's goods-thumbnail form of getImage(), center-cropped into the
        // square set above.
        Glide.with(context)
                .load(ImageUrlUtil.getImageUrl(item.getImage(), ImageUrlUtil.TYPE_GOODS_THUMB))
                .centerCrop()
                .crossFade()
                .into(item_forecast_recycler_image_goods_pic);
        //商品优惠卷面值
        item_forecast_recycler_tv_goods_coupon.setText(PriceFormatUtil.formatPrice(item.getCoupon_value()));
        //过滤新品
        if (item.getIs_new() == 0) {
            // Only getIs_new() == 0 shows the new-item flag; any other value hides it. Setting
            // visibility in both branches keeps a recycled row from showing a stale flag.
            item_forecast_recycler_linear_new_flag.setVisibility(View.VISIBLE);
        } else {
            item_forecast_recycler_linear_new_flag.setVisibility(View.GONE);
        }
        //商品名称
        item_forecast_recycler_tv_goods_name.setText(item.getTitle());
        //商品价格
        item_forecast_recycler_tv_goods_price.setText(PriceFormatUtil.formatPrice(item.getPrice()));
        //商品月销量
        item_forecast_recycler_tv_sale_num.setText(item.getSell_num());
    }
}
