/*
 * Wires CaipuListActivity's title, list and ad container fields and its back control, all found
 * under the window's decor view. unbind can be called once and clears them.
 */
package com.lorvadex.caiputui.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvadex.caiputui.R;

/**
 * ButterKnife binding: assigns the title, list and ad container and routes ig_back clicks to
 * onClick.
 */
public class CaipuListActivity_ViewBinding implements Unbinder {
  private CaipuListActivity target;

  private View backView;

  public CaipuListActivity_ViewBinding(CaipuListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaipuListActivity_ViewBinding(final CaipuListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the layout lacks the id or the view is of another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ig_back, "method 'onClick'");
    backView = view;
    // Debounced, so a rapid double tap on ig_back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaipuListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_content = null;
    target.layout_ad = null;

    // Removing the listener stops a later click from reaching the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
