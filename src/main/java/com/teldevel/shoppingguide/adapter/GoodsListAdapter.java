/*
 * Backs a RecyclerView grid where positions 0 to goods.size()-1 are goods cells and the one extra
 * position after them is a footer. In paged mode the footer is a FooterViewHolder that is bound
 * with footerStatus; otherwise it is a FixFooterViewHolder. setGoods replaces the whole list,
 * addGoods appends a page with a range insert, and setFooterStatus refreshes only the footer
 * position.
 */
package com.teldevel.shoppingguide.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.adapter.holder.FixFooterViewHolder;
import com.teldevel.shoppingguide.adapter.holder.FooterViewHolder;
import com.teldevel.shoppingguide.adapter.holder.ForecastGoodsListGridVH;
import com.teldevel.shoppingguide.model.GoodsNormalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品网格：每件商品一格，末尾一个尾部；分页列表的尾部显示加载状态，单页列表用固定尾部。
 */
public class GoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GOODS = 0;
    private static final int TYPE_FOOTER = 1;

    private final Activity activity;
    private final boolean paged;
    private final List<GoodsNormalBean> goods = new ArrayList<>();
    /**
     * Shown by the paged footer each time it binds; starts at 1.
     */
    private int footerStatus = 1;

    public GoodsListAdapter(Activity activity, boolean paged) {
        this.activity = activity;
        this.paged = paged;
    }

    public void setGoods(List<GoodsNormalBean> list) {
        goods.clear();
        goods.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appending 10 goods to a list of 20 notifies positions 20 to 29 as inserted, and the footer
     * moves from position 20 to 30.
     */
    public void addGoods(List<GoodsNormalBean> list) {
        int start = goods.size();
        goods.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /** A FooterViewHolder status code: 0 loading, 1 pull to load more, 2 no more, 4 failed. */
    public void setFooterStatus(int status) {
        footerStatus = status;
        // The footer sits at goods.size(), one past the last goods cell.
        notifyItemChanged(goods.size());
    }

    public int getGoodsCount() {
        return goods.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 20 goods, positions 0 to 19 are goods and position 20 is the footer.
        return position < goods.size() ? TYPE_GOODS : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == TYPE_GOODS) {
            return new ForecastGoodsListGridVH(inflater.inflate(R.layout.item_goods_grid, parent, false), activity);
        }
        if (paged) {
            return new FooterViewHolder(inflater.inflate(R.layout.layout_footer, parent, false), activity);
        }
        return new FixFooterViewHolder(inflater.inflate(R.layout.layout_footer, parent, false), activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ForecastGoodsListGridVH) {
            ((ForecastGoodsListGridVH) holder).bindGoods(goods.get(position));
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).showStatus(footerStatus);
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer, so an empty list still shows a single footer row.
        return goods.size() + 1;
    }
}
