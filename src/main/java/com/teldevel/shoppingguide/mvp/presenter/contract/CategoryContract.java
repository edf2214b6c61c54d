/*
 * Calls a category screen makes on its presenter: setup, order, position and loading.
 */
package com.teldevel.shoppingguide.mvp.presenter.contract;

/**
 * 分类商品列表 Contract
 */
public interface CategoryContract {
    void setCurrentPosition(int position);

    void initialize();

    void initializeOrder();

    void loadData(int type);
}
