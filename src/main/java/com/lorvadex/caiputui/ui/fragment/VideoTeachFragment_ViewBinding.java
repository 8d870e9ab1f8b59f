/*
 * Binds rv_content and layout_ad from the root view into VideoTeachFragment, throwing if either id
 * is missing or has the wrong type; unbind nulls both fields and throws if called a second time.
 */
package com.lorvadex.caiputui.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvadex.caiputui.R;

public class VideoTeachFragment_ViewBinding implements Unbinder {
  private VideoTeachFragment target;

  @UiThread
  public VideoTeachFragment_ViewBinding(VideoTeachFragment target, View source) {
    this.target = target;

    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoTeachFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.layout_ad = null;
  }
}
