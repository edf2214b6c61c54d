/*
 * Shows the goods of one "today's new" category as a two-column grid with pull-to-refresh, and
 * serves as the view that a CategoryPresenter drives. newInstance stores the category id in the
 * arguments, onCreateFragmentView inflates the layout and reads it back, and onCreateView binds
 * the view fields. initView sets up the grid and the refresh listener, then marks the fragment
 * prepared. lazyLoad loads the first page only once the fragment is prepared and visible. The
 * floating-button and cut-line getters delegate to an IndexTodayNewsFragment instance held in a
 * field.
 */
package com.teldevel.shoppingguide.ui.fragment;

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
 * （今日上新 - 分类）商品列表
 */
public class TodayCategoryFragment extends BaseFragment implements
        OnRefreshListener,OnItemClickListener,CategoryView {

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList; //商品列表 recyclerView

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout; // 下拉刷新

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder; //错误、提示图标

    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder; //错误、提示文本

    @Bind(R.id.btn_error_reload)
    Button btnErrorReload; //错误、重新加载按钮

    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload; //错误、重新加载布局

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
    LinearLayout linearOrder; //排序布局

    @Bind(R.id.linear_loading)
    LinearLayout linearLoading; // 加载布局

    private GridLayoutManager gridLayoutManager;
    /**
     * A fresh IndexTodayNewsFragment is created for each category page. The floating-button,
     * counter and cut-line getters below all return what this instance returns.
     */
    IndexTodayNewsFragment indexFragment = new IndexTodayNewsFragment();

    private CategoryContract presenter;
    /**
     * Stays "" unless a non-empty cid argument was passed, so getCategoryId never returns null.
     */
    private String categoryId = "" ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Bind after super.onCreateView so that rootView is already inflated by
        // onCreateFragmentView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_toady_category, container, false);

        // The arguments are dereferenced unchecked, so this fragment needs to be created through
        // newInstance. Example: newInstance(name, null) stores a null cid, TextUtils.isEmpty is
        // true, and categoryId remains "".
        Bundle bundle = getArguments();
        String cid = bundle.getString("cid");

        if (!TextUtils.isEmpty(cid)){
            categoryId = cid;
        }

        Log.e("tabName------------>>>","cid" +categoryId);

    }

    public TodayCategoryFragment() {
    }

    /**
     * Stores cid in the arguments under the key "cid", the same key onCreateFragmentView reads
     * into categoryId.
     */
    public static TodayCategoryFragment newInstance(String tabName , String cid) {
        Bundle bundle = new Bundle();
        bundle.putString("cid",cid);

        TodayCategoryFragment mTodayCategoryFragment = new TodayCategoryFragment();
        mTodayCategoryFragment.setArguments(bundle);

        return mTodayCategoryFragment;
    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * 初始化 View
     */
    @Override
    protected void initView() {

        recyclerGoodsList.setHasFixedSize(true);

        /* 两列网格 */
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10003, 8));

        // Here the refresh listener is attached before isPrepared is set and lazyLoad runs, so a
        // pull-down can reach onRefresh even before the first load is requested.
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // Set after gridLayoutManager exists, because lazyLoad reads it whenever an adapter is
        // already present.
        isPrepared = true;

        lazyLoad();

    }

    @Override
    public void initPresenter() {
        // Must run before initView, because lazyLoad calls the presenter without a null check.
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
        return categoryId;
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
        // Delegates to indexFragment, so the result is whatever that held instance currently
        // returns for its floating-button layout.
        return indexFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return indexFragment.getFloatBtnNumLayout();
    }

    @Override
    public TextView getTextNumCurrent() {
        return indexFragment.getTextNumCurrent();
    }

    @Override
    public TextView getTextNumTotal() {
        return indexFragment.getTextNumTotal();
    }

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return indexFragment.getFloatBtnToTopLayout();
    }

    @Override
    public RadioGroup getOrderRadioGroup() {
        return rgpGoodsListOrderBy;
    }

    @Override
    public LinearLayout getOrderLayout() {
        return linearOrder;
    }

    /**
     * 加载当前 fragment 数据
     */
    @Override
    protected void lazyLoad() {

        // Both flags are needed: isPrepared is set by initView, and isVisible is inherited. A page
        // created off-screen therefore defers its load until it is shown.
        if (isVisible && isPrepared){

            // Starts the position at 1 for a first load. On a revisit, the else branch replaces it
            // with the last visible grid index; for example, if items up to index 7 are on screen,
            // the position becomes 7.
            presenter.setCurrentPosition(1);

            // No adapter yet means this is the first load: set up the presenter, set up ordering,
            // then fetch the first page.
            if (recyclerGoodsList.getAdapter() == null) {

                presenter.initialize();

                presenter.initializeOrder();

                // Unlike the 9.9 list, there is no check that activity is non-null before the
                // first load.
                presenter.loadData(GoodsListPresenter.LOAD_FIRST); //首次加载

            }else {

                // findLastVisibleItemPosition returns RecyclerView.NO_POSITION, which is -1, if no
                // item is currently laid out.
                presenter.setCurrentPosition(gridLayoutManager.findLastVisibleItemPosition());
            }

        }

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
        // Returns the cut-line view from the held indexFragment, not a view bound in this
        // fragment's own layout.
        return indexFragment.getCutLine();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView and nulls the bound fields, so the presenter's getters
        // return null from here on.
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

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Called on a pull-down. It asks the presenter for a LOAD_REFRESH load and keeps the
        // current categoryId and presenter state.
        presenter.loadData(GoodsListPresenter.LOAD_REFRESH);
    }

}
