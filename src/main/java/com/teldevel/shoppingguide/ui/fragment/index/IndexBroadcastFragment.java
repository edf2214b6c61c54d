/*
 * Hosts the broadcast page of the home screen's main navigation. It inflates
 * fragment_index_broadcast, binds the @Bind fields through ButterKnife, and during view setup
 * schedules the progress bar's value. onCreateView binds against the view the base class returns,
 * and onDestroyView unbinds, so the fields are valid only between those two calls.
 */
package com.teldevel.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.ui.fragment.base.BaseFragment;
import com.teldevel.shoppingguide.ui.widget.AvaterCircleImageView;

/**
 * 描述：首页主导航 —— 播报
 */

public class IndexBroadcastFragment extends BaseFragment {

    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.image_bac)
    ImageView imageBac;
    @Bind(R.id.tv_bac)
    TextView tvBac;
    @Bind(R.id.item_free_next_week_recycler_goods_pic)
    ImageView itemFreeNextWeekRecyclerGoodsPic;
    @Bind(R.id.linear_free_next_week_to_taobao_detail)
    LinearLayout linearFreeNextWeekToTaobaoDetail;
    @Bind(R.id.item_free_next_week_recycler_goods_name)
    TextView itemFreeNextWeekRecyclerGoodsName;
    @Bind(R.id.item_free_next_week_recycler_goods_vote_rank)
    TextView itemFreeNextWeekRecyclerGoodsVoteRank;
    @Bind(R.id.tv_item_ddq_origin_price)
    TextView tvItemDdqOriginPrice;
    @Bind(R.id.bar_ProgressBar)
    ProgressBar barProgressBar;
    @Bind(R.id.setting_img_user_avater)
    AvaterCircleImageView settingImgUserAvater;

    @Override
    protected void lazyLoad() {


    }

    @Override
    protected void initView() {

        // The Runnable is posted to a Handler on the calling thread's Looper, so setProgress runs
        // after the current message finishes rather than inside initView. It reads barProgressBar
        // when it runs, not when it is posted, so the field must still be bound at that point.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                barProgressBar.setProgress(48);
            }
        });
    }

    @Override
    public void initPresenter() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        // ButterKnife.bind searches the view returned here, so the layout must already be inflated
        // into it. Any required id missing from that view makes the bind fail.
        View view = super.onCreateView(inflater, container, bundle);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // framework attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_index_broadcast, container, false);

    }

    /**
     * Fragment 按键监听
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent e) {
        // Returns false only for KEYCODE_BACK and true for every other key code; the event
        // argument does not affect the result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return true;
        }
    }


    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Nulls every @Bind field so the fragment keeps no references to the destroyed view
        // hierarchy. The next onCreateView binds them again.
        ButterKnife.unbind(this);
    }
}
