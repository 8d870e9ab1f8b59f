/*
 * Grid adapter for recipe cells. Each CaipuBean shows its name and a Glide-loaded thumbnail, and a
 * tap on the image goes to the callback given in the constructor. The adapter keeps its own list,
 * which setData fills from the caller's list.
 */
package com.lorvadex.caiputui.ui.adapter.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.model.CaipuBean;

import java.util.ArrayList;
import java.util.List;

public class HomeViewAdapter extends RecyclerView.Adapter<HomeViewAdapter.ViewHolder> {

    private String TAG = HomeViewAdapter.class.getSimpleName();

    private HomeViewAdapterListener callback;
    private Context context;
    /**
     * The shown items, owned by this adapter. The list starts empty, so getItemCount returns 0
     * before the first setData.
     */
    private List<CaipuBean> showBeans = new ArrayList<>();

    public HomeViewAdapter(Context context, HomeViewAdapterListener callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setData(List<CaipuBean> list) {
        showBeans.clear();
        // A null list makes addAll throw NullPointerException, and by then the old items have
        // already been cleared.
        showBeans.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Log.d(TAG, "onCreateViewHolder");
        View view = LayoutInflater.from(context).inflate(R.layout.cell_home_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeViewAdapter.ViewHolder viewHolder, final int i) {
        final CaipuBean model = showBeans.get(i);
        viewHolder.tv_name.setText(model.name);
        Log.d(TAG, "onBindViewHolder name:" + model.name);
        // The placeholder fills the cell until the thumb_img image arrives.
        Glide.with(context)
                .load(model.thumb_img)
                .placeholder(R.mipmap.aa_home_zwei)
                .into(viewHolder.im_bg);

        viewHolder.im_bg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Reports the position captured when the cell was bound. The callback has no null
                // check, so the constructor must get a non-null one.
                callback.onClickItem(i, model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return showBeans.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private RoundedImageView im_bg;

        ViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in cell_home_view, and iv_image must be a RoundedImageView.
            tv_name = itemView.findViewById(R.id.tv_title);
            im_bg = itemView.findViewById(R.id.iv_image);
        }
    }

    public interface HomeViewAdapterListener {
        void onClickItem(int position, CaipuBean obj);
    }

}
