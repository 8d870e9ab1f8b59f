/*
 * Shows videos in a two-column grid and opens a player for the tapped one. onCreateView inflates
 * fragment_video_teach, binds views, creates a VideoTeachFragmentPresenter and calls initView,
 * which sets up the grid and adapter before calling takeView. The presenter loads its list
 * synchronously inside takeView and pushes it back through updateItem, so the adapter must already
 * exist. A tap first goes through VTBEventMgr.statEventCommon, and the player opens only in its
 * eventFinish callback.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.model.VideoModel;
import com.lorvadex.caiputui.ui.activity.VideoPlayActivity;
import com.lorvadex.caiputui.ui.adapter.VideoItemAdapter;

import java.util.List;

public class VideoTeachFragment extends BaseFragment implements VideoTeachFragmentContract.View {

    private VideoTeachFragmentContract.Presenter mPresenter;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.layout_ad)
    FrameLayout layout_ad;

    private VideoItemAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_teach,container,false);
        ButterKnife.bind(this, view);
        mPresenter = new VideoTeachFragmentPresenter(getContext());
        initView(view);
        return view;
    }

    public void initView(View rootView) {
        // Span count 2: items fill each row left to right, two per row.
        rv_content.setLayoutManager(new GridLayoutManager(getContext(),2));
        rv_content.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds only a 10-pixel bottom gap under every item, with no horizontal spacing.
                outRect.set(0,0,0,10);
            }
        });


        adapter = new VideoItemAdapter(getContext(), new VideoItemAdapter.ItemOnSelectListener() {
            @Override
            public void onItemClickListener(int pos, final VideoModel item) {

                // The player starts from the callback, so if eventFinish never runs the tap opens
                // nothing.
                VTBEventMgr.getInstance().statEventCommon(VideoTeachFragment.this.getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        openVideoPlay(item);
                    }
                });

            }
        });

        rv_content.setAdapter(adapter);
        // takeView must follow setAdapter, because it calls updateItem synchronously and that uses
        // adapter.
        mPresenter.takeView(this,getArguments());

        // layout_ad is handed to statEventBanner once, when the view is created.
        VTBEventMgr.getInstance().statEventBanner(getActivity(),layout_ad);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so each return to this screen reports
        // PAGE_TAB2.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    private void openVideoPlay(VideoModel item) {
        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
        intent.putExtra("name",item.name);
        intent.putExtra("video_url",item.video_url);
        startActivity(intent);
    }

    @Override
    public void updateItem(List<VideoModel> items) {
        // The presenter passes a freshly built non-null list, which may be empty when every entry
        // was filtered out.
        Log.d("VideoTeachFragment"," updateItem size:" + items.size());
        adapter.setData(items);
    }
}
