/*
 * RecyclerView adapter for video cells. setData copies a list of VideoModel; each bound cell shows
 * the model's name and a thumbnail that Glide loads, with a placeholder drawable until the image
 * arrives; and a tap reports the cell index and the model to the listener from the constructor.
 * Whether the cells form a grid or a list is decided by the layout manager of the RecyclerView
 * this adapter is attached to.
 */
package com.lorvadex.caiputui.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.model.VideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Video grid cells: thumbnail and name; a tap on the cell calls the listener.
 */
public class VideoItemAdapter extends RecyclerView.Adapter<VideoItemAdapter.ViewHolder> {

    private String TAG = VideoItemAdapter.class.getSimpleName();

    private Context context;
    private ItemOnSelectListener listener;
    private List<VideoModel> showBeans = new ArrayList<>();

    public VideoItemAdapter(Context context, ItemOnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Replaces the whole list and redraws every cell; the adapter keeps its own copy of the
     * caller's list.
     */
    public void setData(List<VideoModel> list) {
        showBeans.clear();
        showBeans.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_teach, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        final VideoModel model = showBeans.get(i);
        viewHolder.tv_name.setText(model.name);
        // Glide is tied to the adapter's context, so the loads follow that context's lifecycle.
        Glide.with(context)
                .load(model.thumb_img)
                .placeholder(R.drawable.video_item_placeholder)
                .into(viewHolder.iv_thumb);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClickListener(i, model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return showBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView iv_thumb;

        ViewHolder(View itemView) {
            super(itemView);
            // The cell layout uses its own ids, tv_video_name and iv_video_thumb, not the tv_name
            // and iv_image of the recipe rows.
            tv_name = itemView.findViewById(R.id.tv_video_name);
            iv_thumb = itemView.findViewById(R.id.iv_video_thumb);
        }
    }

    public interface ItemOnSelectListener {
        void onItemClickListener(int position, VideoModel item);
    }
}
