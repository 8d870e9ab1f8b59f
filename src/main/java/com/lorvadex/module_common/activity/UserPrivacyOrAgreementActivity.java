/*
 * Picks one of two title and text resource pairs from the "type" extra and formats the text with
 * the company and app names from the extras; the back view only finishes the activity.
 */
package com.lorvadex.module_common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvadex.module_common.R;

/**
 * Shows the privacy policy or the user agreement, as the "type" extra (a PRIVACY name) says, with
 * the company and app names from the extras filled in.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    private String TAG = UserPrivacyOrAgreementActivity.class.getSimpleName();

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise give
        // null.
        setContentView(R.layout.activity_privacy_agreement);

        // A missing name extra is null here and is passed to the format as null.
        String companyName = getIntent().getStringExtra("replayCompanyName");
        String appName = getIntent().getStringExtra("replayAppName");
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        // Any type other than agreement shows the privacy policy.
        if (PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"))) {
            // This branch runs only when the extra equals the constant's name exactly. The
            // constant is the receiver, so a null extra falls to the else branch instead of
            // throwing.
            tvTitle.setText(R.string.privacy_agreement_title);
            tvContent.setText(getString(R.string.privacy_agreement_text, companyName, appName));
        } else {
            tvTitle.setText(R.string.privacy_policy_title);
            tvContent.setText(getString(R.string.privacy_policy_text, companyName, appName));
        }

        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
