/*
 * Shows goods in a two-column pull-to-refresh grid loaded by a NewsArrivalPresenter, which gets
 * the views it needs through the NewsArrivalView getters. initView sets up the grid and calls
 * lazyLoad. When the fragment is visible and prepared, lazyLoad loads data if the grid has no
 * adapter, and otherwise only records the last visible position. onRefresh calls the same
 * loadData. Float-button views, the cut line and the index refresh come statically from
 * IndexTodayNewsFragment, while the error views belong to this fragment. The page-change and
 * item-click callbacks have empty bodies.
 */
package com.teldevel.shoppingguide.ui.fragment.today;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.mvp.presenter.NewsArrivalPresenter;
import com.teldevel.shoppingguide.mvp.presenter.contract.NewsArrivalContract;
import com.teldevel.shoppingguide.ui.fragment.view.NewsArrivalView;
import com.teldevel.shoppingguide.ui.fragment.base.BaseFragment;
import com.teldevel.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.teldevel.shoppingguide.util.SpaceItemDecoration;

/**
 * 今日上新
 *
 */
public class TodayNewsArrivalFragment extends BaseFragment implements
        ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, OnRefreshListener, NewsArrivalView {

    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    private GridLayoutManager gridLayoutManager;

    /**
     * Assigned only in initPresenter. lazyLoad and onRefresh use it without a check, so
     * initPresenter must run first.
     */
    private NewsArrivalContract presenter;//今日上新 Contract

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields are filled from the returned view and stay set until onDestroyView
        // unbinds them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onCreateFragmentView(LayoutInflater inflater, ViewGroup container,
                                        Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_today_news_arrival, container, false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    protected void lazyLoad() {

        // Returns until initView has set isPrepared and isVisible is also true.
        if (!isVisible || !isPrepared) {
            return;
        }

        // With no adapter the position stays 1 and loadData runs. Otherwise only the position
        // moves to the last visible item, or to -1 if no item is laid out.
        presenter.setPosition(1);

        if (null == recyclerNewsArrival.getAdapter()) {
            presenter.loadData();
        } else {

            presenter.setPosition(
                    gridLayoutManager.findLastVisibleItemPosition());
        }

    }

    @Override
    protected void initView() {

        recyclerNewsArrival.setHasFixedSize(true);
        // Two columns per row. The same manager reaches the presenter through getLayoutManager.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerNewsArrival.setLayoutManager(gridLayoutManager);
        recyclerNewsArrival.addItemDecoration(new SpaceItemDecoration(10001, 8));

        // isPrepared is set before lazyLoad so that this call passes the guard when the fragment
        // is already visible.
        isPrepared = true;

        lazyLoad();

        // The refresh listener is attached only after the first lazyLoad returns, so no
        // pull-to-refresh reaches onRefresh before that call has finished.
        mSwipeToLoadLayout.setOnRefreshListener(this);

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

    }

    @Override
    public void onRefresh() {
        // Refreshing calls the same loadData as the first load and does not reset the position.
        presenter.loadData();
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its NewsArrivalView and reads its views through
        // the getters below.
        presenter = new NewsArrivalPresenter(this);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return gridLayoutManager;
    }

    /**
     * These float-button getters use IndexTodayNewsFragment statically, so no instance is held here.
     */
    @Override
    public RelativeLayout getFloatBtnLayout() {
        return IndexTodayNewsFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return IndexTodayNewsFragment.getFloatBtnNumLayout();
    }

    @Override
    public TextView getTextNumCurrent() {
        return IndexTodayNewsFragment.getTextNumCurrent();
    }

    @Override
    public TextView getTextNumTotal() {
        return IndexTodayNewsFragment.getTextNumTotal();
    }

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return IndexTodayNewsFragment.getFloatBtnToTopLayout();
    }

    /**
     * Reloads the whole home page through IndexTodayNewsFragment.
     */
    @Override
    public void refreshIndexData() {
        IndexTodayNewsFragment.refreshData();
    }

    @Override
    public View getCutLine() {
        return IndexTodayNewsFragment.getCutLine();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, every @Bind field is null, so getRecyclerView, getErrorReloadLayout and
        // getErrorReloadButton return null until the view is bound again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
