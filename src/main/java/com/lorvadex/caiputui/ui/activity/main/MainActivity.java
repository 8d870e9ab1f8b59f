/*
 * Main screen with three pages in a ViewPager and a row of three tab labels. onCreate builds the
 * presenter, then initView wires up the pages and tabs, and only then does the presenter receive
 * the view and the launch extras; onDestroy drops the view again. A tab tap moves the pager, and
 * the pager's page-change callback marks the matching tab, so a swipe and a tap reach the tab
 * state by the same path.
 */
package com.lorvadex.caiputui.ui.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.ui.BaseActivity;
import com.lorvadex.caiputui.ui.adapter.BaseFragmentPagerAdapter;
import com.lorvadex.caiputui.ui.fragment.HomeFragment;
import com.lorvadex.caiputui.ui.fragment.MineFragment;
import com.lorvadex.caiputui.ui.fragment.VideoTeachFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the Home, Video and Mine pages in a ViewPager, switched by the bottom bar.
 */
public class MainActivity extends BaseActivity implements MainActivityContract.View {

    private String TAG = MainActivity.class.getSimpleName();

    private MainActivityContract.Presenter mPresenter;
    private ViewPager vp_main;
    private TextView[] tabs;
    private List<Fragment> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mPresenter = new MainActivityPresenter(this);
        // No root view is passed; the views are found on the activity itself, so setContentView
        // must come first.
        initView(null);
        mPresenter.takeView(this, getIntent().getExtras());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        vp_main = findViewById(R.id.vp_main);
        // Tab index and page index line up.
        tabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_video), findViewById(R.id.tab_mine)};

        mList.add(new HomeFragment());
        mList.add(new VideoTeachFragment());
        mList.add(new MineFragment());
        vp_main.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), mList));
        vp_main.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });

        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vp_main.setCurrentItem(index);
                }
            });
        }
        // The pager starts on page 0 without calling onPageSelected, so the first tab is marked
        // here directly.
        selectTab(0);
    }

    /**
     * Leaves exactly one label selected: for position 1, tab 1 is selected and tabs 0 and 2 are
     * cleared.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.dropView();
    }
}
