/*
 * Drives the home page: a title bar with logo, hot-search text and search entry, a tab strip over
 * a view pager, a drop-down grid for jumping to a page, floating buttons and an error area with a
 * reload button. initPresenter builds the presenter, onCreateFragmentView inflates the layout and
 * stores the popup and floating views in static fields, and onCreateView binds the annotated
 * fields. initView then wires clicks and asks the presenter to load data. The presenter reads
 * views back through the TodayNewsView getters. Because state is static, other classes can refresh
 * data, route the back key and reach the floating buttons without holding the instance.
 */
package com.teldevel.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.mvp.presenter.TodayNewsPresenter;
import com.teldevel.shoppingguide.ui.activity.GoodsSearchActivity;
import com.teldevel.shoppingguide.ui.fragment.base.BaseFragment;
import com.teldevel.shoppingguide.ui.fragment.callback.TodayNewsView;
import com.teldevel.shoppingguide.ui.widget.HackyViewPager;
import com.teldevel.shoppingguide.util.LogUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Descrip:首页内容
 */

public class IndexTodayNewsFragment extends BaseFragment implements View.OnClickListener, TodayNewsView {

    @Bind(R.id.image_title_today_logo)
    ImageView imageTitleTodayLogo;
    @Bind(R.id.linear_title_today_search)
    LinearLayout linearTitleTodaySearch;
    @Bind(R.id.linear_index_title_logo)
    LinearLayout linearIndexTitleLogo;
    @Bind(R.id.tv_title_today_hot_search_desc)
    TextView tvTitleTodayHotSearchDesc;
    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.viewpager)
    HackyViewPager viewPagerTodayNew;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    /**
     * Filled in initView from the inflated custom tab layout and handed to the presenter through
     * getSmartTabLayout.
     */
    private SmartTabLayout tabLayout;
    /**
     * These views live in static fields, so they always point at the views of the most recently
     * created instance; onCreateFragmentView reassigns them each time the layout is inflated.
     */
    private static ImageView deployImage;
    private static GridView deployGrid;
    private static Animation deployRotateAnim;
    private static Animation popAnim;
    private static Animation popDismissAnim;
    private static TextView choseTypeText;
    /**
     * Popup state: 0 means closed and 1 means open. The deploy click reads it to choose between
     * opening and closing.
     */
    private static int popState;
    private static View popCloseView;
    private static LinearLayout popLayout;
    private static TextView textNumCurrent;
    private static LinearLayout titleTodayNewLayout;

    /**
     * Like the other static getters, it returns the view from the most recent inflation, or null
     * before onCreateFragmentView has run.
     */
    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    private static RelativeLayout floatBtnLayout;
    private static LinearLayout floatBtnToTopLayout;

    // Presenter
    private static TodayNewsPresenter presenter;
    private static View cutLine;
    private static LinearLayout floatBtnNumLayout;

    public static View getCutLine() {
        return cutLine;
    }

    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    /**
     * 向外界提供当前页码TextView
     */
    public static TextView getTextNumCurrent() {
        return textNumCurrent;
    }

    public static TextView getTextNumTotal() {
        return textNumTotal;
    }

    private static TextView textNumTotal;
    /**
     * 向外界提供置顶LinearLayout
     */
    public static LinearLayout getFloatBtnToTopLayout() {
        return floatBtnToTopLayout;
    }

    /**
     * 刷新数据，外界调用
     */
    public static void refreshData() {
        // Uses the static presenter, so this must not run before initPresenter has been called
        // at least once, or it throws a NullPointerException.
        presenter.loadTitleLogo();
        presenter.loadHotSearchDesc();
        presenter.refreshTabPager();
    }

    /**
     * Closes the popup first; if it is already hidden, that call does nothing. Then it
     * smooth-scrolls the pager to the page.
     */
    private void selectPage(int position) {
        toggleDeployPop(false);
        viewPagerTodayNew.setCurrentItem(position, true);
    }

    /**
     * 处理退出键事件，如果需要响应，还需要处理相应逻辑
     *
     * @param keyCode
     * @param event
     * @return false-不处理，由宿主Activity响应,true-由Fragment处理
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        // Defaults to true, so keys other than back are reported as handled. For example, back
        // with the popup showing closes it and returns true, while back with the popup hidden
        // returns false and the host activity handles it.
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popLayout.isShown()) {
                toggleDeployPop(false);
            } else {
                result = false;
            }
        }

        return result;
    }

    private void initDeployGrid() {

        // Runs on every open, so the presenter reloads the grid each time and the item listener
        // below is replaced each time.
        presenter.loadDeployGrid();

        deployGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //GridView点击事件处理
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // A grid position is used directly as the pager page index, so the grid items must
                // be in the same order as the pages.
                selectPage(position);
                floatBtnLayout.setVisibility(View.GONE);
            }
        });
    }

    private void openSearch() {
        toggleDeployPop(false);
        // activity is the host activity field inherited from BaseFragment, also returned by
        // getHostActivity.
        Intent intent = new Intent(activity, GoodsSearchActivity.class);
        activity.startActivity(intent);
    }

    public static IndexTodayNewsFragment newInstance(String content) {
        Bundle args = new Bundle();
        // Stores content under the key "tag" in the fragment arguments.
        args.putString("tag", content);
        IndexTodayNewsFragment fragment = new IndexTodayNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //控制下拉列表popwindow的显示与隐藏
    private static void toggleDeployPop(boolean show) {
        // Opening rotates the arrow from 0 to 180 degrees, shows the layout, animates the grid in,
        // shows the type label and sets popState to 1.
        if (show) {
            // deployRotateAnim must already be non-null here. The deploy click assigns it before
            // calling this method.
            deployRotateAnim.reset();
            deployRotateAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
            deployImage.startAnimation(deployRotateAnim);
            popLayout.setVisibility(View.VISIBLE);

            popAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            deployGrid.startAnimation(popAnim);

            choseTypeText.setVisibility(View.VISIBLE);
            popState = 1;
        } else {
            // Closing runs only while the popup is visible, so repeated close calls, such as from
            // selectPage or openSearch, do nothing.
            if (popLayout.isShown()) {
                deployRotateAnim.reset();
                deployRotateAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_180_360);
                deployImage.startAnimation(deployRotateAnim);

                popAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
                deployGrid.startAnimation(popAnim);

                popDismissAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_layout_dismiss);

                // The popup layout stays visible until the grid's dismiss animation ends, so the
                // animation can be seen before the layout goes GONE.
                popAnim.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        choseTypeText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        popCloseView.setClickable(true);
                        popLayout.setVisibility(View.GONE);

                    }
                });
                // The state flips at once rather than when the animation ends, so a deploy click
                // during the dismiss animation takes the open branch.
                popState = 0;
            }
        }
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {

        // Inflates the custom tab layout without attaching it and then adds it to the tab frame,
        // so findViewById can find the SmartTabLayout inside it.
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_custom_smart_text_tab, tab, false));
        tabLayout = (SmartTabLayout) tab.findViewById(R.id.custom_smart_text_tab);

        // These presenter calls run after onCreateView has bound the annotated views and after
        // onCreateFragmentView has filled the static views the presenter reads through this view
        // interface.
        presenter.loadTitleLogo();
        presenter.loadHotSearchDesc();
        presenter.initTabPager();

        // Only the search bar uses this fragment as its listener; onClick routes it by view id.
        linearTitleTodaySearch.setOnClickListener(this);

        //判断popWindow显示隐藏的属性值
        popState = 0;

        // Tapping the area outside the grid closes the popup.
        popCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDeployPop(false);
            }
        });

        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set, not started, here; this keeps deployRotateAnim non-null before
                // toggleDeployPop calls reset on it.
                deployRotateAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
                deployImage.setAnimation(deployRotateAnim);

                // State 0 loads the grid and opens the popup. State 1 closes it and makes the
                // pager non-focusable.
                if (popState == 0) {
                    // init DeployGrid before show
                    initDeployGrid();
                    toggleDeployPop(true);
                } else if (popState == 1) {
                    toggleDeployPop(false);
                    viewPagerTodayNew.setFocusable(false);
                }
            }
        });
    }

    /**
     * 创建Presenter
     */
    @Override
    public void initPresenter() {
        // Replaces the static presenter on every call, so refreshData and other static paths
        // always use the one built last.
        presenter = new TodayNewsPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs the generated ViewBinder, filling the twelve @Bind fields from the view returned by
        // the base class.
        ButterKnife.bind(this, view);
        LogUtil.log("Frag_status------->", "onCreateView");
        return view;
    }

    @Override
    public LinearLayout getTitleLogoLayout() {
        return linearIndexTitleLogo;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public TextView getHotSearchDescText() {
        return tvTitleTodayHotSearchDesc;
    }

    @Override
    public ImageView getTitleLogoImage() {
        return imageTitleTodayLogo;
    }

    /**
     * 获取title、底部的弹窗处相关的UI
     */
    @Override
    protected void onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is the inherited field for the fragment's root. Inflating with attachToRoot
        // false leaves adding it to the container to the framework.
        rootView = inflater.inflate(R.layout.fragment_index_today, container, false);

        // Static assignments overwrite whatever an earlier instance stored, so these fields always
        // refer to this latest layout.
        popLayout = (LinearLayout) rootView.findViewById(R.id.layout_today_pop);
        deployImage = (ImageView) rootView.findViewById(R.id.img_today_deploy);
        deployGrid = (GridView) rootView.findViewById(R.id.grid_today_deploy_pop);

        choseTypeText = (TextView) rootView.findViewById(R.id.tv_today_chose_type);

        popCloseView = rootView.findViewById(R.id.view_pop_close);

        textNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        textNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        floatBtnNumLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        floatBtnToTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        titleTodayNewLayout = (LinearLayout) rootView.findViewById(R.id.linear_title_today_new);
        cutLine = rootView.findViewById(R.id.view_cut_line);

    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPagerTodayNew;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls only the @Bind fields; the static views and the presenter keep their references.
        ButterKnife.unbind(this);
        LogUtil.log("Frag_status------->", "onDestroyView");
    }

    @Override
    public SmartTabLayout getSmartTabLayout() {
        return tabLayout;
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public GridView getDeployGrid() {
        return deployGrid;
    }

    @Override
    public void onClick(View view) {
        // Only the search bar is registered with this listener; any other id falls through to
        // default and is ignored.
        switch (view.getId()) {
            case R.id.linear_title_today_search:
                openSearch();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("Frag_status------->", "onResume");
    }
}
