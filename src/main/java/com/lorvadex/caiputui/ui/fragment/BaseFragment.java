package com.lorvadex.caiputui.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lorvadex.caiputui.ui.BaseView;

/**
 * BaseView for the tabs' fragments: toast messages and one loading dialog per fragment.
 * Presenters may call these from a background thread (MineFragmentPresenter.clearCache), so the
 * work always runs on the main thread.
 */
public class BaseFragment extends Fragment implements BaseView {

    private String TAG = BaseFragment.class.getSimpleName();
    private ProgressDialog progressDialog;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    @Override
    public void showMessage(CharSequence message) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Context context = getContext();
                if (context != null) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Empty default; subclasses build their views here.
     */
    @Override
    public void initView(View view) {

    }

    @Override
    public void showLoading() {
        showLoading("加载中...");
    }

    @Override
    public void showLoading(CharSequence message) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (progressDialog == null) {
                    if (getActivity() == null) {
                        return;
                    }
                    progressDialog = new ProgressDialog(getActivity());
                    // Only cancelLoading closes it, as in BaseActivity.
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                }
                progressDialog.setMessage(message);
                progressDialog.show();
                progressDialog.getWindow().setGravity(Gravity.CENTER);
            }
        });
    }

    @Override
    public void cancelLoading() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }
}
