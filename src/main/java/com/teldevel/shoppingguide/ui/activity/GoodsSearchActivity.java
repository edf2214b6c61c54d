package com.teldevel.shoppingguide.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app540436.R;
import com.teldevel.shoppingguide.mvp.presenter.GoodsListPresenter;
import com.teldevel.shoppingguide.util.HttpUtil;
import com.teldevel.shoppingguide.util.SpaceItemDecoration;

/**
 * 商品搜索：输入关键词，列出标题含它的商品；空关键词不发请求，只提示。
 */
public class GoodsSearchActivity extends Activity {

    private EditText keywordEdit;
    private String keyword = "";

    private final GoodsListPresenter presenter = new GoodsListPresenter(true) {
        @Override
        protected String listPath() {
            return "goods?keyword=" + HttpUtil.encode(keyword);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_search);
        keywordEdit = (EditText) findViewById(R.id.edit_search_keyword);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10003, 8));
        SwipeToLoadLayout swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        presenter.useList(this, recyclerView, layoutManager, swipeLayout,
                (LinearLayout) findViewById(R.id.linear_error_reload), (Button) findViewById(R.id.btn_error_reload),
                (LinearLayout) findViewById(R.id.linear_loading));
        findViewById(R.id.linear_order).setVisibility(View.GONE);
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                search(GoodsListPresenter.LOAD_REFRESH);
            }
        });
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(GoodsListPresenter.LOAD_FIRST);
            }
        });
    }

    private void search(int type) {
        keyword = keywordEdit.getText().toString().trim();
        if (keyword.isEmpty()) {
            ((SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout)).setRefreshing(false);
            Toast.makeText(this, R.string.search_keyword_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        presenter.loadData(type);
    }
}
