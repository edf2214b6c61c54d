package com.teldevel.shoppingguide.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app540436.R;

import im.delight.android.webview.AdvancedWebView;

/**
 * 网页加载辅助
 */
public class WebViewHelper {

    /**
     * A page that starts without a network shows the reload strip and its text; otherwise the
     * strip is hidden.
     */
    public static void onPageLoadStart(Activity activity, String url, AdvancedWebView webView,
                                       LinearLayout reloadLayout, TextView reloadText) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            reloadText.setText(R.string.web_no_network);
            reloadText.setVisibility(View.VISIBLE);
            reloadLayout.setVisibility(View.VISIBLE);
        } else {
            reloadLayout.setVisibility(View.GONE);
        }
    }
}
