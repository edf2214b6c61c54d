/*
 * Copies twelve views out of an inflated layout into the fields of an IndexTodayNewsFragment and
 * clears them again. bind looks each view up by resource id, checks its type and assigns it.
 * unbind sets the same twelve fields to null so the fragment stops holding views of a destroyed
 * layout. ButterKnife.bind and ButterKnife.unbind in the fragment drive the two calls, so bind
 * must come before any use of the fields and unbind after the last.
 */
package com.teldevel.shoppingguide.ui.fragment.index;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.ui.widget.HackyViewPager;

/**
 * Generic over T so one binder serves IndexTodayNewsFragment and any subclass. The fields it
 * writes must stay non-private so this class, in the same package, can reach them.
 */
public class IndexTodayNewsFragment$$ViewBinder<T extends IndexTodayNewsFragment> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the quoted field if the id is absent from
        // source, and castView fails if the found view is not of the cast type. The quoted text
        // only feeds those messages.
        target.imageTitleTodayLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_title_today_logo, "field 'imageTitleTodayLogo'"), R.id.image_title_today_logo, "field 'imageTitleTodayLogo'");
        target.linearTitleTodaySearch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_title_today_search, "field 'linearTitleTodaySearch'"), R.id.linear_title_today_search, "field 'linearTitleTodaySearch'");
        target.linearIndexTitleLogo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_title_logo, "field 'linearIndexTitleLogo'"), R.id.linear_index_title_logo, "field 'linearIndexTitleLogo'");
        target.tvTitleTodayHotSearchDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title_today_hot_search_desc, "field 'tvTitleTodayHotSearchDesc'"), R.id.tv_title_today_hot_search_desc, "field 'tvTitleTodayHotSearchDesc'");
        target.linearTodayDeploy = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_today_deploy, "field 'linearTodayDeploy'"), R.id.linear_today_deploy, "field 'linearTodayDeploy'");
        target.linearTab = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_tab, "field 'linearTab'"), R.id.linear_tab, "field 'linearTab'");
        target.tab = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab, "field 'tab'"), R.id.tab, "field 'tab'");
        // The layout id is viewpager while the field is viewPagerTodayNew, matching the @Bind
        // annotation in the fragment.
        target.viewPagerTodayNew = (HackyViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewPagerTodayNew'"), R.id.viewpager, "field 'viewPagerTodayNew'");
        target.imageErrorReminder = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'"), R.id.image_error_reminder, "field 'imageErrorReminder'");
        target.tvErrorReminder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'"), R.id.tv_error_reminder, "field 'tvErrorReminder'");
        target.btnErrorReload = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'"), R.id.btn_error_reload, "field 'btnErrorReload'");
        target.linearErrorReload = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'"), R.id.linear_error_reload, "field 'linearErrorReload'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the views and any listeners set on them are left as they
        // are.
        target.imageTitleTodayLogo = null;
        target.linearTitleTodaySearch = null;
        target.linearIndexTitleLogo = null;
        target.tvTitleTodayHotSearchDesc = null;
        target.linearTodayDeploy = null;
        target.linearTab = null;
        target.tab = null;
        target.viewPagerTodayNew = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
    }


}
