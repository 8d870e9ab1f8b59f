/*
 * Wires ClassesActivity's annotated fields and its back-button click handler to views in the
 * layout, and undoes that wiring on unbind. The one-argument constructor binds against the
 * window's decor view. findRequiredViewAsType throws if an id is missing or has the wrong view
 * type. The back button goes through DebouncingOnClickListener, which drops rapid repeat clicks
 * before calling onClick.
 */
package com.lorvadex.caiputui.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvadex.caiputui.R;

public class ClassesActivity_ViewBinding implements Unbinder {
  private ClassesActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View backView;

  public ClassesActivity_ViewBinding(ClassesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassesActivity_ViewBinding(final ClassesActivity target, View source) {
    this.target = target;

    View view;
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.rv_classes = Utils.findRequiredViewAsType(source, R.id.rv_classes, "field 'rv_classes'", RecyclerView.class);
    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ig_back, "method 'onClick'");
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
    ClassesActivity target = this.target;
    // unbind may run once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.rv_classes = null;
    target.layout_ad = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
