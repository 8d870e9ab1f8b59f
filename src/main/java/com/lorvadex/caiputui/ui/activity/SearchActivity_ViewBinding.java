/*
 * Wires SearchActivity's search box, hot grid and history grid, plus its cancel control, under the
 * window's decor view. unbind can be called once and clears the fields and the listener.
 */
package com.lorvadex.caiputui.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.ui.view.searchview.SearchView;

/**
 * ButterKnife binding: assigns the search box and the two grids and routes tv_cancel clicks to
 * onClick.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View cancelView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The field searchView is bound to R.id.sv_default; a missing id or another view type throws
    // with the field name.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.sv_default, "field 'searchView'", SearchView.class);
    target.rv_hot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rv_hot'", RecyclerView.class);
    target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    // Debounced, so a rapid double tap on cancel reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.rv_hot = null;
    target.rv_history = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
