/*
 * Checks the splash screen's start-up paths. On first launch no dialog appears within the first
 * second; then a PermissionsDialog shows. Agreeing closes it, stores agreement in
 * SharedPreferencesUtil, starts MainActivity, finishes the splash and leaves a splash event in
 * VTBEventMgr. When agreement is already stored, MainActivity is started and no dialog shows.
 * Leaving the screen during the wait must keep the dialog from ever appearing.
 */
package com.lorvadex.caiputui.ui.activity.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.TestHelper;
import com.lorvadex.caiputui.ui.activity.main.MainActivity;
import com.lorvadex.module_common.dialog.PermissionsDialog;
import com.lorvadex.module_common.utils.SharedPreferencesUtil;
import com.viterbi.basecore.VTBEventMgr;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void tearDown() {
        TestHelper.resetDatabase();
    }

    @Test
    public void firstLaunchAsksAfterTheWaitAndAgreeOpensMain() {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // After one second of looper time the dialog must not exist yet, so the wait before asking
        // is longer than that.
        TestHelper.idleFor(1000);
        assertNull(ShadowDialog.getLatestDialog());
        // The dialog is awaited rather than timed exactly, so the test fixes only a lower bound on
        // the delay.
        TestHelper.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PermissionsDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Agreement is stored only on the agree click, not when the dialog is shown.
        assertFalse(SharedPreferencesUtil.getAgreePrivacy(app));

        dialog.findViewById(R.id.tv_agree).performClick();

        assertFalse(dialog.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(SharedPreferencesUtil.getAgreePrivacy(app));
        // The statistics SDK was started before the splash event, so the event was recorded.
        assertTrue(VTBEventMgr.getInstance().getEvents().contains("splash SplashActivity"));
    }

    @Test
    public void laterLaunchGoesToMainWithoutDialog() {
        // Stored agreement makes the screen skip the dialog path entirely.
        SharedPreferencesUtil.setAgreePrivacy(RuntimeEnvironment.getApplication(), true);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // peek leaves the intent in place so the next line can pop and check it.
        TestHelper.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void leavingDuringTheWaitShowsNoDialog() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Half a second falls inside the wait the first test measures, so the screen is destroyed
        // before the dialog is due.
        TestHelper.idleFor(500);
        controller.pause().stop().destroy();

        // 2500 ms is well past the wait, so a dialog here would mean the delayed step still ran
        // after destroy.
        TestHelper.idleFor(2500);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
