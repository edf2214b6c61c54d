/*
 * Covers the home tab's header, its category tabs and the pop that picks one, and the goods search
 * screen, with the server started before and stopped after each test. It checks the hot-search
 * text, the title logo loaded through Glide, the five tab titles, a keyword search, the refusal of
 * a blank keyword, and the error layout shown when the home config fails to load, whose reload
 * button builds the tabs.
 */
package com.teldevel.shoppingguide;

import static com.teldevel.shoppingguide.AppTestSupport.launch;
import static com.teldevel.shoppingguide.AppTestSupport.titles;
import static com.teldevel.shoppingguide.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.adapter.BaseFragmentAdapter;
import com.teldevel.shoppingguide.ui.activity.GoodsSearchActivity;
import com.teldevel.shoppingguide.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {

    @Before
    public void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void stopServer() {
        AppTestSupport.stopServer();
    }

    @Test
    public void homeShowsHotSearchAndCategoryTabsAndThePopPicksOne() {
        MainActivity activity = launch();
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        waitFor("the tabs", () -> pager.getAdapter() != null);
        // Waits for any text, then checks the exact text.
        waitFor("the hot search", () -> ((TextView) activity.findViewById(R.id.tv_title_today_hot_search_desc)).length() > 0);
        assertEquals("连衣裙 冬季新款", ((TextView) activity.findViewById(R.id.tv_title_today_hot_search_desc)).getText().toString());
        final ImageView logo = (ImageView) activity.findViewById(R.id.image_title_today_logo);
        // The drawable is a GlideBitmapDrawable only once Glide has finished loading the image; a
        // null or other drawable keeps the wait going.
        waitFor("the title logo", () -> logo.getDrawable() instanceof GlideBitmapDrawable);
        List<CharSequence> tabs = new ArrayList<>();
        // Titles are read from the adapter, so the list matches the pages the pager holds.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            tabs.add(pager.getAdapter().getPageTitle(i));
        }
        assertEquals(List.of("今日上新", "女装", "男装", "美食", "数码"), tabs);

        activity.findViewById(R.id.linear_today_deploy).performClick();
        GridView grid = (GridView) activity.findViewById(R.id.grid_today_deploy_pop);
        // The pop grid holds one cell per tab, 5 like the page titles.
        assertEquals(5, grid.getAdapter().getCount());
        // Position 2 selects the third cell, and the pager is expected to follow to item 2; a null
        // view is enough for the item click listener here.
        grid.performItemClick(null, 2, 2);
        final View pop = activity.findViewById(R.id.layout_today_pop);
        waitFor("the pop to close", () -> !pop.isShown());
        assertEquals(2, pager.getCurrentItem());
        final View page = ((BaseFragmentAdapter) pager.getAdapter()).getItem(2).getView();
        waitFor("the men's goods", () -> !titles((RecyclerView) page.findViewById(R.id.swipe_target)).isEmpty());
        assertEquals("休闲裤 11号", titles((RecyclerView) page.findViewById(R.id.swipe_target)).get(0));

        activity.findViewById(R.id.linear_title_today_search).performClick();
        // getNextStartedActivity pops the intent the click started; only its target class is
        // checked, Robolectric does not launch that screen.
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsSearchActivity.class.getName(), search.getComponent().getClassName());
    }

    @Test
    public void searchListsTheGoodsWhoseTitlesHoldTheWord() {
        GoodsSearchActivity activity = Robolectric.setupActivity(GoodsSearchActivity.class);
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.swipe_target);
        ((EditText) activity.findViewById(R.id.edit_search_keyword)).setText("裙");
        activity.findViewById(R.id.btn_search).performClick();
        waitFor("the results", () -> !titles(list).isEmpty());
        assertEquals(List.of("连衣裙 1号", "半身裙 3号"), titles(list));
    }

    @Test
    public void emptyKeywordIsRefusedWithAMessageAndNoRequest() {
        GoodsSearchActivity activity = Robolectric.setupActivity(GoodsSearchActivity.class);
        ((EditText) activity.findViewById(R.id.edit_search_keyword)).setText("  ");
        activity.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        // Idling the main looper for a second lets any request finish, so a null adapter and a
        // hidden error layout afterwards show none was made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(((RecyclerView) activity.findViewById(R.id.swipe_target)).getAdapter());
        assertFalse(activity.findViewById(R.id.linear_error_reload).isShown());
    }

    @Test
    public void failedConfigShowsTheErrorLayoutWhoseButtonBuildsTheTabs() throws Exception {
        AppTestSupport.stopServer();
        MainActivity activity = launch();
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        // The error layout is looked up under the pager's parent, because other pages hold views
        // with the same id.
        final View error = ((ViewGroup) pager.getParent()).findViewById(R.id.linear_error_reload);
        waitFor("the error layout", error::isShown);
        assertNull(pager.getAdapter());

        AppTestSupport.startServer();
        error.findViewById(R.id.btn_error_reload).performClick();
        // Waits for all 5 tabs, not just an adapter, before checking the error layout has gone.
        waitFor("the tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        assertTrue(!error.isShown());
        final TextView hotSearch = (TextView) activity.findViewById(R.id.tv_title_today_hot_search_desc);
        waitFor("the hot search", () -> hotSearch.length() > 0);
        assertEquals("连衣裙 冬季新款", hotSearch.getText().toString());
    }
}
