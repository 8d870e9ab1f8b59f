/*
 * Base activity that implements BaseView with a short toast for messages and one shared
 * ProgressDialog for loading. onCreate builds the dialog, so subclasses must call super.onCreate
 * before showLoading or cancelLoading. Both showLoading forms reuse that same dialog and centre
 * its window.
 */
package com.lorvadex.caiputui.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity implements BaseView {

  private String TAG = BaseActivity.class.getSimpleName();
  private ProgressDialog progressDialog;
  protected boolean needResult = false;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    progressDialog = new ProgressDialog(this);
    // With the back key and outside taps unable to close it, the dialog stays until cancelLoading
    // dismisses it.
    progressDialog.setCancelable(false);
    progressDialog.setCanceledOnTouchOutside(false);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }




  @Override
  public void showMessage(CharSequence message) {
    Toast.makeText(this, message,Toast.LENGTH_SHORT).show();
  }

  /**
   * Empty default; subclasses override it to set up their own views.
   */
  @Override
  public void initView(View view) {

  }

  @Override
  public void showLoading() {
    progressDialog.setMessage("加载中...");
    progressDialog.show();
    // The window is read after show, and each call centres it again.
    Window dialogWindow = progressDialog.getWindow();
    dialogWindow.setGravity(Gravity.CENTER);
  }

  @Override
  public void showLoading(CharSequence message) {
    progressDialog.setMessage(message);
    progressDialog.show();
    Window dialogWindow = progressDialog.getWindow();
    dialogWindow.setGravity(Gravity.CENTER);
  }

  @Override
  public void cancelLoading() {
    progressDialog.dismiss();
  }
}
