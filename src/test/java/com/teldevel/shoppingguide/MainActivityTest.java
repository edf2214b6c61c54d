/*
 * Checks the main screen's bottom tabs: each of the six positions shows its own page fragment
 * alone, the open tab survives a recreate, and the back key closes the category pop before it
 * finishes the activity. The server is started once for the whole class and shared by all three
 * tests.
 */
package com.teldevel.shoppingguide;

import static com.teldevel.shoppingguide.AppTestSupport.launch;
import static com.teldevel.shoppingguide.AppTestSupport.launchController;
import static com.teldevel.shoppingguide.AppTestSupport.openTab;
import static com.teldevel.shoppingguide.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.ui.activity.MainActivity;
import com.teldevel.shoppingguide.ui.fragment.index.IndexBroadcastFragment;
import com.teldevel.shoppingguide.ui.fragment.index.IndexDdqFragment;
import com.teldevel.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.teldevel.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.teldevel.shoppingguide.ui.fragment.index.IndexShopCarFragment;
import com.teldevel.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer();
    }

    @Test
    public void eachTabShowsItsOwnPageAlone() {
        // Array order follows the tab index, so pages[i] is the fragment expected after
        // openTab(activity, i).
        Class<?>[] pages = {IndexTodayNewsFragment.class, IndexNineNineFragment.class, IndexDdqFragment.class,
                IndexBroadcastFragment.class, IndexShopCarFragment.class, IndexPersonalFragment.class};
        MainActivity activity = launch();
        for (int i = 0; i < pages.length; i++) {
            openTab(activity, i);
            // Comparing with a one-element list checks that the chosen page is shown and that
            // every other added fragment is hidden or has no view.
            assertEquals(List.of(pages[i]), shownPages(activity));
        }
    }

    private static List<Class<?>> shownPages(MainActivity activity) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // isShown also needs every ancestor visible, so a page inside a hidden container is
            // not counted even when its own view is visible.
            if (page.getView() != null && page.getView().isShown()) {
                shown.add(page.getClass());
            }
        }
        return shown;
    }

    @Test
    public void aRecreatedScreenKeepsItsTabAndBuildsTheHomeTabsAgain() {
        ActivityController<MainActivity> controller = launchController();
        openTab(controller.get(), 1);
        openTab(controller.get(), 4);
        // recreate destroys the activity and builds a new one from saved state; controller.get()
        // must be called again because it now returns the new instance.
        controller.recreate();
        MainActivity activity = controller.get();
        // Only the shop car page being shown means the tab chosen before the recreate is restored.
        assertEquals(List.of(IndexShopCarFragment.class), shownPages(activity));

        openTab(activity, 0);
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        // The home tabs are built again after the recreate, so the test waits for the adapter
        // before checking the page.
        waitFor("the tabs", () -> pager.getAdapter() != null);
        assertEquals(List.of(IndexTodayNewsFragment.class), shownPages(activity));
    }

    @Test
    public void backClosesTheCategoryPopFirstAndThenLeaves() {
        MainActivity activity = launch();
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        waitFor("the tabs", () -> pager.getAdapter() != null);
        activity.findViewById(R.id.linear_today_deploy).performClick();
        final View pop = activity.findViewById(R.id.layout_today_pop);
        assertTrue(pop.isShown());

        // onKeyDown returning true means the back key was consumed by closing the pop, so the
        // activity must not finish.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        waitFor("the pop to close", () -> !pop.isShown());
        assertFalse(activity.isFinishing());

        // With the pop closed, a full down and up pair through dispatchKeyEvent reaches the
        // default back handling, which finishes the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
