package com.teldevel.shoppingguide.ui.fragment.callback;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.teldevel.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * 分类商品列表 View
 */
public interface CategoryView {
    Activity getAttachedActivity();

    BetterRecyclerView getRecyclerView();

    String getCategoryId();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getTextNumCurrent();

    TextView getTextNumTotal();

    LinearLayout getFloatBtnToTopLayout();

    RadioGroup getOrderRadioGroup();

    LinearLayout getOrderLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    Button getErrorReloadButton();

    View getCutLine();
}
