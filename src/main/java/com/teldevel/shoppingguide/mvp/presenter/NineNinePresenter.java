/*
 * Drives a paged, sortable goods grid for one 9.9 tab, fetched from the goods path filtered by the
 * view's tag. initialize binds the list and the order group in one call, after the constructor has
 * wired the float button; loading goes through the inherited loadData.
 */
package com.teldevel.shoppingguide.mvp.presenter;

import com.teldevel.shoppingguide.mvp.presenter.contract.NineNineContract;
import com.teldevel.shoppingguide.ui.fragment.callback.NineNineView;
import com.teldevel.shoppingguide.util.HttpUtil;

/**
 * 9.9 商品列表 Presenter：按 9.9 页签取商品。
 */
public class NineNinePresenter extends GoodsListPresenter implements NineNineContract {

    private final NineNineView view;

    public NineNinePresenter(NineNineView view) {
        super(true);
        this.view = view;
        useFloatButton(view.getFloatBtnLayout(), view.getFloatBtnNumLayout(), view.getTextNumCurrent(),
                view.getTextNumTotal(), view.getFloatBtnToTopLayout());
    }

    @Override
    public void initialize() {
        useList(view.getAttachedActivity(), view.getRecyclerView(), view.getGridLayoutManager(), view.getSwipeLayout(),
                view.getErrorReloadLayout(), view.getErrorReloadButton(), view.getLoadingLayout());
        useOrder(view.getOrderRadioGroup());
    }

    @Override
    protected String listPath() {
        // The tag goes through HttpUtil.encode before order and page are appended.
        return "goods?tag=" + HttpUtil.encode(view.getCategoryTag());
    }
}
