/*
 * Shows four BannerFragment pages in a ViewPager2 with matching tabs, and a search box that
 * forwards queries to the page of the selected tab. mCurrentType tracks that tab: it starts from
 * the intent extra "type" (default 0) or the saved state, selects the tab at startup and is saved
 * again in onSaveInstanceState. The fragment instances live in mList and the pager adapter hands
 * out those same objects, so search and reset reach the pages on screen.
 */
package com.lorvadex.caiputui.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.viterbi.basecore.VTBEventMgr;
import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.ui.BaseActivity;
import com.lorvadex.caiputui.ui.fragment.BannerFragment;
import com.lorvadex.caiputui.ui.view.searchview.SearchView;

import java.util.ArrayList;
import java.util.List;

public class BannerTuijianActivity extends BaseActivity {

  private String TAG = BannerTuijianActivity.class.getSimpleName();
  private BannerTuijianActivityContract.Presenter mPresenter;
  /**
   * Index equals page position and tab index; initView fills it with four entries.
   */
  private List<BannerFragment> mList = new ArrayList<>();
  private List<String> mTitles = new ArrayList<>();
  @BindView(R.id.tab_layout)
  TabLayout mTabLayout;

  @BindView(R.id.vp2)
  ViewPager2 viewPager2;
  @BindView(R.id.sv_default)
  SearchView sv_default;

  /**
   * Must stay within 0..3, since it indexes mList and getTabAt.
   */
  private int mCurrentType;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_banner_detail);
    ButterKnife.bind(this);
    mPresenter = new BannerTuijianActivityPresenter(this);
    mCurrentType = getIntent().getIntExtra("type", 0);
    // After a recreation the tab shown before it, as the pager restores that page.
    if (savedInstanceState != null) {
      mCurrentType = savedInstanceState.getInt("type", mCurrentType);
    }
    // Runs after mCurrentType is restored so the right tab is selected.
    initView(null);
    VTBEventMgr.getInstance().statEventActivity(this);
  }

  @OnClick({R.id.iv_back})
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.iv_back) {
      onBackPressed();
    }
  }

  @Override
  public void initView(View view) {
    mList.add(new BannerFragment(0));
    mList.add(new BannerFragment(1));
    mList.add(new BannerFragment(2));
    mList.add(new BannerFragment(3));
    // After a recreation the pager goes on with the pages restored from the saved state.
    for (int i = 0; i < mList.size(); i++) {
      // "f" plus the position matches the tag FragmentStateAdapter gives a page, since the default
      // item id equals the position here.
      Fragment restored = getSupportFragmentManager().findFragmentByTag("f" + i);
      if (restored instanceof BannerFragment) {
        mList.set(i, (BannerFragment) restored);
      }
    }
    mTitles.add("早餐");
    mTitles.add("中餐");
    mTitles.add("晚餐");
    mTitles.add("下午茶");
    sv_default.setOnSearchListener(new SearchView.OnSearchListener() {
      @Override
      public void search(String item) {
        // Routes to the page of the selected tab; with tab 2 selected the query goes to
        // mList.get(2).
        BannerFragment bannerFragment = mList.get(mCurrentType);
        Log.d(TAG ," search item:" + item);
        bannerFragment.search(item);
      }

      @Override
      public void onTextChange(String text) {
        // Clearing the text resets only the current page; other pages keep their search state.
        if(text.isEmpty()){
          mList.get(mCurrentType).reset();
        }
      }
    });
    viewPager2.setAdapter(new FragmentStateAdapter(this) {
      @Override
      public Fragment createFragment(int position) {
        // Returns the instances kept in mList, so search and reset act on those objects.
        // Restored pages are already in mList and are not created again.
        return mList.get(position);
      }

      @Override
      public int getItemCount() {
        // Fixed count that must match the sizes of mList and mTitles.
        return 4;
      }
    });
    new TabLayoutMediator(mTabLayout, viewPager2,
        (tab, position) -> tab.setText(mTitles.get(position))
    ).attach();
    // Runs before the listener below is added, and mCurrentType already holds this index; the
    // mediator then moves the pager to the same page.
    mTabLayout.getTabAt(mCurrentType).select();
    mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Keeps the search target in step with the tab the user picks.
        mCurrentType = mTabLayout.getSelectedTabPosition();
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("type", mCurrentType);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
