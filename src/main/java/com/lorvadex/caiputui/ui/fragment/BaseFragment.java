/*
 * Shared BaseView behaviour for fragments. showMessage shows a toast only while the fragment has a
 * context, and showLoading lazily creates one non-cancelable ProgressDialog and reuses it for
 * every later call until cancelLoading dismisses it. The first showLoading does nothing if the
 * fragment has no activity.
 */
package com.lorvadex.caiputui.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lorvadex.caiputui.ui.BaseView;

/**
 * BaseView for the tabs' fragments: toast messages and one loading dialog per fragment.
 * Presenters call these on the main thread.
 */
public class BaseFragment extends Fragment implements BaseView {

    private String TAG = BaseFragment.class.getSimpleName();
    private ProgressDialog progressDialog;

    @Override
    public void showMessage(CharSequence message) {
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empty default; subclasses build their views here.
     */
    @Override
    public void initView(View view) {

    }

    @Override
    public void showLoading() {
        // Shows the dialog with the default loading text.
        showLoading("加载中...");
    }

    @Override
    public void showLoading(CharSequence message) {
        if (progressDialog == null) {
            if (getActivity() == null) {
                return;
            }
            progressDialog = new ProgressDialog(getActivity());
            // Only cancelLoading closes it, as in BaseActivity.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // The message is set on every call, so a reused dialog shows the newest text.
        progressDialog.setMessage(message);
        progressDialog.show();
        progressDialog.getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void cancelLoading() {
        if (progressDialog != null) {
            // dismiss keeps the dialog object, so the next showLoading reuses it.
            progressDialog.dismiss();
        }
    }
}
