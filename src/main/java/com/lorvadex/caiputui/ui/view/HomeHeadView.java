/*
 * Builds the home page header by inflating a layout with an image banner, four shortcut tiles and
 * a search box, and turns taps on them into activity launches. init finds the children, creates a
 * HomeHeadViewPresenter, then attaches tile listeners, registers itself with the presenter through
 * takeView and builds the banner adapter. The presenter later pushes banner items back through
 * showBannerInfo, which hands them to the adapter. Every launch starts from the Activity kept in
 * mContext.
 */
package com.lorvadex.caiputui.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.ui.activity.BannerTuijianActivity;
import com.lorvadex.caiputui.ui.activity.CaipuListActivity;
import com.lorvadex.caiputui.ui.activity.ClassesActivity;
import com.lorvadex.caiputui.ui.activity.SearchActivity;
import com.lorvadex.caiputui.ui.adapter.view.HomeHeadBannerApapter;
import com.lorvadex.caiputui.ui.view.searchview.SearchView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;
import com.youth.banner.util.LogUtils;

import java.util.List;

public class HomeHeadView extends RelativeLayout implements HomeHeadViewContract.View, SearchView.OnSearchListener {
    private final String TAG = HomeHeadView.class.getSimpleName();
    private Activity mContext;
    private HomeHeadViewContract.Presenter presenter;
    HomeHeadBannerApapter bannerAdapter;
    SearchView searchView;

    Banner bannerPage;
    LinearLayout item_fenlei;
    LinearLayout item_liuxing;
    LinearLayout item_tianpin;
    LinearLayout item_jiachangcai;

    public HomeHeadView(@NonNull Activity context) {
        super(context);
        init(context);
    }

    public HomeHeadView(@NonNull Activity context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeHeadView(@NonNull Activity context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors come here. Children can only be found after the layout is inflated.
     * The presenter must exist before initView, because initView calls takeView on it.
     */
    private void init(Activity context){
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.home_head_view, this);

        findBannerView();
        findGridView();
        findSearchView();

        presenter = new HomeHeadViewPresenter(mContext);
        initView();
    }

    private void findBannerView(){
        bannerPage = findViewById(R.id.banner);
    }

    private void findGridView(){
        item_fenlei = findViewById(R.id.item_fenlei);
        item_liuxing = findViewById(R.id.item_liuxing);
        item_tianpin = findViewById(R.id.item_tianpin);
        item_jiachangcai = findViewById(R.id.item_jiachangcai);
    }

    private void findSearchView(){
        //顶部搜索框
        searchView = findViewById(R.id.sv_default);
        // This view's onTextChange and search bodies are empty, so typed or submitted text has no
        // effect here; the focus listener below decides what the box does.
        searchView.setOnSearchListener(this);
        // The box is never typed into here: gaining focus closes the keyboard and opens
        // SearchActivity. The box then gives its focus up, so the next tap opens it again and a
        // focus lost to another tab's page opens nothing.
        searchView.setOnSearchFocusListener(new SearchView.OnSearchFocusListener(){

            @Override
            public void searchFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    searchView.closeSoftInput();//输入法关闭
                    mContext.startActivity(new Intent(mContext, SearchActivity.class));
                    v.clearFocus();
                }
            }
        });
    }

    /**
     * Required by BaseView. The real setup happens in the private no-argument initView, which init
     * calls.
     */
    @Override
    public void initView(View rootView) {

    }

    private void initView(){
        item_fenlei.setOnClickListener(viewOnclick);
        item_liuxing.setOnClickListener(viewOnclick);
        item_tianpin.setOnClickListener(viewOnclick);
        item_jiachangcai.setOnClickListener(viewOnclick);

        // takeView runs before bannerAdapter is created. This works because the presenter delivers
        // its list through the main-thread scheduler, so showBannerInfo runs after init returns,
        // when the adapter is already set.
        presenter.takeView(this, null);

        // The adapter starts with no data; items arrive later through updateData in
        // showBannerInfo. The more-click callback only logs.
        bannerAdapter =  new HomeHeadBannerApapter(null, new HomeHeadBannerApapter.ItemOnSelectListener(){
            @Override
            public void onItemMoreClickListener(int position, HomeHeadBannerApapter.BannerItem banner) {
                Log.d(TAG, "HomeHeadBannerApapter onItemMoreClickListener");
            }
        });
        Log.d("MainActivity", "imageAdapter init");

        bannerPage.setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(mContext))
                .setOnBannerListener((data,position) -> {
                    LogUtils.d("position："+position);
                    HomeHeadBannerApapter.BannerItem item = (HomeHeadBannerApapter.BannerItem) data;
                    Intent intent = new Intent(mContext, BannerTuijianActivity.class);
                    // The enum ordinal is sent rather than its name, so the "type" value
                    // BannerTuijianActivity receives depends on the declaration order of
                    // BannerType.
                    intent.putExtra("type", item.bannerType.ordinal());
                    mContext.startActivity(intent);
                });
        bannerPage.setBannerGalleryEffect(20,10);
        bannerPage.setIndicatorSelectedWidth(BannerUtils.dp2px(15));

    }

    /**
     * Being a field initializer, this is assigned right after the superclass constructor returns,
     * so it is ready before init reaches initView and attaches it.
     */
    private View.OnClickListener viewOnclick = new View.OnClickListener(){
        public void onClick(View v) {
            // The classification tile opens ClassesActivity. The other three tiles open
            // CaipuListActivity with "type" 1, 2 or 3. A view with any other id does nothing.
            switch (v.getId()) {
                case R.id.item_fenlei:
                    mContext.startActivity(new Intent(mContext, ClassesActivity.class));
                    break;
                case R.id.item_liuxing: {
                    Intent intent = new Intent(mContext, CaipuListActivity.class);
                    intent.putExtra("type", 1);
                    mContext.startActivity(intent);
                }
                    break;
                case R.id.item_tianpin: {
                    Intent intent = new Intent(mContext, CaipuListActivity.class);
                    intent.putExtra("type", 2);
                    mContext.startActivity(intent);
                }
                    break;
                case R.id.item_jiachangcai: {
                    Intent intent = new Intent(mContext, CaipuListActivity.class);
                    intent.putExtra("type", 3);
                    mContext.startActivity(intent);
                }
                    break;
            }
        }
    };

    @Override
    public void showBannerInfo(List<HomeHeadBannerApapter.BannerItem> listData) {
        // listData must not be null, since its size is read for the log before the adapter sees
        // it.
        Log.d(TAG,"showBannerInfo size:" + listData.size());
        bannerAdapter.updateData(listData);
    }

    @Override
    public void showCategory(List<String> listData) {
        // Only the size is logged; nothing is displayed.
        Log.d(TAG,"showCategory size:" + listData.size());
    }

    @Override
    public void onTextChange(String text) {

    }

    @Override
    public void search(String text) {

    }

    /**
     * The loading and message callbacks from BaseView do nothing in this view.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(CharSequence message) {

    }

    @Override
    public void showMessage(CharSequence message) {

    }

    @Override
    public void cancelLoading() {

    }
}
