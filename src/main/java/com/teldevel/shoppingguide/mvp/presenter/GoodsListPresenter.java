/*
 * Runs a goods grid for any subclass that supplies listPath: it requests pages from the server,
 * fills a GoodsListAdapter, and keeps the footer, error layout, loading layout and swipe refresh
 * in step with each request. Subclasses call useFloatButton, then useList once views are bound,
 * optionally useOrder, then loadData. Each request sets loading and endLoad clears it; the scroll
 * listener reads that flag, hasMore and page to fetch the next page when the footer comes into
 * view.
 */
package com.teldevel.shoppingguide.mvp.presenter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.teldevel.shoppingguide.adapter.GoodsListAdapter;
import com.teldevel.shoppingguide.model.GoodsNormalBean;
import com.teldevel.shoppingguide.util.HttpUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品网格列表的共用逻辑：首次加载、下拉刷新、排序、分页、失败重试与悬浮按钮。
 * 各列表的 Presenter 交给它列表所在的视图和服务器上列表的路径。
 */
public abstract class GoodsListPresenter {

    /** 下拉刷新 */
    public static final int LOAD_REFRESH = 70001;
    /** 首次加载 */
    public static final int LOAD_FIRST = 70002;
    /** 加载下一页 */
    public static final int LOAD_MORE = 70003;

    private Activity activity;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private SwipeToLoadLayout swipeLayout;
    private LinearLayout errorLayout;
    private LinearLayout loadingLayout;
    /**
     * Fixed at construction: true gives load-more on scroll and a status footer, false a single
     * page with a fixed footer.
     */
    private final boolean paged;

    private RelativeLayout floatBtn;
    private LinearLayout floatNumLayout;
    private TextView numCurrentText;
    private TextView numTotalText;
    private LinearLayout floatToTopLayout;

    private GoodsListAdapter adapter;
    /** 0 综合, 1 最新, 2 销量, 3 价格: the index of the checked button in the order group. */
    private int order;
    /**
     * Last page loaded successfully; LOAD_MORE asks for page + 1.
     */
    private int page;
    private int total;
    private boolean hasMore;
    /**
     * True while a request is out; keeps the scroll listener from starting a second LOAD_MORE.
     */
    private boolean loading;

    protected GoodsListPresenter(boolean paged) {
        this.paged = paged;
    }

    /** The list's path on the server, without order and page. */
    protected abstract String listPath();

    /** The float button, shared by the pages of one index page, shows this list's position. */
    public void useFloatButton(RelativeLayout floatBtn, LinearLayout numLayout, TextView numCurrent,
                               TextView numTotal, LinearLayout toTopLayout) {
        this.floatBtn = floatBtn;
        this.floatNumLayout = numLayout;
        this.numCurrentText = numCurrent;
        this.numTotalText = numTotal;
        this.floatToTopLayout = toTopLayout;
    }

    /** Takes the list's views, once they are bound; the swipe and loading layouts may be null. */
    public void useList(Activity activity, RecyclerView recyclerView, GridLayoutManager layoutManager,
                        SwipeToLoadLayout swipeLayout, LinearLayout errorLayout, Button reloadButton,
                        LinearLayout loadingLayout) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.swipeLayout = swipeLayout;
        this.errorLayout = errorLayout;
        this.loadingLayout = loadingLayout;
        // Created once and kept, so calling useList again with new views keeps the goods already
        // loaded.
        if (adapter == null) {
            adapter = new GoodsListAdapter(activity, paged);
        }
        // Each goods cell takes one span and the footer takes two.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position < adapter.getGoodsCount() ? 1 : 2;
            }
        });
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReload();
            }
        });
        // Removes listeners from earlier useList calls so scroll events are not handled twice.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Both float layouts are set together in useFloatButton, so one null check covers
                // them: at rest the to-top layout shows, while scrolling the position number
                // shows.
                if (floatNumLayout != null) {
                    boolean idle = newState == RecyclerView.SCROLL_STATE_IDLE;
                    floatNumLayout.setVisibility(idle ? View.GONE : View.VISIBLE);
                    floatToTopLayout.setVisibility(idle ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The shown position is one past the last visible cell, capped at the goods count:
                // with 20 goods and the footer at 20 visible, min(21, 20) gives 20.
                int last = GoodsListPresenter.this.layoutManager.findLastVisibleItemPosition();
                showPosition(Math.min(last + 1, adapter.getGoodsCount()));
                // Loads the next page once the footer, the adapter's last position, is visible and
                // no request is running.
                if (paged && hasMore && !loading && last >= adapter.getItemCount() - 1) {
                    loadData(LOAD_MORE);
                }
            }
        });
    }

    /** A new pick in the order group loads the list again in that order. */
    public void useOrder(final RadioGroup orderGroup) {
        orderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The order is the checked button's index among the group's children, so the third
                // button gives order 2; any change restarts from page 1.
                order = group.indexOfChild(group.findViewById(checkedId));
                loadData(LOAD_FIRST);
            }
        });
    }

    /** What the error layout's button does: load the list again. */
    protected void onReload() {
        loadData(LOAD_FIRST);
    }

    /** The shown page takes the shared float button: its position, and a tap takes its list to the top. */
    public void setCurrentPosition(int position) {
        if (floatBtn == null) {
            return;
        }
        showPosition(position);
        // The button is shared, so this replaces the previous page's listener and a tap scrolls
        // only this page's list.
        floatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
                floatBtn.setVisibility(View.GONE);
            }
        });
    }

    private void showPosition(int position) {
        if (floatBtn == null) {
            return;
        }
        numCurrentText.setText(String.valueOf(position));
        numTotalText.setText(String.valueOf(total));
        // Shown only once the first visible item is past position 0, that is, the list is scrolled
        // away from the top.
        boolean away = layoutManager != null && layoutManager.findFirstVisibleItemPosition() > 0;
        floatBtn.setVisibility(away ? View.VISIBLE : View.GONE);
    }

    public void loadData(final int type) {
        final boolean more = type == LOAD_MORE;
        // LOAD_FIRST and LOAD_REFRESH both restart at page 1; LOAD_MORE after page 2 asks for page
        // 3.
        final int nextPage = more ? page + 1 : 1;
        loading = true;
        if (type == LOAD_FIRST && loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        if (more) {
            adapter.setFooterStatus(0);
        }
        // listPath must already contain '?', since order and page are joined with '&', for example
        // goods?list=new&order=0&page=1.
        String path = listPath() + "&order=" + order + "&page=" + nextPage;
        HttpUtil.get(activity, path, new HttpUtil.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                List<GoodsNormalBean> list = new ArrayList<>();
                JSONArray goods = json.optJSONArray("goods");
                for (int i = 0; goods != null && i < goods.length(); i++) {
                    list.add(GoodsNormalBean.fromJson(goods.optJSONObject(i)));
                }
                // Page and total change only on success, so a failed LOAD_MORE asks for the same
                // page next time.
                page = nextPage;
                total = json.optInt("total");
                // With page 3 of page_count 3, hasMore is false and the footer shows status 2; a
                // missing page_count reads as 0, so hasMore is false.
                hasMore = page < json.optInt("page_count");
                if (more) {
                    adapter.addGoods(list);
                } else {
                    adapter.setGoods(list);
                }
                adapter.setFooterStatus(hasMore ? 1 : 2);
                // The adapter is attached to the list only after the first successful response.
                if (recyclerView.getAdapter() != adapter) {
                    recyclerView.setAdapter(adapter);
                }
                errorLayout.setVisibility(View.GONE);
                endLoad();
            }

            @Override
            public void onFailure() {
                // A failed next page only marks the footer; a failed first load or refresh shows
                // the error layout instead.
                if (more) {
                    adapter.setFooterStatus(4);
                } else {
                    errorLayout.setVisibility(View.VISIBLE);
                }
                endLoad();
            }
        });
    }

    /**
     * Runs after success and failure alike, so loading is cleared and both loading indicators stop
     * either way.
     */
    private void endLoad() {
        loading = false;
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }
}
