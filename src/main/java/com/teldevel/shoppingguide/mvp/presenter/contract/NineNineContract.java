/*
 * Calls a 9.9 screen makes: float position, setup, and loading by type.
 */
package com.teldevel.shoppingguide.mvp.presenter.contract;

/**
 * 9.9 商品列表 Contract
 */
public interface NineNineContract {
    void setCurrentPosition(int position);

    void initialize();

    void loadData(int type);
}
