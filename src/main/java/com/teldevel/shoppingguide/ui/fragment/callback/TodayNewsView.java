package com.teldevel.shoppingguide.ui.fragment.callback;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.teldevel.shoppingguide.ui.fragment.base.BaseFragment;
import com.teldevel.shoppingguide.ui.widget.HackyViewPager;

/**
 * 首页 View
 */
public interface TodayNewsView {
    LinearLayout getTitleLogoLayout();

    TextView getHotSearchDescText();

    ImageView getTitleLogoImage();

    Activity getHostActivity();

    HackyViewPager getViewPager();

    SmartTabLayout getSmartTabLayout();

    BaseFragment getFragment();

    LinearLayout getErrorReloadLayout();

    GridView getDeployGrid();
}
