/*
 * Connects AboutActivity to its layout. The constructor stores the name and version TextViews in
 * the activity's fields and makes a tap on the back icon call onViewClicked with that view. The
 * back view is kept here so unbind can take its listener off; unbind then nulls every reference
 * and throws if it is called twice.
 */
package com.lorvadex.caiputui.ui.activity.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvadex.caiputui.R;

/**
 * ButterKnife binding: assigns the name and version fields and routes iv_back clicks to
 * onViewClicked. unbind clears them again.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View backView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores further taps until the main thread has re-enabled clicks, so
    // a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvVersion = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
