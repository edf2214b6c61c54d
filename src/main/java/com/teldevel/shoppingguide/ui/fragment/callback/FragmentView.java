package com.teldevel.shoppingguide.ui.fragment.callback;

import android.app.Activity;
import android.widget.ImageView;

/**
 * 个人中心 View
 */
public interface FragmentView {
    Activity getPageActivity();

    ImageView getTopLogo();
}
