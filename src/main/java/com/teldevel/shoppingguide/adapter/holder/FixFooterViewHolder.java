/*
 * Holds a list footer with a progress bar and a prompt text. Its views are bound in the
 * constructor, which also forces the row to full width and to the pixel height DensityUtil gives
 * for 0 dp. FooterViewHolder uses 40 dp instead.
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

public class FixFooterViewHolder extends RecyclerView.ViewHolder {
    //控件绑定----------------------------
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.tv_load_prompt)
    TextView tv_load_prompt;

    //固定尾部
    public static int footerStyle = 1;

    private Activity activity;
    private Context context;

    public FixFooterViewHolder(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // activity must be non-null, since getApplicationContext is called on it. DensityUtil
        // receives the application context, not the activity.
        context = this.activity.getApplicationContext();
        // full width, zero height
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(context, 0.0)));
    }
}
