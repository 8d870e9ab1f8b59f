/*
 * Home tab: a two-column grid of recipes under a header view, plus a layout_ad container handed to
 * VTBEventMgr. The presenter is created in onCreateView and attached in initView after the adapter
 * is set, and it delivers its list to showCaipuBean. onDestroyView detaches it. A recipe tap first
 * runs a VTBEventMgr event and opens the detail screen only when that event finishes.
 */
package com.lorvadex.caiputui.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.model.CaipuBean;
import com.lorvadex.caiputui.ui.activity.CaipuDetailActivity;
import com.lorvadex.caiputui.ui.adapter.view.HomeViewAdapter;
import com.lorvadex.caiputui.ui.view.HomeHeadView;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements HomeFragmentContract.View {

    private String TAG = HomeFragment.class.getSimpleName();

    private HomeViewAdapter adapter;
    public XRecyclerView recyclerView;
    FrameLayout layoutAd;

    private HomeFragmentContract.Presenter presenter;

    private List<String> chapinAD = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, viewGroup, false);
        // The presenter must exist before initView, which calls takeView on it.
        presenter = new HomeFragmentPresenter(getActivity());
        initView(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view here keeps a query that finishes later from reaching a destroyed
        // layout.
        presenter.dropView();
    }

    @Override
    public void initView(View view) {

        recyclerView = view.findViewById(R.id.recyclerview);
        // Two cells per grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh ends at once, and nothing is reloaded.
                recyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {

            }
        });

        HomeHeadView headView = new HomeHeadView(getActivity());
        // The header sits outside HomeViewAdapter, so the position in its click callback indexes
        // the recipe list.
        recyclerView.addHeaderView(headView);

        // Converts 16 dp to pixels for the screen density; at a density of 3.0 this gives 48 px.
        int bottomsp = BannerUtils.dp2px(16);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every child, header included, gets only a bottom gap; left, top and right stay
                // 0.
                outRect.set(0, 0, 0, bottomsp);

            }
        });

        adapter = new HomeViewAdapter(getContext(), new HomeViewAdapter.HomeViewAdapterListener() {
            @Override
            public void onClickItem(int position, CaipuBean obj) {
                // The detail screen opens only from eventFinish, so if that callback never fires,
                // the tap does nothing.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        showDetailInfo(obj);
                    }
                });
            }
        });

        layoutAd = view.findViewById(R.id.layout_ad);

        recyclerView.setAdapter(adapter);

        // Attaching starts the recipe query, so the adapter must already be set before
        // showCaipuBean can receive results.
        presenter.takeView(this, getArguments());

        VTBEventMgr.getInstance().statEventBanner(getActivity(), layoutAd);
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }


    private void showDetailInfo(CaipuBean obj) {
        Intent intent = new Intent(getActivity(), CaipuDetailActivity.class);
        // Only the recipe id is passed, under the key "id".
        intent.putExtra("id",obj.id);
        startActivity(intent);
    }

    @Override
    public void showCaipuBean(List<CaipuBean> listData) {

        // A null list from the presenter would throw NullPointerException here.
        Log.d(TAG, "showCaipuBean size:" + listData.size());

        adapter.setData(listData);

    }
}
