/*
 * Drives the single-page grid of new goods from goods?list=new, with a fixed footer and no
 * load-more. Each loadData call binds the views again, with no loading layout, and reloads page 1.
 */
package com.teldevel.shoppingguide.mvp.presenter;

import com.teldevel.shoppingguide.mvp.presenter.contract.NewsArrivalContract;
import com.teldevel.shoppingguide.ui.fragment.view.NewsArrivalView;

/**
 * 今日上新 Presenter：一页列出全部上新商品；出错时重新加载整个首页。
 */
public class NewsArrivalPresenter extends GoodsListPresenter implements NewsArrivalContract {

    private final NewsArrivalView view;

    public NewsArrivalPresenter(NewsArrivalView view) {
        super(false);
        this.view = view;
        useFloatButton(view.getFloatBtnLayout(), view.getFloatBtnNumLayout(), view.getTextNumCurrent(),
                view.getTextNumTotal(), view.getFloatBtnToTopLayout());
    }

    @Override
    public void setPosition(int position) {
        setCurrentPosition(position);
    }

    @Override
    public void loadData() {
        useList(view.getHostActivity(), view.getRecyclerView(), view.getLayoutManager(), view.getSwipeToLoadLayout(),
                view.getErrorReloadLayout(), view.getErrorReloadButton(), null);
        loadData(LOAD_FIRST);
    }

    @Override
    protected void onReload() {
        // Unlike the base class, the error button asks the view to refresh the whole index page
        // rather than only this list.
        view.refreshIndexData();
    }

    @Override
    protected String listPath() {
        return "goods?list=new";
    }
}
