package com.teldevel.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.ui.fragment.index.IndexBroadcastFragment;
import com.teldevel.shoppingguide.ui.fragment.index.IndexDdqFragment;
import com.teldevel.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.teldevel.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.teldevel.shoppingguide.ui.fragment.index.IndexShopCarFragment;
import com.teldevel.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.teldevel.shoppingguide.util.PackageUtil;

/**
 * 主页面：底部导航的六个页面，一次显示一个；按键先交给当前页面处理。
 */
public class MainActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {

    private static final int[] TAB_IDS = {R.id.rbt_main_today, R.id.rbt_main_nine_nine, R.id.rbt_main_ddq,
            R.id.rbt_main_broadcast, R.id.rbt_main_shop_car, R.id.rbt_main_personal};

    private final Fragment[] pages = new Fragment[TAB_IDS.length];
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages are not restored beside the new ones, as the index pages share static views
        // and presenters with their latest instance; the bottom bar restores the checked tab.
        super.onCreate(null);
        PackageUtil.init(this);
        setContentView(R.layout.activity_main);
        RadioGroup bottomBar = (RadioGroup) findViewById(R.id.rgp_main_bottom);
        bottomBar.setOnCheckedChangeListener(this);
        bottomBar.check(TAB_IDS[0]);
    }

    private Fragment createPage(int index) {
        switch (index) {
            case 0:
                return IndexTodayNewsFragment.newInstance("today");
            case 1:
                return IndexNineNineFragment.newInstance("nine_nine");
            case 2:
                return new IndexDdqFragment();
            case 3:
                return new IndexBroadcastFragment();
            case 4:
                return new IndexShopCarFragment();
            default:
                return IndexPersonalFragment.newInstance("personal");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int index = 0;
        while (TAB_IDS[index] != checkedId) {
            index++;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(pages[current]);
        }
        if (pages[index] == null) {
            pages[index] = createPage(index);
            transaction.add(R.id.frame_main_content, pages[index]);
        } else {
            transaction.show(pages[index]);
        }
        transaction.commitNow();
        current = index;
    }

    /** The shown page's key method answers first; true means the page has taken the key. */
    private boolean pageTakesKey(int keyCode, KeyEvent event) {
        switch (current) {
            case 0:
                return IndexTodayNewsFragment.handleBackKey(keyCode, event);
            case 2:
                return IndexDdqFragment.isNotBackKey(keyCode, event);
            case 3:
                return IndexBroadcastFragment.isNotBackKey(keyCode, event);
            case 4:
                return IndexShopCarFragment.onBackKey(keyCode, event);
            case 5:
                return IndexPersonalFragment.isNotBackKey(keyCode, event);
            default:
                return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return pageTakesKey(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
