/*
 * RecyclerView adapter for a list of recipes. setData replaces the rows from the caller's list,
 * each row shows the recipe's name and a thumbnail loaded by Glide, and a tap on a row hands the
 * row index and the recipe to the listener given at construction. The adapter keeps its own list,
 * so later changes to the caller's list do not show until setData is called again.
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
import com.lorvadex.caiputui.model.CaipuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per recipe: thumbnail and name. A tap on the row reports the recipe.
 */
public class ClassesDetailAdapter extends RecyclerView.Adapter<ClassesDetailAdapter.ViewHolder> {

    private String TAG = ClassesDetailAdapter.class.getSimpleName();

    private Context context;
    private ItemOnSelectListener listener;
    private List<CaipuBean> showBeans = new ArrayList<>();

    public ClassesDetailAdapter(Context context, ItemOnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Clears before adding, so each call replaces the rows rather than appending; a null list
     * throws at addAll after the old rows are already gone.
     */
    public void setData(List<CaipuBean> list) {
        showBeans.clear();
        showBeans.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent but not attached to it, because RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_caipu, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // A new click listener is set on every bind, so a recycled row never reports the recipe it
        // showed before.
        final CaipuBean model = showBeans.get(i);
        viewHolder.tv_name.setText(model.name);
        // The placeholder shows until the thumbnail has loaded.
        Glide.with(context)
                .load(model.thumb_img)
                .placeholder(R.drawable.recipes_placeholder)
                .into(viewHolder.iv_image);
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
        private ImageView iv_image;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_image = itemView.findViewById(R.id.iv_image);
        }
    }

    public interface ItemOnSelectListener {
        void onItemClickListener(int position, CaipuBean item);
    }
}
