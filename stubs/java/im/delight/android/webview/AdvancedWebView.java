/*
 * Stand-in for the AdvancedWebView library (not served by any registry here): a WebView with the
 * members the shop car page calls, under the names it calls them: a(Activity, a_2) hands it the
 * page's activity and listener and turns JavaScript on; the page sets its own clients after it,
 * so this stand-in calls no listener method.
 */
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {

    /** The page's listener: error, start, finish, download and outside-link callbacks. */
    public interface a_2 {
        void a(int type, String msg, String msg2);

        void a(String folder, Bitmap bmp);

        void b(String title);

        void a(String type, String str, String text, long id, String image, String url);

        void c(String url);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(Activity activity, a_2 listener) {
        getSettings().setJavaScriptEnabled(true);
    }
}
