/*
 * Shows one category's goods in a two-column pull-to-refresh grid and hands its views to a
 * CategoryPresenter through the CategoryView getters. onCreateFragmentView inflates the layout and
 * reads the category id from the "cid" argument, onCreateView binds the fields, and initView sets
 * up the grid, marks the fragment prepared and calls lazyLoad. lazyLoad does nothing until the
 * fragment is both visible and prepared. It then runs the first load if the grid has no adapter
 * yet, and otherwise only records how far the grid is scrolled. Float-button views and the cut
 * line come from a separate IndexTodayNewsFragment instance, while the order, error and loading
 * views belong to this fragment.
 */
package com.teldevel.shoppingguide.ui.fragment.today;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.mvp.presenter.CategoryPresenter;
import com.teldevel.shoppingguide.mvp.presenter.GoodsListPresenter;
import com.teldevel.shoppingguide.mvp.presenter.contract.CategoryContract;
import com.teldevel.shoppingguide.ui.fragment.callback.CategoryView;
import com.teldevel.shoppingguide.ui.fragment.base.BaseFragment;
import com.teldevel.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.teldevel.shoppingguide.ui.widget.BetterRecyclerView;
import com.teldevel.shoppingguide.util.SpaceItemDecoration;

/**
 * 分类商品列表
 *
 */
public class TodayCategoryFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, CategoryView {

    /**
     * Assigned only in initPresenter. lazyLoad and onRefresh call it without a null check, so
     * initPresenter must run before either of them.
     */
    private CategoryContract presenter;//分类商品列表 Contract
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    /**
     * Created together with this fragment. This class only calls its getters.
     */
    IndexTodayNewsFragment indexTodayNewsFragment = new IndexTodayNewsFragment();
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbt_order_by_average;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbt_order_by_latest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbt_order_by_sell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbt_order_by_price;
    @Bind(R.id.linear_order)
    LinearLayout linearOrder;

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    private GridLayoutManager gridLayoutManager;

    /**
     * Defaults to an empty string, so getCategoryId() never returns null even when the "cid" argument is
     * missing or empty.
     */
    private String cid = "";

    @Override
    protected void onCreateFragmentView(LayoutInflater inflater, ViewGroup container,
                                        Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_toady_category, container, false);
        // getArguments is read without a null check, so the fragment must be created with an
        // arguments Bundle.
        Bundle bundle = getArguments();
        String temp = bundle.getString("cid");
        // TextUtils.isEmpty is true for both null and an empty value, so only a non-empty "cid"
        // replaces the default.
        if (!TextUtils.isEmpty(temp)) {
            cid = temp;
        }
        Log.e("tabName------------>>>", "cid" + cid);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view returned by super.onCreateView, so the @Bind fields are non-null
        // only from here until onDestroyView unbinds them.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 显示隐藏时刷新数据
     */
    @Override
    protected void lazyLoad() {

        // isPrepared turns true only in initView, so any call made before the views are set up
        // returns here.
        if (!isVisible || !isPrepared) {
            return;
        }

        // The position is reset to 1 first and is replaced below only when the grid already has an
        // adapter, so a first load always starts from 1.
        presenter.setCurrentPosition(1);

        // A null adapter is taken to mean no data has been shown yet. The presenter is
        // initialized, its order state is set up, and the first page is loaded with LOAD_FIRST.
        if (null == recyclerGoodsList.getAdapter()) {

            presenter.initialize();
            presenter.initializeOrder();

            presenter.loadData(GoodsListPresenter.LOAD_FIRST);

        } else {
            // On a later visit the data is kept and only the position changes, to the last visible
            // grid item; for example, it becomes 13 when items up to 13 are on screen.
            // GridLayoutManager returns -1 (RecyclerView.NO_POSITION) when no item is laid out.
            presenter.setCurrentPosition(gridLayoutManager.findLastVisibleItemPosition());
        }


    }

    @Override
    protected void initView() {


        recyclerGoodsList.setHasFixedSize(true);
        // Two columns per row. The presenter gets this same manager through getGridLayoutManager,
        // and lazyLoad reads positions from it.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10003, 8));
        // Registered before isPrepared is set, so the listener is already in place whenever
        // lazyLoad can get past its guard.
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // isPrepared is set before lazyLoad is called so that this call passes the guard when the
        // fragment is already visible.
        isPrepared = true;

        lazyLoad();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * Pull-to-refresh repeats the full setup that lazyLoad runs on first load, with a different
     * code passed to loadData.
     */
    @Override
    public void onRefresh() {
        presenter.initialize();
        presenter.initializeOrder();
        // Unlike lazyLoad, this leaves the current position as it is.
        presenter.loadData(GoodsListPresenter.LOAD_REFRESH);
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its CategoryView and reads the views and the
        // category id through the getters below.
        presenter = new CategoryPresenter(this);
    }

    @Override
    public Activity getAttachedActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryId() {
        return cid;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return gridLayoutManager;
    }

    /**
     * The float-button getters all forward to the IndexTodayNewsFragment created with this
     * fragment, so the float button comes from that instance.
     */
    @Override
    public RelativeLayout getFloatBtnLayout() {
        return indexTodayNewsFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return indexTodayNewsFragment.getFloatBtnNumLayout();
    }

    @Override
    public TextView getTextNumCurrent() {
        return indexTodayNewsFragment.getTextNumCurrent();
    }

    @Override
    public TextView getTextNumTotal() {
        return indexTodayNewsFragment.getTextNumTotal();
    }

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return indexTodayNewsFragment.getFloatBtnToTopLayout();
    }

    @Override
    public RadioGroup getOrderRadioGroup() {
        return rgpGoodsListOrderBy;
    }

    @Override
    public LinearLayout getOrderLayout() {
        return linearOrder;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public View getCutLine() {
        return indexTodayNewsFragment.getCutLine();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView nulls every @Bind field, so getters such as
        // getRecyclerView and getErrorLayout return null until the view is created and bound
        // again.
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
