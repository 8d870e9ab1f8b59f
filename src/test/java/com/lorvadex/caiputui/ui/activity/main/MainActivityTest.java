/*
 * Checks MainActivity's three-tab layout. It checks the tab labels and that the screen opens on
 * page 0 with the home tab selected. Tapping the video and mine tabs must move the ViewPager, move
 * the selected state and resume the matching fragment. Setting the pager page directly also
 * updates the tabs, so selection follows the pager and not only the taps. resumed() finds the
 * single resumed fragment, which works because the pager resumes only the page on screen.
 */
package com.lorvadex.caiputui.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.TestHelper;
import com.lorvadex.caiputui.ui.fragment.HomeFragment;
import com.lorvadex.caiputui.ui.fragment.MineFragment;
import com.lorvadex.caiputui.ui.fragment.VideoTeachFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        TestHelper.resetDatabase();
    }

    @Test
    public void opensOnHomeAndBottomBarReachesVideoAndMine() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_main);
        TextView home = activity.findViewById(R.id.tab_home);
        TextView video = activity.findViewById(R.id.tab_video);
        TextView mine = activity.findViewById(R.id.tab_mine);
        // The three labels are joined into one string, so a single assertion checks all of them in
        // order.
        assertEquals("首页 视频 我的", home.getText() + " " + video.getText() + " " + mine.getText());

        assertEquals(0, pager.getCurrentItem());
        assertTrue(home.isSelected());
        assertTrue(resumed(activity) instanceof HomeFragment);

        video.performClick();
        // The page change and the fragment resume are posted, so the looper must run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(video.isSelected());
        assertFalse(home.isSelected());
        assertTrue(resumed(activity) instanceof VideoTeachFragment);

        mine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mine.isSelected());
        assertFalse(video.isSelected());
        assertTrue(resumed(activity) instanceof MineFragment);

        // A swipe back to Home marks its tab too.
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isSelected());
        assertFalse(mine.isSelected());
    }

    /** Only the page on screen is resumed (BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT). */
    private static Fragment resumed(MainActivity activity) {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isResumed()) {
                // Fails as soon as a second resumed fragment is found, so two pages resumed at
                // once break the test.
                assertEquals(null, shown);
                shown = f;
            }
        }
        // Null when no fragment is resumed, which makes the instanceof checks in the test fail.
        return shown;
    }
}
