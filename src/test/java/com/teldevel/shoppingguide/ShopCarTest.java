/*
 * Tests the shop car tab's AdvancedWebView through Robolectric's ShadowWebView: the cart URL
 * loaded first, the chrome client driving the progress bar and title, the back key stepping
 * through history, the no-network reload strip, and app links that start an app only when it is
 * installed. No server is started; the tests call the web view's clients directly with URLs
 * instead of loading real pages.
 */
package com.teldevel.shoppingguide;

import static com.teldevel.shoppingguide.AppTestSupport.launch;
import static com.teldevel.shoppingguide.AppTestSupport.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.ui.activity.MainActivity;
import com.teldevel.shoppingguide.ui.fragment.index.IndexShopCarFragment;

import im.delight.android.webview.AdvancedWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShopCarTest {

    private static final String CART = "https://h5.m.taobao.com/mlapp/cart.html";
    /**
     * One down event is reused for every back call.
     */
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    private MainActivity activity;
    private AdvancedWebView webView;
    private ShadowWebView shadowWeb;

    @Before
    public void openShopCar() {
        activity = launch();
        openTab(activity, 4);
        // Idling 200 ms lets the tab's posted setup and first load run before the web view and its
        // shadow are fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        webView = (AdvancedWebView) activity.findViewById(R.id.webview_shop_car);
        shadowWeb = shadowOf(webView);
    }

    @Test
    public void pageLoadsTheCartAndFollowsTitleAndProgress() {
        assertEquals(CART, shadowWeb.getLastLoadedUrl());
        ProgressBar progress = (ProgressBar) activity.findViewById(R.id.progress_shop_car);
        // The shadow loads nothing, so the progress and title callbacks are invoked by hand.
        shadowWeb.getWebChromeClient().onProgressChanged(webView, 60);
        assertEquals(60, progress.getProgress());
        shadowWeb.getWebChromeClient().onReceivedTitle(webView, "我的购物车");
        assertEquals("我的购物车", ((TextView) activity.findViewById(R.id.tv_shop_car_top_title)).getText().toString());
        shadowWeb.getWebViewClient().onPageFinished(webView, CART);
        assertEquals(View.GONE, progress.getVisibility());

        activity.findViewById(R.id.linear_shop_car_top_refresh).performClick();
        assertEquals(CART, shadowWeb.getLastLoadedUrl());
    }

    @Test
    public void backReturnsToTheFirstPageThenLeavesTheKey() {
        // the shadow web view keeps no history of its own: the test records each page it shows
        shadowWeb.pushEntryToHistory(CART);
        // False means the web view loads an http link itself; the test then records that page as
        // history.
        assertFalse(shadowWeb.getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1:18089/page/second"));
        shadowWeb.pushEntryToHistory("http://127.0.0.1:18089/page/second");
        assertEquals("http://127.0.0.1:18089/page/second", webView.getUrl());
        // onBackKey goes back and returns true while there is an earlier page, and returns false
        // at the first page, leaving the key to the activity.
        assertTrue(IndexShopCarFragment.onBackKey(KeyEvent.KEYCODE_BACK, BACK));
        assertEquals(CART, webView.getUrl());
        assertFalse(IndexShopCarFragment.onBackKey(KeyEvent.KEYCODE_BACK, BACK));
    }

    @Test
    public void withoutANetworkTheReloadStripShowsAndLoadsTheCart() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as no connection, so the next page start shows the reload
        // strip.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WebViewClient client = shadowWeb.getWebViewClient();
        client.onPageStarted(webView, "http://127.0.0.1:18089/page/second", null);
        View strip = activity.findViewById(R.id.linear_shop_car_top_load_base);
        assertTrue(strip.isShown());
        assertEquals("网络不可用，点击重新加载", ((TextView) activity.findViewById(R.id.tv_fix)).getText().toString());

        // Loading the second page first shows that the strip reloads the cart, not the last URL.
        webView.loadUrl("http://127.0.0.1:18089/page/second");
        strip.performClick();
        assertEquals(CART, shadowWeb.getLastLoadedUrl());
    }

    @Test
    public void appLinkStartsTheAppOnlyWhenInstalled() {
        WebViewClient client = shadowWeb.getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, "taobao://item.taobao.com/item.htm?id=1"));
        // Without the app installed the link is still taken over, true, yet nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Installing a package with this name makes the app look installed, so the next click
        // starts an intent carrying the same link.
        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        shadowOf(activity.getPackageManager()).installPackage(taobao);
        assertTrue(client.shouldOverrideUrlLoading(webView, "taobao://item.taobao.com/item.htm?id=1"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("taobao://item.taobao.com/item.htm?id=1", started.getDataString());
    }
}
