/*
 * Feeds a ViewPager from two parallel lists, titles and fragments, indexed by page position.
 * setFragments copies both lists into its own, so the caller may reuse or clear its lists
 * afterwards, and then notifies the pager.
 */
package com.teldevel.shoppingguide.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.teldevel.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 页签的 Fragment 适配器；setFragments 换上新的页签时，旧页全部重建。
 */
public class BaseFragmentAdapter extends FragmentStatePagerAdapter {

    private final List<String> titles = new ArrayList<>();
    private final List<BaseFragment> fragments = new ArrayList<>();

    public BaseFragmentAdapter(FragmentManager fm, Activity activity) {
        super(fm);
    }

    /**
     * Titles and fragments must have the same length, because getCount follows the fragments while
     * getPageTitle indexes titles with the same position.
     */
    public void setFragments(List<String> titles, List<BaseFragment> fragments) {
        this.titles.clear();
        this.titles.addAll(titles);
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Any fragment left out of the latest setFragments reports POSITION_NONE, so the pager drops
     * its page; passing all new instances rebuilds every page.
     */
    @Override
    public int getItemPosition(Object object) {
        return fragments.contains(object) ? PagerAdapter.POSITION_UNCHANGED : PagerAdapter.POSITION_NONE;
    }
}
