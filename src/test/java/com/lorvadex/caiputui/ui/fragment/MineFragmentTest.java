/*
 * Checks the mine tab reached through MainActivity. Each row must start its screen with the right
 * extras, and the about screen must show the app name and version. The cache row must empty the
 * cache folder, and the personal switch must report each toggle to VTBEventMgr but stay hidden for
 * one channel value. openMine() builds a new MainActivity, taps the mine tab and waits for
 * MineFragment's view; it stores the activity in the field that click() reads started intents
 * from. The static App.viterbi_app_channel is saved when the test object is built and restored in
 * tearDown.
 */
package com.lorvadex.caiputui.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvadex.caiputui.App;
import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.TestHelper;
import com.lorvadex.caiputui.ui.activity.RecordActivity;
import com.lorvadex.caiputui.ui.activity.common.AboutActivity;
import com.lorvadex.caiputui.ui.activity.common.FeedbackActivity;
import com.lorvadex.caiputui.ui.activity.main.MainActivity;
import com.lorvadex.module_common.activity.UserPrivacyOrAgreementActivity;
import com.viterbi.basecore.VTBEventMgr;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * JUnit builds a new instance for each test, so this captures the channel before any test body
     * can change it.
     */
    private final String channel = App.viterbi_app_channel;
    private MainActivity activity;

    @After
    public void tearDown() {
        App.viterbi_app_channel = channel;
        TestHelper.resetDatabase();
    }

    @Test
    public void rowsOpenTheirScreens() {
        View mine = openMine();
        // Both record rows open RecordActivity and differ only in the type extra, 1 and 2; 0 is
        // the default if the extra is missing.
        assertEquals(1, click(mine, R.id.item_shoucang, RecordActivity.class).getIntExtra("type", 0));
        assertEquals(2, click(mine, R.id.item_liulan, RecordActivity.class).getIntExtra("type", 0));
        assertEquals("privacy", click(mine, R.id.item_yinsi, UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        click(mine, R.id.item_feedback, FeedbackActivity.class);
        Intent about = click(mine, R.id.item_about, AboutActivity.class);

        // The about intent is reused to build the screen, so any extras it carries reach
        // AboutActivity.
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("厨房做饭菜谱", ((TextView) aboutActivity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1.1", ((TextView) aboutActivity.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        View mine = openMine();
        // A file placed in getCacheDir gives the clear something it must remove.
        File cached = new File(activity.getCacheDir(), "image.tmp");
        assertTrue(cached.createNewFile());
        mine.findViewById(R.id.item_cache).performClick();
        // String.valueOf turns a missing toast into the text null, so equals stays false instead
        // of throwing while the wait polls.
        TestHelper.waitUntil(() -> "清理成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(cached.exists());
    }

    @Test
    public void switchReportsEachChangeAndIsHiddenOnHuawei() {
        // The SDK is initialised before the screen opens, so VTBEventMgr is ready to record the
        // switch events.
        App.getApplication().initThirdSdk();
        View mine = openMine();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_gxh).getVisibility());
        mine.findViewById(R.id.st_gxh).performClick();
        // Each click flips the switch and appends one event, so the latest entry goes true and
        // then false.
        assertEquals("personal true", last(VTBEventMgr.getInstance().getEvents()));
        mine.findViewById(R.id.st_gxh).performClick();
        assertEquals("personal false", last(VTBEventMgr.getInstance().getEvents()));

        App.viterbi_app_channel = "huawei";
        // A fresh MainActivity is opened so the new channel is already set when the mine view is
        // built.
        assertEquals(View.GONE, openMine().findViewById(R.id.ll_gxh).getVisibility());
    }

    private View openMine() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_mine).performClick();
        // The fragment can exist before its view does, so both are checked before the view is
        // returned.
        TestHelper.waitUntil(() -> mineFragment() != null && mineFragment().getView() != null);
        return mineFragment().getView();
    }

    /**
     * Returns null until the pager has created the mine page.
     */
    private MineFragment mineFragment() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return (MineFragment) fragment;
            }
        }
        return null;
    }

    private Intent click(View mine, int id, Class<?> expected) {
        mine.findViewById(id).performClick();
        // The debounced listeners take the next click only after the main thread ran again.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String last(List<String> events) {
        // Throws on an empty list, so at least one event must have been recorded.
        return events.get(events.size() - 1);
    }
}
