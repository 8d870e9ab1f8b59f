/*
 * Wires MineFragment's two bound fields and six click targets to views in a given root, following
 * ButterKnife's binding pattern. The constructor looks up each id through findRequired calls,
 * which throw if an id is absent or has the wrong type. It assigns st_gxh and ll_gxh directly into
 * the fragment and keeps each clickable view so unbind can detach it. Each listener is a
 * DebouncingOnClickListener forwarding to MineFragment.onClick, and unbind may run once; a second
 * call throws IllegalStateException.
 */
package com.lorvadex.caiputui.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvadex.caiputui.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MineFragment target;

  /**
   * These six fields are kept so unbind can remove their listeners; the fragment itself holds no
   * reference to these rows.
   */
  private View itemShoucang;
  private View itemLiulan;
  private View itemFeedback;
  private View itemYinsi;
  private View itemCache;
  private View itemAbout;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each click target in turn; the matching field stores it before it is overwritten.
    View view;
    target.st_gxh = Utils.findRequiredViewAsType(source, R.id.st_gxh, "field 'st_gxh'", Switch.class);
    target.ll_gxh = Utils.findRequiredViewAsType(source, R.id.ll_gxh, "field 'll_gxh'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_shoucang, "method 'onClick'");
    itemShoucang = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_liulan, "method 'onClick'");
    itemLiulan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_feedback, "method 'onClick'");
    itemFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_yinsi, "method 'onClick'");
    itemYinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_cache, "method 'onClick'");
    itemCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_about, "method 'onClick'");
    itemAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Copied to a local first so the fragment's fields can still be nulled after this.target is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.st_gxh = null;
    target.ll_gxh = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // fragment through the anonymous listeners.
    itemShoucang.setOnClickListener(null);
    itemShoucang = null;
    itemLiulan.setOnClickListener(null);
    itemLiulan = null;
    itemFeedback.setOnClickListener(null);
    itemFeedback = null;
    itemYinsi.setOnClickListener(null);
    itemYinsi = null;
    itemCache.setOnClickListener(null);
    itemCache = null;
    itemAbout.setOnClickListener(null);
    itemAbout = null;
  }
}
