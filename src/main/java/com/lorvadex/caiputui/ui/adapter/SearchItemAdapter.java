/*
 * RecyclerView adapter that lists search terms as text rows. setData replaces the held terms with
 * a copy of the given list and redraws everything; each bound row shows its term, and a tap passes
 * the row index and the term to the listener given at construction.
 */
package com.lorvadex.caiputui.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvadex.caiputui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per search term (hot or history); a tap on the row reports the term.
 */
public class SearchItemAdapter extends RecyclerView.Adapter<SearchItemAdapter.ViewHolder> {

    private String TAG = SearchItemAdapter.class.getSimpleName();

    private Context context;
    private ItemOnSelectListener listener;
    private List<String> showItems = new ArrayList<>();

    public SearchItemAdapter(Context context, ItemOnSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<String> list) {
        // Clearing first makes setData a replacement, so calling it with an empty list leaves no
        // rows.
        showItems.clear();
        showItems.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Not attached to the parent here; RecyclerView adds the row when it lays it out.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        final String item = showItems.get(i);
        viewHolder.tv_name.setText(item);
        // A new listener is set on each bind, so a recycled row reports the term it shows now, not
        // an earlier one.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClickListener(i, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return showItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface ItemOnSelectListener {
        void onItemClickListener(int position, String item);
    }
}
