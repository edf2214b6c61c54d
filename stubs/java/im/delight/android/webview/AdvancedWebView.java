/*
 * Stand-in for the AdvancedWebView library (not served by any registry here): a WebView with the
 * members the shop car page calls: setListener(Activity, Listener) hands it the page's activity
 * and listener and turns JavaScript on; the page sets its own clients after it, so this stand-in
 * calls no listener method.
 */
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {

    /** The page's listener: error, start, finish, download and outside-link callbacks. */
    public interface Listener {
        void onPageError(int errorCode, String description, String failingUrl);

        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
                                 String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Activity activity, Listener listener) {
        getSettings().setJavaScriptEnabled(true);
    }
}
