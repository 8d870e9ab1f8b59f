/*
 * Wires CaipuDetailActivity's ButterKnife fields and its two click targets. The constructor finds
 * every view under the window's decor view. unbind can be called only once; it nulls the fields
 * and removes both listeners.
 */
package com.lorvadex.caiputui.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvadex.caiputui.R;

/**
 * ButterKnife binding: assigns the name, image, content and favourite views and routes iv_back and
 * tv_shoucang clicks to onClick.
 */
public class CaipuDetailActivity_ViewBinding implements Unbinder {
  private CaipuDetailActivity target;

  private View backView;
  private View shoucangView;

  public CaipuDetailActivity_ViewBinding(CaipuDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaipuDetailActivity_ViewBinding(final CaipuDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // Found once and used twice, as the field and as the click source; castView throws if the view
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_shoucang, "field 'tv_shoucang' and method 'onClick'");
    target.tv_shoucang = Utils.castView(view, R.id.tv_shoucang, "field 'tv_shoucang'", TextView.class);
    shoucangView = view;
    // Both listeners forward to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaipuDetailActivity target = this.target;
    // A second unbind fails here instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_image = null;
    target.tv_content = null;
    target.tv_shoucang = null;

    shoucangView.setOnClickListener(null);
    shoucangView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
