/*
 * Drives the goods lists of the home tabs and the nine-nine tab against the server that
 * AppTestSupport starts before and stops after each test: first pages, paging to the footer,
 * reordering by price, pull to refresh, and the error layout whose button loads again. Each check
 * polls with waitFor because loads finish on later looper turns. Tests that stop the server part
 * way start it again before clicking reload, so the retry can succeed.
 */
package com.teldevel.shoppingguide;

import static com.teldevel.shoppingguide.AppTestSupport.launch;
import static com.teldevel.shoppingguide.AppTestSupport.openTab;
import static com.teldevel.shoppingguide.AppTestSupport.page;
import static com.teldevel.shoppingguide.AppTestSupport.titles;
import static com.teldevel.shoppingguide.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.adapter.BaseFragmentAdapter;
import com.teldevel.shoppingguide.ui.activity.MainActivity;
import com.teldevel.shoppingguide.ui.fragment.index.IndexNineNineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodsListsTest {

    private MainActivity activity;

    @Before
    public void start() throws Exception {
        AppTestSupport.startServer();
        activity = launch();
    }

    @After
    public void stopServer() {
        AppTestSupport.stopServer();
    }

    /** The list of the home page's tab at the index, once that tab is shown and has loaded. */
    private RecyclerView homeList(int tab) {
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        // The adapter is set only once the home tabs are built, so selecting an item before that
        // would have no pages to select.
        waitFor("the tabs", () -> pager.getAdapter() != null);
        pager.setCurrentItem(tab);
        final View page = ((BaseFragmentAdapter) pager.getAdapter()).getItem(tab).getView();
        waitFor("the page", () -> page != null && page.findViewById(R.id.swipe_target) != null);
        RecyclerView list = (RecyclerView) page.findViewById(R.id.swipe_target);
        // Returning only after the list shows titles lets callers read the first page at once.
        waitFor("the goods", () -> !titles(list).isEmpty());
        return list;
    }

    private View nineNinePage() {
        openTab(activity, 1);
        // The nine-nine tab holds its own inner ViewPager with the same id as the home one, so it
        // is found inside the fragment's view; activity.findViewById would give the home pager.
        ViewPager pager = (ViewPager) page(activity, IndexNineNineFragment.class).getView().findViewById(R.id.viewpager);
        return ((BaseFragmentAdapter) pager.getAdapter()).getItem(0).getView();
    }

    private static String footerText(RecyclerView list) {
        // The footer is the adapter's last item; findViewByPosition gives null for a row that is
        // not laid out, so callers scroll to it first.
        View footer = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        return ((TextView) footer.findViewById(R.id.tv_load_prompt)).getText().toString();
    }

    @Test
    public void newArrivalsListEveryNewGoodInOnePage() {
        RecyclerView list = homeList(0);
        assertEquals(List.of("雪纺衫 4号", "风衣 8号"), titles(list).subList(0, 2));
        // The item count includes the footer row: one page of 10 goods gives 10 + 1.
        assertEquals(10 + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void newArrivalsErrorButtonLoadsTheHomePageAgain() throws Exception {
        RecyclerView list = homeList(0);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        BaseFragmentAdapter tabs = (BaseFragmentAdapter) pager.getAdapter();
        final Fragment arrivals = tabs.getItem(0);
        AppTestSupport.stopServer();
        ((SwipeToLoadLayout) arrivals.getView().findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        final View error = arrivals.getView().findViewById(R.id.linear_error_reload);
        waitFor("the error layout", error::isShown);

        AppTestSupport.startServer();
        error.findViewById(R.id.btn_error_reload).performClick();
        // The reload rebuilds the home tabs, so the adapter hands out a new fragment for position
        // 0; waiting for that identity change tells the test the rebuild happened before homeList
        // looks the list up again.
        waitFor("new tabs", () -> tabs.getItem(0) != arrivals);
        assertEquals(List.of("雪纺衫 4号", "风衣 8号"), titles(homeList(0)).subList(0, 2));
    }

    @Test
    public void categoryListsItsGoodsPagesOnAndReordersOnAPick() {
        final RecyclerView list = homeList(1);
        assertEquals(List.of("连衣裙 1号", "针织衫 2号"), titles(list).subList(0, 2));
        // The first page holds 6 goods plus the footer; scrolling to position 6, the footer, loads
        // the second page, giving 10 + 1, and scrolling to 10 reaches the footer again, which now
        // reports no more.
        assertEquals(6 + 1, list.getAdapter().getItemCount());

        list.scrollToPosition(6);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 10 + 1);
        list.scrollToPosition(10);
        waitFor("the footer", () -> footerText(list).equals("已无更多加载"));
        View floatBtn = activity.findViewById(R.id.relative_float_btn);
        assertEquals(View.VISIBLE, floatBtn.getVisibility());
        // The total reads 10, the goods loaded across both pages.
        assertEquals("10", ((TextView) activity.findViewById(R.id.tv_float_btn_num_total)).getText().toString());
        floatBtn.performClick();
        waitFor("the top", () -> ((GridLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 0);

        ((View) list.getParent().getParent().getParent()).findViewById(R.id.rbt_order_by_price).performClick();
        // Waits for more than one title as well, since get(1) is read straight after.
        waitFor("the cheapest first", () -> titles(list).size() > 1 && titles(list).get(0).equals("衬衫 10号"));
        assertEquals("毛呢大衣 9号", titles(list).get(1));
    }

    @Test
    public void nineNineTabsListTheirGoodsAndPullRefreshes() {
        openTab(activity, 1);
        ViewPager pager = (ViewPager) page(activity, IndexNineNineFragment.class).getView().findViewById(R.id.viewpager);
        assertEquals("19.9包邮", pager.getAdapter().getPageTitle(1));
        final RecyclerView first = (RecyclerView) nineNinePage().findViewById(R.id.swipe_target);
        waitFor("the 9.9 goods", () -> !titles(first).isEmpty());
        assertEquals(List.of("牛仔外套 5号", "打底裤 7号"), titles(first).subList(0, 2));

        // setRefreshing(true) calls onRefresh on a change from not refreshing, and the wait ends
        // once the page calls setRefreshing(false).
        final SwipeToLoadLayout swipe = (SwipeToLoadLayout) nineNinePage().findViewById(R.id.swipeToLoadLayout);
        swipe.setRefreshing(true);
        waitFor("the refresh to end", () -> !swipe.isRefreshing());

        pager.setCurrentItem(1);
        final View second = ((BaseFragmentAdapter) pager.getAdapter()).getItem(1).getView();
        waitFor("the 19.9 goods", () -> !titles((RecyclerView) second.findViewById(R.id.swipe_target)).isEmpty());
        assertEquals(List.of("连衣裙 1号", "半身裙 3号"), titles((RecyclerView) second.findViewById(R.id.swipe_target)).subList(0, 2));
    }

    @Test
    public void failedLoadShowsTheErrorLayoutWhoseButtonLoadsAgain() throws Exception {
        // Stopped before the page is opened, so its very first load fails.
        AppTestSupport.stopServer();
        final View page = nineNinePage();
        final View error = page.findViewById(R.id.linear_error_reload);
        waitFor("the error layout", error::isShown);
        RecyclerView list = (RecyclerView) page.findViewById(R.id.swipe_target);
        // A null adapter shows the failed load never set the list up.
        assertNull(list.getAdapter());

        AppTestSupport.startServer();
        page.findViewById(R.id.btn_error_reload).performClick();
        // Checked right after the click, before any looper turn: the loading layout shows at once,
        // and both it and the error layout are hidden once goods arrive.
        assertTrue(page.findViewById(R.id.linear_loading).isShown());
        waitFor("the goods", () -> !titles(list).isEmpty());
        assertTrue(!error.isShown() && !page.findViewById(R.id.linear_loading).isShown());
    }
}
