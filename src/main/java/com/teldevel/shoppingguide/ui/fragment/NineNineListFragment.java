/*
 * Shows one category of the 9.9 goods list as a two-column grid with pull-to-refresh, and serves
 * as the view that a NineNinePresenter drives. newInstance stores the category tag in the
 * arguments, onCreateFragmentView inflates the layout and reads the tag back, and onCreateView
 * then binds the view fields. initView sets up the grid and marks the fragment prepared, and
 * lazyLoad starts the first load only once the fragment is both prepared and visible. The getters
 * give the presenter the bound views, the tag, and floating-button views taken from
 * IndexNineNineFragment.
 */
package com.teldevel.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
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
import com.teldevel.shoppingguide.mvp.presenter.GoodsListPresenter;
import com.teldevel.shoppingguide.mvp.presenter.NineNinePresenter;
import com.teldevel.shoppingguide.mvp.presenter.contract.NineNineContract;
import com.teldevel.shoppingguide.ui.fragment.callback.NineNineView;
import com.teldevel.shoppingguide.ui.fragment.base.BaseFragment;
import com.teldevel.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.teldevel.shoppingguide.ui.widget.BetterRecyclerView;
import com.teldevel.shoppingguide.util.SpaceItemDecoration;

/**
 *    9.9 分类商品列表
 */
public class NineNineListFragment extends BaseFragment implements
        OnRefreshListener, OnItemClickListener,
        NineNineView {

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList; //商品列表 recyclerView

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout; //下拉刷新

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder; //错误、加载图标

    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder; //错误、提示文本

    @Bind(R.id.btn_error_reload)
    Button btnErrorReload; //错误、重新加载按钮

    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload; //错误、重新加载布局

    @Bind(R.id.rbt_order_by_average)
    RadioButton rbtOrderByAverage; //排序 综合

    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbtOrderByLatest; //排序 最新

    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbtOrderBySell; //排序 销量

    @Bind(R.id.rbt_order_by_price)
    RadioButton rbtOrderByPrice; //排序 价格

    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy; //商品排序 radioGroup

    @Bind(R.id.linear_order)
    LinearLayout linearOrder; //排序布局

    @Bind(R.id.linear_loading)
    LinearLayout linearLoading; //加载布局

    private GridLayoutManager gridLayoutManager;
    private NineNineContract presenter;
    /**
     * Defaults to an empty string, and only a non-empty argument replaces it, so getCategoryTag
     * never returns null.
     */
    private String categoryTag = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must run after super.onCreateView, which is where the base class is expected to
        // call onCreateFragmentView and fill rootView; binding earlier would find no views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_nine_nine_list, container, false);

        // getArguments() is used without a null check, so this fragment must be created through
        // newInstance or otherwise be given arguments. For example, newInstance(null) stores a
        // null tag; TextUtils.isEmpty(null) is true, so categoryTag stays "".
        Bundle bundle = getArguments();
        String categoryTag = bundle.getString("categoryTag");
        if (!TextUtils.isEmpty(categoryTag)){
            this.categoryTag = categoryTag;
        }

    }

    /**
     * Puts the tag in the arguments Bundle under the key "categoryTag", which is the key
     * onCreateFragmentView reads back.
     */
    public static NineNineListFragment newInstance(String categoryTag) {

        Bundle bundle = new Bundle();
        bundle.putString("categoryTag",categoryTag);

        NineNineListFragment nineNineListFragment = new NineNineListFragment();
        nineNineListFragment.setArguments(bundle);

        return nineNineListFragment;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initView() {

        recyclerGoodsList.setHasFixedSize(true);

        /* 两列网格 */
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10006, 8));

        // isPrepared is set after the layout manager is installed and before lazyLoad, because
        // lazyLoad reads gridLayoutManager once an adapter exists. If the fragment is already
        // visible, the following call starts the first load right away.
        isPrepared = true;

        lazyLoad();

        // The refresh listener is attached only after lazyLoad, so a pull-down reaches onRefresh
        // only once the initial load has been requested.
        mSwipeToLoadLayout.setOnRefreshListener(this);

    }

    @Override
    public void initPresenter() {
        // The presenter must exist before initView runs, because lazyLoad calls it without a null
        // check.
        presenter = new NineNinePresenter(this);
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
    public String getCategoryTag() {
        return categoryTag;
    }

    @Override
    public RadioGroup getOrderRadioGroup() {
        return rgpGoodsListOrderBy;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return gridLayoutManager;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        // The floating-button views come from static accessors on IndexNineNineFragment, so every
        // 9.9 list page returns the same shared views, not views of its own.
        return IndexNineNineFragment.getFloatBtn();
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return IndexNineNineFragment.getFloatBtnNum();
    }

    @Override
    public TextView getTextNumCurrent() {
        return IndexNineNineFragment.getCurrentNumText();
    }

    @Override
    public TextView getTextNumTotal() {
        return IndexNineNineFragment.getTotalNumText();
    }

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return IndexNineNineFragment.getFloatBtnToTop();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    protected void lazyLoad() {

        // Loads only when both the inherited isVisible flag and isPrepared are true, so a page
        // built off-screen waits until it is shown.
        if (isVisible && isPrepared) {

            // Resets the position to 1 first; the else branch overwrites it. Example: returning to
            // a page whose grid shows items up to index 11 sets the position to 11. With nothing
            // laid out, findLastVisibleItemPosition returns RecyclerView.NO_POSITION, which is -1.
            presenter.setCurrentPosition(1);

            // A null adapter means nothing has been loaded yet. After the presenter has set an
            // adapter, later visits only update the position and do not reload.
            if (recyclerGoodsList.getAdapter() == null) {

                // With no attached activity the first load is skipped. Because the adapter is
                // still null, the next lazyLoad tries again.
                if (null != activity){
                    presenter.initialize();
                    presenter.loadData(GoodsListPresenter.LOAD_FIRST); //首次加载
                }

            } else {

                presenter.setCurrentPosition(gridLayoutManager.findLastVisibleItemPosition());
            }

        }

    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView() clears the bound view fields, so nothing may use them after
        // this point.
        ButterKnife.unbind(this);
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
    public void onRefresh() {
        // SwipeToLoadLayout calls this on a pull-down. It reloads through the presenter with
        // LOAD_REFRESH instead of LOAD_FIRST.
        presenter.loadData(GoodsListPresenter.LOAD_REFRESH);
    }


}
