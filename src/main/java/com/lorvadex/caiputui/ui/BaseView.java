/*
 * View contract that presenters call for messages, the loading dialog and view setup.
 */
package com.lorvadex.caiputui.ui;

import android.view.View;

public interface BaseView {
  void showMessage(CharSequence message);

  void initView(View view);

  void showLoading();

  void showLoading(CharSequence message);

  void cancelLoading();
}
