/*
 * Shows a search screen with a search box, a fixed three-column grid of hot keywords and a grid of
 * past searches, and opens the recipe list for a chosen keyword. The activity is the view half of
 * a contract. It creates a SearchActivityPresenter, wires listeners and adapters in initView, then
 * hands itself to the presenter, which fills both grids through updateHotItem and
 * updateHistoryItem. Typed searches and hot-keyword taps go through the presenter first so the
 * keyword is recorded in history; history taps skip that step. onDestroy detaches the view so late
 * presenter callbacks are ignored.
 */
package com.lorvadex.caiputui.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.model.SearchHistoryItemBean;
import com.lorvadex.caiputui.ui.BaseActivity;
import com.lorvadex.caiputui.ui.adapter.SearchItemAdapter;
import com.lorvadex.caiputui.ui.view.searchview.SearchView;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchActivityContract.View {


    private String TAG = SearchActivity.class.getSimpleName();

    @BindView(R.id.sv_default)
    SearchView searchView;

    @BindView(R.id.rv_hot)
    RecyclerView rv_hot;
    @BindView(R.id.rv_history)
    RecyclerView rv_history;

    private SearchItemAdapter hotItemAdapter;
    private SearchItemAdapter historyItemAdapter;

    private SearchActivityContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding must come before initView, which dereferences searchView and both RecyclerViews
        // right away.
        ButterKnife.bind(this);
        mPresenter = new SearchActivityPresenter(this);
        // Passes null because the views come from the activity's own content set above.
        initView(null);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        searchView.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void search(String search) {
                // Records the keyword in search history before the list screen opens. The extra 4
                // under "type", with the keyword under "search", is the same request used by all
                // three launch paths in this class.
                mPresenter.searchCaipu(search);

                Intent intent = new Intent(SearchActivity.this, CaipuListActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("search", search);
                startActivity(intent);
            }

            @Override
            public void onTextChange(String change) {
                showMessage("未搜索到相应内容");
            }
        });
        // A hot keyword tap behaves like a typed search: record it, then open the list.
        hotItemAdapter = new SearchItemAdapter(this, new SearchItemAdapter.ItemOnSelectListener() {
            @Override
            public void onItemClickListener(int position, String keyword) {
                mPresenter.searchCaipu(keyword);
                Intent intent = new Intent(SearchActivity.this, CaipuListActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("search", keyword);
                startActivity(intent);
            }
        });
        // History taps skip searchCaipu because the keyword came from stored history; the
        // presenter would find it present and insert nothing anyway.
        historyItemAdapter = new SearchItemAdapter(this, new SearchItemAdapter.ItemOnSelectListener() {
            @Override
            public void onItemClickListener(int position, String keyword) {
                Intent intent = new Intent(SearchActivity.this, CaipuListActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("search", keyword);
                startActivity(intent);
            }
        });

        //设置为3列固定 不可滑动的grid layout
        rv_hot.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Unlike the hot grid, history keeps the default scrolling behaviour, so a long list stays
        // reachable.
        rv_history.setLayoutManager(new GridLayoutManager(this, 3));
        // One stateless decoration serves both lists: every cell gets 20 px of space on its right
        // and 10 px below, and none on top or left.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 20, 10);
            }

        };
        rv_history.addItemDecoration(itemDecoration);
        rv_hot.addItemDecoration(itemDecoration);

        rv_history.setAdapter(historyItemAdapter);
        rv_hot.setAdapter(hotItemAdapter);

        // Must run last: takeView pushes the hot keywords synchronously into hotItemAdapter, which
        // would still be null if this call came earlier.
        mPresenter.takeView(this, getIntent().getExtras());
    }


    @Override
    public void updateHotItem(List<String> list) {
        Log.d(TAG, "updateHotItem size:" + list.size());
        hotItemAdapter.setData(list);
    }

    @Override
    public void updateHistoryItem(List<SearchHistoryItemBean> list) {
        // The adapter shows plain strings, so only each bean's name is kept, in query order; an
        // empty history yields an empty string list.
        List<String> newlist = new ArrayList<>();
        for (SearchHistoryItemBean item : list) {
            newlist.add(item.name);
        }
        historyItemAdapter.setData(newlist);
        Log.d(TAG, "updateHistoryItem size:" + newlist.size());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's view reference lets a pending history query finish without
        // touching a destroyed activity.
        mPresenter.dropView();
    }

    @OnClick({R.id.tv_cancel})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            finish();
        }
    }
}
