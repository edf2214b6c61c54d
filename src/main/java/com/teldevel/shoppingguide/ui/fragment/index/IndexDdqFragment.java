/*
 * Shows the daily-grab tab under the home screen's bottom navigation. It inflates
 * fragment_index_ddq_td and binds two title rows, a RecyclerView and its SwipeToLoadLayout through
 * ButterKnife. During initView it creates a LinearLayoutManager from the base class's activity.
 * Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.teldevel.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.ui.fragment.base.BaseFragment;

/**
 * 描述：首页主导航 —— 底部导航 —— 每日抢
 */

public class IndexDdqFragment extends BaseFragment {

    /**
     * A LinearLayoutManager created without an orientation lays items out vertically.
     */
    private LinearLayoutManager layoutManager;

    @Bind(R.id.linear_title_ddq_to_ytd)
    LinearLayout linearTitleDdqToYtd;
    @Bind(R.id.linear_title_ddq_to_tmr)
    LinearLayout linearTitleDdqToTmr;
    /**
     * swipe_target is the id SwipeToLoadLayout looks up for its scrolling content child.
     */
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @Override
    protected void lazyLoad() {


    }

    @Override
    protected void initView() {

        layoutManager = new LinearLayoutManager(activity);

    }

    @Override
    public void initPresenter() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        // The @Bind fields stay null until ButterKnife.bind below runs on this returned view.
        View view = super.onCreateView(inflater, container, bundle);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        rootView = inflater.inflate(R.layout.fragment_index_ddq_td, container, false);

    }

    /**
     * Fragment 按键监听
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent e) {
        // Only KEYCODE_BACK yields false; every other key code yields true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return true;
        }
    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Clears the four @Bind fields so no references to the destroyed views remain.
        ButterKnife.unbind(this);
    }
}
