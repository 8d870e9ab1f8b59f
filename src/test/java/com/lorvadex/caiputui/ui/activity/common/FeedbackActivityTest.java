/*
 * Checks FeedbackActivity. Tapping layout_qq copies the tv_qq text to the clipboard, and the
 * tv_tip counter tracks the typed length out of 200. Committing empty text only shows a warning
 * toast, while committing text shows a confirmation toast and finishes the screen. idle() runs the
 * main looper between taps because the click listeners ignore a second tap until it has run.
 */
package com.lorvadex.caiputui.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvadex.caiputui.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @After
    public void tearDown() {
        // ButterKnife's debounce flag is static: let its reset run before the looper is cleared.
        idle();
    }

    @Test
    public void copiesQqCountsAndSubmits() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        TextView tip = activity.findViewById(R.id.tv_tip);
        EditText content = activity.findViewById(R.id.et_content);

        activity.findViewById(R.id.layout_qq).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String qq = ((TextView) activity.findViewById(R.id.tv_qq)).getText().toString();
        assertFalse(qq.isEmpty());
        // The shown text must land as the first item of the clipboard's primary clip.
        assertEquals(qq, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        idle();

        assertEquals("0/200", tip.getText().toString());
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        // The empty commit leaves the activity running, which the later commit relies on.
        assertFalse(activity.isFinishing());
        idle();

        content.setText("很好用");
        // The counter follows the text as it changes, without a commit: three characters give
        // 3/200.
        assertEquals("3/200", tip.getText().toString());
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
