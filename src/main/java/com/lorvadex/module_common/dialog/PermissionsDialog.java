/*
 * A no-title, non-cancelable dialog whose four views each forward a tap to the caller's Callback.
 * Only the agree tap closes the dialog itself, so refusing or opening either document leaves it
 * showing and the caller decides what follows.
 */
package com.lorvadex.module_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.lorvadex.module_common.R;

/**
 * Asks the user to accept the privacy policy and the user agreement. Back and outside taps do not
 * close it: only the agree button dismisses it.
 */
public class PermissionsDialog extends Dialog {

    private String TAG = PermissionsDialog.class.getSimpleName();
    /**
     * Must be non-null: every click handler calls it without a check.
     */
    private Callback callback;

    public interface Callback {
        void onYes();

        void onNo();

        //隐私政策
        void onYinsi();

        //用户协议
        void onXieyi();
    }

    /**
     * The callback is held for the dialog's lifetime; the views are wired only once onCreate runs,
     * when the dialog is first created or shown.
     */
    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_permissions);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // This view and the next one do not dismiss, so the dialog is still showing when the
        // caller comes back to it.
        findViewById(R.id.tv_yinsi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onYinsi();
            }
        });
        findViewById(R.id.tv_xieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onXieyi();
            }
        });
        findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the window is gone before the caller moves on.
                dismiss();
                callback.onYes();
            }
        });
        findViewById(R.id.tv_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing leaves the dialog open; closing it or leaving the app is up to onNo.
                callback.onNo();
            }
        });
    }
}
