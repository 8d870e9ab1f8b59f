/*
 * Wires BannerTuijianActivity's ButterKnife fields and its back button. The constructor looks the
 * views up under the window's decor view. unbind can be called once and clears the fields and the
 * listener again.
 */
package com.lorvadex.caiputui.ui.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.ui.view.searchview.SearchView;

/**
 * ButterKnife binding: assigns the tabs, the pager and the search box and routes iv_back clicks to
 * onClick.
 */
public class BannerTuijianActivity_ViewBinding implements Unbinder {
  private BannerTuijianActivity target;

  private View backView;

  public BannerTuijianActivity_ViewBinding(BannerTuijianActivity target) {
    // Searches the whole window, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public BannerTuijianActivity_ViewBinding(final BannerTuijianActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, and names the field in the
    // message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'viewPager2'", ViewPager2.class);
    target.sv_default = Utils.findRequiredViewAsType(source, R.id.sv_default, "field 'sv_default'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // The debouncing listener lets a rapid double tap reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BannerTuijianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.viewPager2 = null;
    target.sv_default = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
