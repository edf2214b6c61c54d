package com.teldevel.shoppingguide.ui.fragment.callback;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.teldevel.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * 9.9 商品列表 View
 */
public interface NineNineView {
    Activity getAttachedActivity();

    BetterRecyclerView getRecyclerView();

    String getCategoryTag();

    RadioGroup getOrderRadioGroup();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getGridLayoutManager();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getTextNumCurrent();

    TextView getTextNumTotal();

    LinearLayout getFloatBtnToTopLayout();

    LinearLayout getErrorReloadLayout();

    LinearLayout getLoadingLayout();

    Button getErrorReloadButton();
}
