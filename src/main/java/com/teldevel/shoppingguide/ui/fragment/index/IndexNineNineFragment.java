/*
 * Shows the 9.9 free-shipping tab of the home screen's bottom navigation as two
 * NineNineListFragment pages in a ViewPager under a SmartTabLayout. onCreateFragmentView inflates
 * the layout and stores the floating button views in static fields, which the static getters
 * expose without an instance. onCreateView then binds the @Bind fields; initView uses tab and
 * viewpager, so it must run after that binding. onDestroyView unbinds and clears the static views.
 */
package com.teldevel.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.adapter.BaseFragmentAdapter;
import com.teldevel.shoppingguide.ui.fragment.NineNineListFragment;
import com.teldevel.shoppingguide.ui.fragment.base.BaseFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：首页主导航 —— 底部导航 —— 9.9包邮
 */

public class IndexNineNineFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Filled in initView from the nine_nine_tab_name string array. The array needs at least two
     * entries, since indexes 0 and 1 are read.
     */
    private String[] tabNames;

    private SmartTabLayout tabLayout;

    /**
     * Pages for the ViewPager, in the same order as tabNames, each created with its tab's name.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private BaseFragmentAdapter adapter;
    /**
     * These float button views are static, so they are shared by every instance and keep the last
     * created view until onDestroyView releases them.
     */
    private static RelativeLayout floatBtn;
    private static TextView currentNumText;
    private static TextView totalNumText;
    private static LinearLayout floatBtnNum;
    private static LinearLayout floatBtnToTop;

    /**
     * Each getter returns null before any instance has created its view and after onDestroyView.
     * Otherwise it returns the view from the most recent onCreateFragmentView.
     */
    public static RelativeLayout getFloatBtn() {
        return floatBtn;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    public static LinearLayout getFloatBtnToTop() {
        return floatBtnToTop;
    }

    public static LinearLayout getFloatBtnNum() {
        return floatBtnNum;
    }

    /**
     * The tag goes into the arguments Bundle under the key "tag". Arguments survive the framework
     * recreating the fragment, unlike constructor parameters.
     */
    public static IndexNineNineFragment newInstance(String tag) {

        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexNineNineFragment fragment = new IndexNineNineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {


    }

    @Override
    protected void initView() {

        // The custom tab layout is inflated with tab as parent for layout params but not attached,
        // then added explicitly. findViewById can then find the SmartTabLayout inside it.
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_custom_smart_text_tab_nine, tab, false));
        tabLayout = (SmartTabLayout) tab.findViewById(R.id.custom_smart_text_tab);

        tabNames = getResources().getStringArray(R.array.nine_nine_tab_name);
        // With a two-entry tabNames array this creates two pages; an array shorter than two throws
        // ArrayIndexOutOfBoundsException here.
        fragments.add(NineNineListFragment.newInstance(tabNames[0]));
        fragments.add(NineNineListFragment.newInstance(tabNames[1]));

        // getChildFragmentManager keeps the pages nested under this fragment, so they follow its
        // lifecycle.
        adapter = new BaseFragmentAdapter(getChildFragmentManager(), activity);
        adapter.setFragments(Arrays.asList(tabNames), fragments);
        viewpager.setAdapter(adapter);
        // setViewPager comes after setAdapter because SmartTabLayout builds its tabs from the
        // pager's adapter.
        tabLayout.setViewPager(viewpager);
        // A limit of 2 keeps pages up to two positions away alive. With only two pages, neither is
        // destroyed when the user switches between them.
        viewpager.setOffscreenPageLimit(2);

    }

    @Override
    public void initPresenter() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        View view = super.onCreateView(inflater, container, bundle);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        rootView = inflater.inflate(R.layout.fragment_index_nine_nine, container, false);

        // These are looked up with findViewById rather than @Bind because they are static fields,
        // which ButterKnife cannot bind. They are assigned before ButterKnife.bind runs in
        // onCreateView.
        currentNumText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        totalNumText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);

        floatBtnNum = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        floatBtnToTop = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);

        floatBtn = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // The static float button views are released with the view that holds them.
        ButterKnife.unbind(this);
        // After these assignments, every static getter returns null until the next
        // onCreateFragmentView.
        floatBtn = null;
        currentNumText = null;
        totalNumText = null;
        floatBtnNum = null;
        floatBtnToTop = null;
    }

    /**
     * Required by View.OnClickListener; the body is empty, so any click delivered here has no
     * effect.
     */
    @Override
    public void onClick(View v) {

    }
}
