/*
 * Handles the personal center's actions for its FragmentView: it loads the top logo, opens order
 * and service pages in a browser, opens the footprint screen, clears caches, shares the app and
 * checks for updates. loadData, share and checkUpdate each fetch the server's config through
 * withConfig, which shows a network toast on failure. Page actions map integer codes to string
 * resources, most of them paths that HttpUtil.url turns into an address.
 */
package com.teldevel.shoppingguide.mvp.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.mvp.presenter.contract.PersonalPresenter;
import com.teldevel.shoppingguide.ui.activity.FootprintActivity;
import com.teldevel.shoppingguide.ui.fragment.callback.FragmentView;
import com.teldevel.shoppingguide.util.HttpUtil;

import org.json.JSONObject;

import java.io.File;

/**
 * 个人中心 Presenter
 */
public class PersonalPresenterImpl implements PersonalPresenter {

    private final FragmentView view;

    public PersonalPresenterImpl(FragmentView view) {
        this.view = view;
    }

    private Activity activity() {
        return view.getPageActivity();
    }

    /** Hands the server's config to the callback, or says that the network failed. */
    private void withConfig(final HttpUtil.Callback callback) {
        // A failed request shows the toast here and never reaches the caller's onFailure, so those
        // bodies stay empty.
        HttpUtil.get(activity(), "config", new HttpUtil.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                callback.onSuccess(json);
            }

            @Override
            public void onFailure() {
                Toast.makeText(activity(), R.string.network_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void loadData() {
        withConfig(new HttpUtil.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                // Loads the address under personal_top_logo into the top logo view; a missing key
                // gives an empty string.
                Glide.with(activity()).load(json.optString("personal_top_logo")).into(view.getTopLogo());
            }

            @Override
            public void onFailure() {
            }
        });
    }

    private void openWebPage(String url) {
        // Opens the address in any app that handles ACTION_VIEW; with no such app, startActivity
        // throws ActivityNotFoundException.
        activity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void openServerPage(int pathRes) {
        // The resource holds a path, which HttpUtil.url builds into the address to open.
        openWebPage(HttpUtil.url(activity(), activity().getString(pathRes)));
    }

    /** 30001 购物车, 30002 订单, 30003 物流, 30004 售后 */
    @Override
    public void openOrderPage(int type) {
        // Codes outside 30001 to 30004 fall through and do nothing; only 30001 uses a full address
        // resource instead of a server path.
        switch (type) {
            case 30001:
                openWebPage(activity().getString(R.string.url_my_car));
                break;
            case 30002:
                openServerPage(R.string.path_my_order);
                break;
            case 30003:
                openServerPage(R.string.path_logistics);
                break;
            case 30004:
                openServerPage(R.string.path_after_sale);
                break;
        }
    }

    /** 20005 足迹, 20006 意见反馈, 20007 客服, 20008 关于我们 */
    @Override
    public void openPage(int type) {
        // 20005 opens the local footprint screen, 20006 to 20008 open server pages, and other
        // codes do nothing.
        switch (type) {
            case 20005:
                activity().startActivity(new Intent(activity(), FootprintActivity.class));
                break;
            case 20006:
                openServerPage(R.string.path_suggestion);
                break;
            case 20007:
                openServerPage(R.string.path_service);
                break;
            case 20008:
                openServerPage(R.string.path_about_us);
                break;
        }
    }

    /**
     * Depth first: each child's contents go before the child, since a non-empty folder cannot be
     * deleted. The folder passed in is only emptied, not removed; listFiles gives null for plain
     * files, which ends the recursion.
     */
    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            deleteContents(files[i]);
            files[i].delete();
        }
    }

    /** Empties the app's cache folder, the images' disk cache in it, and the images' memory cache. */
    @Override
    public void clearCache() {
        final Activity activity = activity();
        // Glide's memory cache is cleared on the calling main thread, while the disk cache and the
        // file deletion run on a new thread, as Glide requires clearDiskCache off the main thread.
        Glide.get(activity).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(activity).clearDiskCache();
                deleteContents(activity.getCacheDir());
                // The toast is posted back to the UI thread once both deletions finish.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, R.string.cache_cleared, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    @Override
    public void share() {
        withConfig(new HttpUtil.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                // The shared text is the app name, a space, and download_url from the config.
                send.putExtra(Intent.EXTRA_TEXT, activity().getString(R.string.app_name) + " " + json.optString("download_url"));
                activity().startActivity(Intent.createChooser(send, activity().getString(R.string.share_title)));
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /** A newer version on the server offers its download address; else this one is the latest. */
    @Override
    public void checkUpdate() {
        withConfig(new HttpUtil.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                int current;
                try {
                    current = activity().getPackageManager().getPackageInfo(activity().getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    // A failed lookup of the app's own package is rethrown as an unchecked
                    // exception.
                    throw new IllegalStateException(e);
                }
                // Equal or lower counts as latest; a missing version_code reads as 0, so any
                // installed version counts as latest.
                if (json.optInt("version_code") <= current) {
                    Toast.makeText(activity(), R.string.update_latest, Toast.LENGTH_SHORT).show();
                    return;
                }
                final String downloadUrl = json.optString("download_url");
                // The dialog shows the download address as its message, and its positive button
                // opens it in a browser.
                new AlertDialog.Builder(activity())
                        .setTitle(R.string.update_found)
                        .setMessage(downloadUrl)
                        .setPositiveButton(R.string.update_download, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                openWebPage(downloadUrl);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
