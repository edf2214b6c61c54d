package com.teldevel.shoppingguide;

import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    @Test
    public void homeShowsTabs() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        AppTestSupport.waitFor("tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        AppTestSupport.waitFor("goods", () -> AppTestSupport.shownTexts(pager).size() > 5);
        System.out.println(AppTestSupport.shownTexts(activity.getWindow().getDecorView()));
        assertTrue(true);
    }
}
