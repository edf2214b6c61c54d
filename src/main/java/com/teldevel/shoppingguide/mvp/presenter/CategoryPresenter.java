/*
 * Drives a paged, sortable goods grid for one category, fetched from the goods path filtered by
 * the view's category id. The float button is wired at construction; initialize and
 * initializeOrder bind the list and the order group afterwards, and the contract's
 * setCurrentPosition and loadData come from GoodsListPresenter.
 */
package com.teldevel.shoppingguide.mvp.presenter;

import com.teldevel.shoppingguide.mvp.presenter.contract.CategoryContract;
import com.teldevel.shoppingguide.ui.fragment.callback.CategoryView;
import com.teldevel.shoppingguide.util.HttpUtil;

/**
 * 分类商品列表 Presenter：按分类 id 取商品。
 */
public class CategoryPresenter extends GoodsListPresenter implements CategoryContract {

    private final CategoryView view;

    public CategoryPresenter(CategoryView view) {
        super(true);
        this.view = view;
        useFloatButton(view.getFloatBtnLayout(), view.getFloatBtnNumLayout(), view.getTextNumCurrent(),
                view.getTextNumTotal(), view.getFloatBtnToTopLayout());
    }

    @Override
    public void initialize() {
        useList(view.getAttachedActivity(), view.getRecyclerView(), view.getGridLayoutManager(), view.getSwipeLayout(),
                view.getErrorLayout(), view.getErrorReloadButton(), view.getLoadingLayout());
    }

    @Override
    public void initializeOrder() {
        useOrder(view.getOrderRadioGroup());
    }

    @Override
    protected String listPath() {
        // The id goes through HttpUtil.encode, and GoodsListPresenter then appends order and page
        // after it with '&'.
        return "goods?cid=" + HttpUtil.encode(view.getCategoryId());
    }
}
