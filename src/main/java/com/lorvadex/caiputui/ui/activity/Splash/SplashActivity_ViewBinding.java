/*
 * Fills SplashActivity's layoutAd field with the FrameLayout found under R.id.layout_ad, and
 * unbind sets it back to null; a second unbind throws because target is already null by then.
 */
package com.lorvadex.caiputui.ui.activity.Splash;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvadex.caiputui.R;

/**
 * ButterKnife binding: assigns layoutAd; unbind clears it again.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searches from the window's decor view, so setContentView must have run first, or the
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.layoutAd = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layoutAd'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAd = null;
  }
}
