/*
 * Shows the shopping-cart web page in an AdvancedWebView, with a title bar, a progress bar, a
 * refresh row and a reload row. onCreateFragmentView inflates the layout, stores the title view
 * and web view in static fields, and calls lazyLoad. lazyLoad posts message 0 to handler, which
 * loads url after 100 ms. initView attaches WebView and Chrome clients: they show progress, copy
 * page titles to the title bar, hand non-http links to installed apps, and clear history on the
 * cart page. The static onBackKey sends Back into the web history unless homeRequested asks it to
 * let Back pass through once.
 */
package com.teldevel.shoppingguide.ui.fragment.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.ui.fragment.base.BaseFragment;
import com.teldevel.shoppingguide.util.LogUtil;
import com.teldevel.shoppingguide.util.PackageUtil;
import com.teldevel.shoppingguide.util.WebViewHelper;

import im.delight.android.webview.AdvancedWebView;

/**
 * Description : 购物车页面
 */
public class IndexShopCarFragment extends BaseFragment implements View.OnClickListener, AdvancedWebView.Listener {
    @Bind(R.id.linear_shop_car_top_refresh)
    LinearLayout linearShopCarTopRefresh;
    @Bind(R.id.linear_shop_car_top_load_base)
    LinearLayout linearShopCarTopReload;
    @Bind(R.id.progress_shop_car)
    ProgressBar progressShopCar;
    @Bind(R.id.tv_fix)
    TextView tvFix;

    /**
     * These are static because the static onBackKey and goBackInWebView use them. They hold views
     * only between onCreateFragmentView and onDestroyView.
     */
    private static TextView titleView; //标题
    private static AdvancedWebView webView; //web视图
    private static String url = "https://h5.m.taobao.com/mlapp/cart.html"; //购物车URL
    /**
     * When true, the next Back press is not used to go back in the web view. onBackKey clears it
     * on every call that does not go back.
     */
    private static boolean homeRequested = false;

    private static void goBackInWebView() {
        LogUtil.log("true---->?", "" + homeRequested);
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    /**
     * Only message 0 does work: it loads url once the delay set in lazyLoad has passed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                loadCurrentUrl();
            } else if (msg.what == 1) {
            }
        }
    };

    private void loadCurrentUrl() {
        if (url == null || "".equals(url)) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            webView.loadUrl(url);
        } else if (url.startsWith("www.") || url.startsWith("m.") || url.startsWith("h5.")) {//这里处理URL没有http等的问题
            url = "http://" + url;
            webView.loadUrl(url);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void lazyLoad() {
        if (isVisible && isPrepared) {
            // isPrepared is cleared first, so the load is scheduled once per view creation even if
            // lazyLoad runs again while the page is visible.
            isPrepared = false;
            LogUtil.log("Title", "" + webView.getTitle());
            handler.sendEmptyMessageDelayed(0, 100);
        }
    }



    @Override
    protected void initView() {
        linearShopCarTopRefresh.setOnClickListener(this);//刷新
        linearShopCarTopReload.setOnClickListener(this);//重新加载

        webView.setListener(getActivity(), this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once a cart page finishes loading, its history is cleared, so canGoBack turns
                // false and Back can no longer step back past it.
                String geturlstring = view.getUrl();
                if (geturlstring.contains("http://h5.m.taobao.com/mlapp/cart.html") || geturlstring.contains("h5.m.taobao.com/awp/base/cart.html") || geturlstring.contains("h5.m.taobao.com/mlapp/cart.html")) {
                    view.clearHistory();
                }
                progressShopCar.setVisibility(View.GONE);
                titleView.setText(view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressShopCar.setVisibility(View.VISIBLE);
                //加载失败时展示的view
                WebViewHelper.onPageLoadStart(getActivity(), url, webView, linearShopCarTopReload, tvFix);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Moving to the awp cart url sets homeRequested. Any other url clears it, so only
                // the latest navigation decides how the next Back press is handled.
                if (url.contains("h5.m.taobao.com/awp/base/cart.html")) {
                    homeRequested = true;
                } else {
                    homeRequested = false;
                }
                LogUtil.log("url---->?", "" + url);
                boolean result;
                // A url whose scheme is not http or https is consumed by returning true. It is
                // opened as an ACTION_VIEW intent only when isAppInstalled accepts its scheme, and
                // otherwise nothing happens. For example, a taobao: link opens only if the
                // matching package is installed. http and https urls load in this same view.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    result = true;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (isAppInstalled(intent.getScheme())) {
                        startActivity(intent);
                    }
                } else {
                    result = false;
                    view.loadUrl(url);
                }
                return result;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                progressShopCar.setProgress(progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleView.setText(title);
            }
        });

    }

    /**
     * Only the schemes tmall and taobao map to a package. Any other scheme gives false.
     */
    private boolean isAppInstalled(String scheme) {
        boolean isInstalled = false;
        if (scheme.equals("tmall")) {
            isInstalled = PackageUtil.isInstalled("com.tmall.wireless");
        } else if (scheme.equals("taobao")) {
            isInstalled = PackageUtil.isInstalled("com.taobao.taobao");
        }
        return isInstalled;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    protected void onCreateFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_shop_car, container, false);
        // The static title and web view are assigned before lazyLoad runs, because loading and
        // the WebView clients use them.
        titleView = (TextView) rootView.findViewById(R.id.tv_shop_car_top_title);
        webView = (AdvancedWebView) rootView.findViewById(R.id.webview_shop_car);

        // Raised after the static views are assigned, so the lazyLoad call below can use webView.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The static views are released with the view, once its web view can call back no more.
        handler.removeCallbacksAndMessages(null);
        // Pending messages were removed just above, so loadCurrentUrl cannot run on the nulled
        // webView after this point.
        webView.destroy();
        webView = null;
        titleView = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_shop_car_top_load_base: //重新加载
                // Setting homeRequested and clearing history after a fresh load of url make the
                // next Back press pass through instead of stepping back in the web view.
                homeRequested = true;
                loadCurrentUrl();
                webView.clearHistory();
                break;
            case R.id.linear_shop_car_top_refresh: //刷新
                webView.reload();
                break;
        }
    }

    /**
     * Returns true only when it consumed Back by stepping the web view back and updating the
     * title. For example, Back with history and homeRequested false goes back and returns true.
     * Any other key, an empty history or homeRequested true returns false and clears
     * homeRequested.
     */
    public static boolean onBackKey(int keyCode, KeyEvent event) {
        boolean state = false;
        if (keyCode != KeyEvent.KEYCODE_BACK || !webView.canGoBack() || homeRequested) {
            homeRequested = false;
        } else {
            goBackInWebView();
            titleView.setText(webView.getTitle());
            state = true;
        }
        return state;
    }

    /**
     * These Listener callbacks are empty. Page start and finish are handled by the WebView clients
     * set in initView.
     */
    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
                                    String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }
}
