/*
 * Starts the splash screen under Robolectric and waits for its PermissionsDialog. It then clicks
 * the dialog's two text links in turn and builds each started intent into a
 * UserPrivacyOrAgreementActivity. Each page must show the expected title and the string resource
 * formatted with the two names. The back control must finish the page. The helpers open and text
 * build an activity from an intent and read a TextView's text, and TestHelper.resetDatabase runs
 * after each test.
 */
package com.lorvadex.module_common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lorvadex.caiputui.TestHelper;
import com.lorvadex.caiputui.ui.activity.Splash.SplashActivity;
import com.lorvadex.module_common.R;
import com.lorvadex.module_common.dialog.PermissionsDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserPrivacyOrAgreementActivityTest {

    @After
    public void tearDown() {
        TestHelper.resetDatabase();
    }

    @Test
    public void dialogLinksOpenPolicyAndAgreementWithNames() {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The test polls until the newest dialog is a PermissionsDialog, so the clicks below reach
        // that dialog rather than one shown earlier.
        TestHelper.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PermissionsDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.tv_yinsi).performClick();
        // getNextStartedActivity removes the intent it returns, so the call after the second click
        // gets the agreement intent and not this one again.
        UserPrivacyOrAgreementActivity policy = open(shadowOf(splash).getNextStartedActivity());
        assertEquals("隐私政策", text(policy, R.id.tv_title));
        // Both names are format arguments of the resource, so full equality checks the whole
        // formatted text, and the contains checks show the names really appear in it.
        assertEquals(app.getString(R.string.privacy_policy_text, "示例企业", "厨房做饭菜谱"), text(policy, R.id.tv_content));
        assertTrue(text(policy, R.id.tv_content).contains("示例企业"));
        assertTrue(text(policy, R.id.tv_content).contains("厨房做饭菜谱"));

        dialog.findViewById(R.id.tv_xieyi).performClick();
        UserPrivacyOrAgreementActivity agreement = open(shadowOf(splash).getNextStartedActivity());
        assertEquals("用户协议", text(agreement, R.id.tv_title));
        assertEquals(app.getString(R.string.privacy_agreement_text, "示例企业", "厨房做饭菜谱"), text(agreement, R.id.tv_content));
        assertTrue(text(agreement, R.id.tv_content).contains("示例企业"));

        agreement.findViewById(R.id.tv_back).performClick();
        // The back control is expected to finish the page rather than start another activity.
        assertTrue(agreement.isFinishing());
    }

    private UserPrivacyOrAgreementActivity open(Intent intent) {
        return Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
    }

    private String text(UserPrivacyOrAgreementActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
