/*
 * Shows a fixed app name and version string, and closes the screen when the back icon is tapped.
 */
package com.lorvadex.caiputui.ui.activity.common;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.ui.BaseActivity;

public class AboutActivity extends BaseActivity {

    private static final String TAG = "AboutActivity";

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);
        // Binding must come after setContentView, because tv_name and tv_version are looked up in
        // the layout just inflated.
        ButterKnife.bind(this);

        tvName.setText("厨房做饭菜谱");

        // The version is a fixed literal and is not read from package info.
        tvVersion.setText("1.1");
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }
}
