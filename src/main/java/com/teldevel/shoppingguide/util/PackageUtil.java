package com.teldevel.shoppingguide.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 已安装应用查询；宿主 Activity 启动时交给它应用的 Context。
 */
public class PackageUtil {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static boolean isInstalled(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
