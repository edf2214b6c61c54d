/*
 * Checks the personal tab at index 5: where its rows lead, sharing, clearing the cache, the update
 * check, and the footprint screen that reads records written to the FootGoodsDbHelper database.
 * Each test starts the server, launches the main screen and opens the tab in openPersonal, and
 * stops the server afterwards.
 */
package com.teldevel.shoppingguide;

import static com.teldevel.shoppingguide.AppTestSupport.launch;
import static com.teldevel.shoppingguide.AppTestSupport.openTab;
import static com.teldevel.shoppingguide.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.db.FootGoodsDbHelper;
import com.teldevel.shoppingguide.ui.activity.FootprintActivity;
import com.teldevel.shoppingguide.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    /**
     * Expected prefix of the URLs the rows, the share text and the update dialog carry; the shop
     * car row is the only one checked against another address.
     */
    private static final String SERVER = "http://127.0.0.1:18089/";

    private MainActivity activity;

    @Before
    public void openPersonal() throws Exception {
        AppTestSupport.startServer();
        activity = launch();
        openTab(activity, 5);
    }

    @After
    public void stopServer() {
        AppTestSupport.stopServer();
    }

    /**
     * Each call pops the next started intent, so every tap consumes one; a row that starts nothing
     * gives null, and the caller's getDataString then throws.
     */
    private Intent tap(int row) {
        activity.findViewById(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pageShowsTheTopLogoAndItsRowsOpenTheirPages() {
        final ImageView logo = (ImageView) activity.findViewById(R.id.image_personal_top_logo);
        waitFor("the top logo", () -> logo.getDrawable() instanceof GlideBitmapDrawable);
        assertEquals("https://h5.m.taobao.com/mlapp/cart.html", tap(R.id.linear_to_mycar).getDataString());
        assertEquals(SERVER + "page/order", tap(R.id.linear_to_myorder).getDataString());
        assertEquals(SERVER + "page/logistics", tap(R.id.linear_to_logistics).getDataString());
        assertEquals(SERVER + "page/after_sale", tap(R.id.linear_to_after_sale).getDataString());
        assertEquals(SERVER + "page/suggestion", tap(R.id.linear_personal_suggestion).getDataString());
        assertEquals(SERVER + "page/service", tap(R.id.linear_personal_service).getDataString());
        assertEquals(SERVER + "page/about_us", tap(R.id.linear_personal_about_us).getDataString());
        assertEquals(FootprintActivity.class.getName(), tap(R.id.linear_personal_foot).getComponent().getClassName());

        activity.findViewById(R.id.linear_personal_share).performClick();
        // The share sheet starts later, so the test polls with peekNextStartedActivity, which
        // leaves the intent in place, and then pops it.
        waitFor("the share sheet", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT; its text is the app name followed
        // by the download link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("购物指南 " + SERVER + "download/app.apk", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void clearCacheEmptiesTheCacheAndSaysSo() throws Exception {
        // The file goes inside Glide's disk cache folder under the activity's cache dir; it being
        // gone once the message shows proves the clear removed cache files.
        File cached = new File(activity.getCacheDir(), "image_manager_disk_cache/old");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        activity.findViewById(R.id.linear_personal_clear_cache).performClick();
        waitFor("the message", () -> "缓存已清除".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
    }

    @Test
    public void updateOffersANewerVersionElseSaysThisIsTheLatest() {
        activity.findViewById(R.id.linear_personal_update).performClick();
        waitFor("the latest message", () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // Setting the installed versionCode to 0 makes the offered version newer, so the second
        // click shows the update dialog instead of the latest message.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 0;
        activity.findViewById(R.id.linear_personal_update).performClick();
        waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(SERVER + "download/app.apk", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the positive button posts, so the download intent is started before
        // it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SERVER + "download/app.apk", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void footprintListsTheRecordsNewestFirstWithTheOverdueStrip() {
        SQLiteDatabase db = new FootGoodsDbHelper(activity).getWritableDatabase();
        // Each record is title, browsing_time and overdue, inserted out of order: the list must
        // sort by browsing_time, newest first, giving 3000, 2000, 1000.
        String[][] records = {{"older", "1000", "1"}, {"newest", "3000", "0"}, {"middle", "2000", "1"}};
        for (String[] record : records) {
            ContentValues values = new ContentValues();
            values.put("pic", SERVER + "img/goods_1");
            values.put("title", record[0]);
            values.put("coupon_value", 5);
            values.put("price", 9.9);
            values.put("sell_num", "120");
            values.put("browsing_time", Long.parseLong(record[1]));
            values.put("overdue", Integer.parseInt(record[2]));
            db.insert(FootGoodsDbHelper.TABLE, null, values);
        }
        // The database is closed before the footprint screen opens its own connection to read the
        // rows.
        db.close();

        FootprintActivity footprint = Robolectric.setupActivity(FootprintActivity.class);
        RecyclerView list = (RecyclerView) footprint.findViewById(R.id.recycler_footprint);
        String[] titles = new String[3];
        boolean[] strip = new boolean[3];
        for (int i = 0; i < 3; i++) {
            // getChildAt reads only laid-out rows, so all three must fit on screen.
            View row = list.getChildAt(i);
            titles[i] = ((TextView) row.findViewById(R.id.item_recycler_goods_name)).getText().toString();
            strip[i] = row.findViewById(R.id.item_linear_status_failure).getVisibility() == View.VISIBLE;
        }
        assertEquals("newest,middle,older", String.join(",", titles));
        // The strip shows only for the row whose overdue is 0 and stays hidden for both rows with
        // 1.
        assertTrue(strip[0] && !strip[1] && !strip[2]);
        // The price stored as the double 9.9 is shown as the text 9.9.
        assertEquals("9.9", ((TextView) list.getChildAt(0).findViewById(R.id.item_recycler_goods_price1)).getText().toString());
    }
}
