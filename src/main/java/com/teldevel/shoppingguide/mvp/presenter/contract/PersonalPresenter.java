/*
 * Personal center actions: loading, opening pages by code, clearing cache, sharing, checking
 * updates.
 */
package com.teldevel.shoppingguide.mvp.presenter.contract;

/**
 * 个人中心 Presenter
 */
public interface PersonalPresenter {
    void loadData();

    void openOrderPage(int type);

    void openPage(int type);

    void clearCache();

    void share();

    void checkUpdate();
}
