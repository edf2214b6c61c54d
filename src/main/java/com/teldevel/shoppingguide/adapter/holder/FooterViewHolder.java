/*
 * Holds the loading footer of a list: a ProgressBar and a prompt TextView, bound through
 * ButterKnife in the constructor, inside a row fixed at full width and 40 dp high. Callers then
 * pass an int status to showStatus, which turns the spinner and prompt on or off and sets the
 * prompt text. The constructor only sizes the row, and every later change goes through showStatus.
 */
package com.teldevel.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.util.DensityUtil;

public class FooterViewHolder extends RecyclerView.ViewHolder {

    //控件绑定----------------------------
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.tv_load_prompt)
    TextView tv_load_prompt;


    private Activity activity;
    private Context context;

    public FooterViewHolder(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        context = this.activity.getApplicationContext();
        // Replaces whatever layout params the item view carried, so the footer height no longer
        // comes from the XML. The 40 dp value is converted to pixels using the application
        // context.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(context, 40.0)));
    }

    /**
     * Statuses -1 and 0 show the spinner with 正在加载..., and 1 shows it with 上拉加载更多. Status 1 is
     * also the only case that makes itemView visible. Statuses 2 and 4 hide the spinner and show
     * 已无更多加载 and 加载失败; 3 and 5 hide both views. Any other value changes nothing, and no case hides
     * itemView.
     */
    public void showStatus(int status) {
        switch (status) {
            case -1:
                tv_load_prompt.setText("正在加载...");
                progress.setVisibility(View.VISIBLE);
                tv_load_prompt.setVisibility(View.VISIBLE);
                break;

            case 0:
                tv_load_prompt.setText("正在加载...");
                progress.setVisibility(View.VISIBLE);
                tv_load_prompt.setVisibility(View.VISIBLE);
                break;

            case 1:
                progress.setVisibility(View.VISIBLE);
                tv_load_prompt.setVisibility(View.VISIBLE);
                tv_load_prompt.setText("上拉加载更多");
                itemView.setVisibility(View.VISIBLE);
                break;

            case 2:
                progress.setVisibility(View.GONE);
                tv_load_prompt.setVisibility(View.VISIBLE);
                tv_load_prompt.setText("已无更多加载");
                break;

            case 3:
                progress.setVisibility(View.GONE);
                tv_load_prompt.setVisibility(View.GONE);
                break;

            case 4:
                progress.setVisibility(View.GONE);
                tv_load_prompt.setVisibility(View.VISIBLE);
                tv_load_prompt.setText("加载失败");
                break;

            case 5:
                progress.setVisibility(View.GONE);
                tv_load_prompt.setVisibility(View.GONE);
                break;
        }
    }
}
