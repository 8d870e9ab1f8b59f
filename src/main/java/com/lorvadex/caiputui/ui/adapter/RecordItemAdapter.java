/*
 * RecyclerView adapter for saved recipes with a multi-select edit mode. showBeans holds the rows
 * and selectBeans the chosen ones, which stays a subset of showBeans: setData and setEditStatus
 * empty it, setSelectAll fills it from showBeans, and updateDataWithDelete takes the deleted rows
 * out of both lists. Outside edit mode a tap goes to the listener; in edit mode it toggles the
 * row's selection and redraws only that row.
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
 * Rows of the favourites / history list. In edit mode a tap selects or deselects a row and each
 * row shows its selection mark; otherwise a tap calls the listener.
 */
public class RecordItemAdapter extends RecyclerView.Adapter<RecordItemAdapter.ViewHolder> {

    private String TAG = RecordItemAdapter.class.getSimpleName();

    private ItemOnSelectListener listener;
    private Context context;
    private List<CaipuBean> showBeans = new ArrayList<>();
    private List<CaipuBean> selectBeans = new ArrayList<>();
    private boolean isEdit = false;

    public RecordItemAdapter(Context context, ItemOnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Copies the given list and drops the selection.
     */
    public void setData(List<CaipuBean> list) {
        showBeans.clear();
        showBeans.addAll(list);
        selectBeans.clear();
        notifyDataSetChanged();
    }

    /**
     * Entering or leaving edit mode starts with nothing selected.
     */
    public void setEditStatus(boolean isEdit) {
        this.isEdit = isEdit;
        selectBeans.clear();
        notifyDataSetChanged();
    }

    /**
     * Selects every shown row even when edit mode is off; the marks appear only once edit mode is
     * on.
     */
    public void setSelectAll() {
        selectBeans.clear();
        selectBeans.addAll(showBeans);
        notifyDataSetChanged();
    }

    /**
     * The selected rows, in the order they were selected.
     */
    public List<CaipuBean> getDeleteModels() {
        // Returns a copy, so the caller can pass it straight to updateDataWithDelete while that
        // method changes selectBeans.
        return new ArrayList<>(selectBeans);
    }

    /**
     * Takes the given rows off the list and out of the selection.
     */
    public void updateDataWithDelete(List<CaipuBean> list) {
        // Rows are matched with equals, the same test that contains and remove use in
        // onBindViewHolder; an empty list leaves both lists as they were but still redraws.
        showBeans.removeAll(list);
        selectBeans.removeAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_record, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final CaipuBean model = showBeans.get(i);
        viewHolder.tv_name.setText(model.name);
        Glide.with(context)
                .load(model.thumb_img)
                .placeholder(R.drawable.mine_record_placeholder)
                .into(viewHolder.iv_image);
        // Outside edit mode the mark is hidden but its image is still set, so switching mode needs
        // only a redraw.
        viewHolder.iv_select.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        viewHolder.iv_select.setImageResource(selectBeans.contains(model)
                ? R.drawable.mine_record_selected : R.drawable.mine_record_unselected);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is looked up at tap time rather than taken from the bind, so it stays
                // right after deletions shift the rows: the third row reports 1 once the first row
                // has been deleted.
                int position = showBeans.indexOf(model);
                if (isEdit) {
                    // remove returns false when the row was not selected, so one call both
                    // deselects and tells when the row has to be added instead.
                    if (!selectBeans.remove(model)) {
                        selectBeans.add(model);
                    }
                    notifyItemChanged(position);
                } else {
                    listener.onItemClickListener(position, model);
                }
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
        private ImageView iv_select;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_image = itemView.findViewById(R.id.iv_image);
            iv_select = itemView.findViewById(R.id.iv_select);
        }
    }

    public interface ItemOnSelectListener {
        void onItemClickListener(int position, CaipuBean item);
    }
}
