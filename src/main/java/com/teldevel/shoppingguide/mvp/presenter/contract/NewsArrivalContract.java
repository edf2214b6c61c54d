/*
 * Calls the new-goods screen makes: update float position, then bind and load.
 */
package com.teldevel.shoppingguide.mvp.presenter.contract;

/**
 * 今日上新 Contract
 */
public interface NewsArrivalContract {
    void setPosition(int position);

    void loadData();
}
