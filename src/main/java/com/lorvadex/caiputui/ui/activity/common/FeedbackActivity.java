/*
 * Feedback screen with a fixed contact number that can be copied to the clipboard, a live
 * character counter under the text box, and a submit button that checks only for empty input.
 * ButterKnife binds the views in onCreate, and the click handler reads them.
 */
package com.lorvadex.caiputui.ui.activity.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.ui.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    private static final String TAG = "FeedbackActivity";

    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);

        // The copy action reads this text back, so whatever is set here is what lands on the
        // clipboard.
        tvQq.setText("123456789");

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after each edit; typing "hello" shows "5/200". The counter only reports the
                // length and does not cap input here.
                tvTip.setText(editable.toString().length() + "/200");
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.layout_qq, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.layout_qq:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // "qq" is only the clip label; the copied value is the text currently shown in
                // tvQq.
                ClipData clipData = ClipData.newPlainText("qq", tvQq.getText().toString());
                clipboardManager.setPrimaryClip(clipData);

                showMessage("已复制到剪切板");
                break;
            case R.id.tv_commit:
                // isEmpty only checks for length zero, so input made only of spaces counts as
                // filled in.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    showMessage("请输入反馈意见");
                } else {
                    showMessage("已提交");
                    // Closes the screen right after the message and returns to the previous
                    // activity.
                    finish();
                }
                break;
        }
    }
}
