/*
 * Banner adapter that shows a list of drawable-backed items as full-size rounded images and
 * forwards taps, with the item and its position, to an optional listener. The list itself is the
 * BannerAdapter base's mDatas. updateData swaps its contents and asks the banner to redraw.
 */
package com.lorvadex.caiputui.ui.adapter.view;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvadex.caiputui.ui.view.BannerViewHolder;
import com.lorvadex.caiputui.ui.view.RoundAngleImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeHeadBannerApapter extends BannerAdapter<HomeHeadBannerApapter.BannerItem, BannerViewHolder> {

    private String TAG = HomeHeadBannerApapter.class.getSimpleName();

    private ItemOnSelectListener mListener;

    public HomeHeadBannerApapter(List<BannerItem> datas, ItemOnSelectListener listener) {
        super(datas);
        mListener = listener;
    }

    public void updateData(List<BannerItem> data) {
        // The contents are replaced in place, so the base keeps the same list object.
        mDatas.clear();
        mDatas.addAll(data);
        //刷新
        notifyDataSetChanged();
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        Log.d(TAG, "OnCreateHolder index:" + viewType);
        // One image view per page, sized to fill the banner and center-cropped so that images of
        // any aspect ratio fill it without distortion.
        RoundAngleImageView imageView = new RoundAngleImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerItem data, int position, int size) {
        Log.d(TAG, "onBindView index:" + position + " il:" + size);
        // resourceID must be a drawable resource id; it is set directly, with no loading step.
        holder.imageView.setImageResource(data.resourceID);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener is allowed, and taps are then ignored.
                if (null != mListener) {
                    mListener.onItemMoreClickListener(position, data);
                }
            }
        });
    }

    public static class BannerItem {
        public int resourceID;
        public BannerType bannerType;

        public BannerItem(int id, BannerType type) {
            this.resourceID = id;
            this.bannerType = type;
        }
    }

    public enum BannerType {
        zaocan,
        zhongcan,
        wancan,
        tiandian;
    }

    public interface ItemOnSelectListener {
        void onItemMoreClickListener(int position, BannerItem item);
    }
}
