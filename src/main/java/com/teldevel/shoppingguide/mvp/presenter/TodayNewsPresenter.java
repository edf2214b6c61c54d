/*
 * Fills the index page's header and tab pager from the server's config: the title logo, the hot
 * search text, and the tabs, new goods first and then one per category. Each method sends its own
 * config request. refreshTabPager keeps one BaseFragmentAdapter and hands it fresh fragments, and
 * the tab names it records are reused by loadDeployGrid.
 */
package com.teldevel.shoppingguide.mvp.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.adapter.BaseFragmentAdapter;
import com.teldevel.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.teldevel.shoppingguide.ui.fragment.base.BaseFragment;
import com.teldevel.shoppingguide.ui.fragment.callback.TodayNewsView;
import com.teldevel.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.teldevel.shoppingguide.ui.fragment.today.TodayNewsArrivalFragment;
import com.teldevel.shoppingguide.util.HttpUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 Presenter：标题 logo、热搜词与页签（今日上新 + 服务器配置的分类）。
 */
public class TodayNewsPresenter {

    private final TodayNewsView view;
    private BaseFragmentAdapter adapter;
    /**
     * Names of the current tabs in pager order, rebuilt by each successful refreshTabPager.
     */
    private final List<String> tabNames = new ArrayList<>();

    public TodayNewsPresenter(TodayNewsView view) {
        this.view = view;
    }

    private Activity activity() {
        return view.getHostActivity();
    }

    public void loadTitleLogo() {
        HttpUtil.get(activity(), "config", new HttpUtil.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                // Shown only once the config arrives; on failure nothing changes.
                view.getTitleLogoLayout().setVisibility(View.VISIBLE);
                Glide.with(activity()).load(json.optString("title_logo")).into(view.getTitleLogoImage());
            }

            @Override
            public void onFailure() {
            }
        });
    }

    public void loadHotSearchDesc() {
        HttpUtil.get(activity(), "config", new HttpUtil.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                view.getHotSearchDescText().setText(json.optString("hot_search"));
            }

            @Override
            public void onFailure() {
            }
        });
    }

    public void initTabPager() {
        // The error button calls IndexTodayNewsFragment.refreshData, not refreshTabPager directly.
        view.getErrorReloadLayout().findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IndexTodayNewsFragment.refreshData();
            }
        });
        refreshTabPager();
    }

    /** Loads the categories again and builds the tabs anew: 今日上新 first, then one per category. */
    public void refreshTabPager() {
        HttpUtil.get(activity(), "config", new HttpUtil.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                view.getErrorReloadLayout().setVisibility(View.GONE);
                List<BaseFragment> fragments = new ArrayList<>();
                tabNames.clear();
                // The new-goods tab is always first, so tab i+1 comes from categories[i]: two
                // categories give three tabs.
                tabNames.add(activity().getString(R.string.today_news_arrival));
                fragments.add(new TodayNewsArrivalFragment());
                JSONArray categories = json.optJSONArray("categories");
                for (int i = 0; categories != null && i < categories.length(); i++) {
                    JSONObject category = categories.optJSONObject(i);
                    tabNames.add(category.optString("name"));
                    // Each category tab gets the category's name and cid; missing keys give empty
                    // strings.
                    fragments.add(TodayCategoryFragment.newInstance(category.optString("name"), category.optString("cid")));
                }
                // Created once with the fragment's child manager, so later refreshes reuse it and
                // only swap its fragments.
                if (adapter == null) {
                    adapter = new BaseFragmentAdapter(view.getFragment().getChildFragmentManager(), activity());
                }
                // The adapter copies tabNames into its own list, so clearing tabNames on the next
                // refresh leaves the pager's titles as they are until setFragments runs again.
                adapter.setFragments(tabNames, fragments);
                if (view.getViewPager().getAdapter() != adapter) {
                    view.getViewPager().setAdapter(adapter);
                }
                // Links the tab strip to the pager again after its pages change.
                view.getSmartTabLayout().setViewPager(view.getViewPager());
            }

            @Override
            public void onFailure() {
                // A failed request shows the error layout and keeps any tabs already built.
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
            }
        });
    }

    /** Fills the category pop's grid with the tab names. */
    public void loadDeployGrid() {
        // Before the first successful refresh tabNames is empty, so the grid shows nothing.
        view.getDeployGrid().setAdapter(new ArrayAdapter<>(activity(), R.layout.item_deploy_grid, tabNames));
    }
}
