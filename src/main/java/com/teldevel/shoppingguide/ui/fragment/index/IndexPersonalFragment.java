/*
 * Runs the personal-centre page: it inflates fragment_index_personal, binds its views with
 * ButterKnife, and forwards clicks on eleven rows to a PersonalPresenter. initPresenter creates
 * the presenter with this fragment as its FragmentView. The presenter can then reach the hosting
 * activity through getPageActivity and the top logo through getTopLogo. Loading is lazy: initView
 * raises isPrepared, and lazyLoad asks the presenter for data only when the base class's isVisible
 * flag is also set. The bound views are released in onDestroyView.
 */
package com.teldevel.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.mvp.presenter.PersonalPresenterImpl;
import com.teldevel.shoppingguide.mvp.presenter.contract.PersonalPresenter;
import com.teldevel.shoppingguide.ui.fragment.base.BaseFragment;
import com.teldevel.shoppingguide.ui.fragment.callback.FragmentView;

/**
 * Description : 个人中心页面
 */
public class IndexPersonalFragment extends BaseFragment implements View.OnClickListener, FragmentView {

    @Bind(R.id.linear_to_myorder)
    LinearLayout linearToMyorder;
    @Bind(R.id.linear_to_mycar)
    LinearLayout linearToMycar;
    @Bind(R.id.linear_to_logistics)
    LinearLayout linearToLogistics;
    @Bind(R.id.linear_to_after_sale)
    LinearLayout linearToAfterSale;
    @Bind(R.id.linear_personal_foot)
    LinearLayout linearPersonalFoot;
    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linearPersonalSuggestion;
    @Bind(R.id.linear_personal_service)
    LinearLayout linearPersonalService;
    @Bind(R.id.linear_personal_about_us)
    LinearLayout linearPersonalAboutUs;
    @Bind(R.id.linear_personal_clear_cache)
    LinearLayout linearPersonalClearCache;
    @Bind(R.id.linear_personal_share)
    LinearLayout linearPersonalShare;
    @Bind(R.id.linear_personal_update)
    LinearLayout linearPersonalUpdate;
    @Bind(R.id.image_personal_top_logo)
    ImageView imagePersonalTopLogo;
    private PersonalPresenter presenter;

    /**
     * The tag is stored in the argument bundle under the key "tag", so the system keeps it when it
     * recreates the fragment. Nothing in this class reads it back.
     */
    public static IndexPersonalFragment newInstance(String tag) {
        Bundle arg = new Bundle();
        arg.putString("tag", tag);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // Needs presenter to be set by initPresenter beforehand. Unlike the shop-car page,
        // isPrepared is left true here, so every later call made while visible loads again.
        if (isVisible && isPrepared) {
            presenter.loadData();
        }
    }



    @Override
    protected void initView() {
        // All rows share this fragment as their listener, and onClick tells them apart by view id.
        linearToMyorder.setOnClickListener(this);//我的订单
        linearToMycar.setOnClickListener(this);//我的购物车
        linearToLogistics.setOnClickListener(this);//物流状态
        linearToAfterSale.setOnClickListener(this);//售后说明

        linearPersonalFoot.setOnClickListener(this);//我的足迹
        linearPersonalSuggestion.setOnClickListener(this);//意见反馈
        linearPersonalService.setOnClickListener(this);//客服服务

        linearPersonalAboutUs.setOnClickListener(this);//关于我们
        linearPersonalClearCache.setOnClickListener(this);//清除缓存
        linearPersonalShare.setOnClickListener(this);//分享APP
        linearPersonalUpdate.setOnClickListener(this);//版本更新

        // isPrepared is raised only after the listeners exist. The lazyLoad call below would skip
        // loading without it, even when the page is already visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        this.presenter = new PersonalPresenterImpl(this);
    }

    @Override
    public Activity getPageActivity() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills every @Bind field from the view the base class returned. Until this runs, those
        // fields are null.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public ImageView getTopLogo() {
        return imagePersonalTopLogo;
    }

    @Override
    protected void onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only assigns rootView. Passing false for attachToRoot leaves adding the view to
        // container to the framework.
        rootView = inflater.inflate(R.layout.fragment_index_personal, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call, every bound field is null, so later clicks or presenter callbacks must
        // not use them.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {
        // Each case passes a fixed numeric code to the presenter. The first four rows go through
        // openOrderPage, the next four through openPage, and the last three call dedicated
        // presenter methods. Ids with no case do nothing.
        switch (view.getId()) {
            case R.id.linear_to_myorder: //我的订单
                presenter.openOrderPage(30002);
                break;

            case R.id.linear_to_mycar: //我的购物车
                presenter.openOrderPage(30001);
                break;

            case R.id.linear_to_logistics: //物流状态
                presenter.openOrderPage(30003);
                break;

            case R.id.linear_to_after_sale: //售后说明
                presenter.openOrderPage(30004);
                break;

            case R.id.linear_personal_foot: //我的足迹
                presenter.openPage(20005);
                break;

            case R.id.linear_personal_suggestion: //意见反馈
                presenter.openPage(20006);
                break;

            case R.id.linear_personal_service: //客服服务
                presenter.openPage(20007);
                break;

            case R.id.linear_personal_about_us: //关于我们
                presenter.openPage(20008);
                break;

            case R.id.linear_personal_clear_cache: //清除缓存
                presenter.clearCache();
                break;

            case R.id.linear_personal_share: //分享APP
                presenter.share();
                break;

            case R.id.linear_personal_update: //版本更新
                presenter.checkUpdate();
                break;
        }
    }
    /**
     * Returns true for every key except Back. The event argument is not read.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }
}
