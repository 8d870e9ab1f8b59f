/*
 * Opens VideoPlayActivity with name and video_url extras. It checks that the player shows the name
 * as its title, passes the URL to the VideoView inside the video_play layout, and has started it.
 * It then checks that the player's back button finishes the activity. ShadowVideoView only records
 * the URI and state, so nothing is really played.
 */
package com.lorvadex.caiputui.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.lorvadex.caiputui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    @Test
    public void showsTitlePlaysUrlAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class);
        intent.putExtra("name", "红烧肉");
        intent.putExtra("video_url", "https://example.com/caipu/video/8.mp4");
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();

        assertEquals("红烧肉", activity.videoPlayer.getTitleTextView().getText().toString());
        ViewGroup player = activity.findViewById(R.id.video_play);
        // The VideoView is found by scanning only the direct children of the player layout, so the
        // test relies on it sitting at that level; the last match wins.
        VideoView video = null;
        for (int i = 0; i < player.getChildCount(); i++) {
            if (player.getChildAt(i) instanceof VideoView) {
                video = (VideoView) player.getChildAt(i);
            }
        }
        ShadowVideoView shadow = shadowOf(video);
        assertEquals("https://example.com/caipu/video/8.mp4", shadow.getVideoURIString());
        // START means start() had been called on the view by the time setup() returned.
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

        activity.videoPlayer.getBackButton().performClick();
        assertTrue(activity.isFinishing());
    }
}
