/*
 * Checks the video tab against the videoteach.json asset. The list must hold one row per video
 * across every array in the asset, and the first row must show the first video's name. Tapping
 * that row must start VideoPlayActivity with the same name and video_url. With the channel set to
 * one particular value, the list must be three rows shorter. Expected values are read from the
 * asset at run time, and the static channel is saved in setUp and restored in tearDown.
 */
package com.lorvadex.caiputui.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvadex.caiputui.App;
import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.TestHelper;
import com.lorvadex.caiputui.ui.activity.VideoPlayActivity;
import com.lorvadex.caiputui.ui.activity.main.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

@RunWith(RobolectricTestRunner.class)
public class VideoTeachFragmentTest {

    private String channel;
    private MainActivity activity;

    @Before
    public void setUp() {
        channel = App.viterbi_app_channel;
    }

    @After
    public void tearDown() {
        App.viterbi_app_channel = channel;
        TestHelper.resetDatabase();
    }

    /** Opens the Video tab from the main screen and waits for the given number of rows. */
    private RecyclerView videoList(int expected) {
        // A new MainActivity per call, kept in the field so the test can read the intents it
        // started.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_video).performClick();
        // A short idle lets the tab switch attach VideoTeachFragment before the fragments are
        // scanned.
        TestHelper.idleFor(100);
        RecyclerView list = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoTeachFragment) {
                list = f.getView().findViewById(R.id.rv_content);
            }
        }
        // Copied into a final local because the lambda cannot capture list, which the loop
        // reassigns; if no fragment was found, rv is null and the wait throws.
        final RecyclerView rv = list;
        // Waits for the exact row count and a bound first row, so the caller can read position 0
        // at once.
        TestHelper.waitUntil(() -> rv.getAdapter().getItemCount() == expected
                && rv.findViewHolderForAdapterPosition(0) != null);
        return rv;
    }

    private static JSONObject firstVideo(JSONObject asset) throws Exception {
        // Takes the first entry of the array under the asset's first key; the test relies on the
        // list starting with that entry.
        return asset.getJSONArray(asset.keys().next()).getJSONObject(0);
    }

    private static JSONObject asset() throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("videoteach.json")) {
            // Reads the whole asset as UTF-8; try-with-resources closes the stream even if parsing
            // throws.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static int count(JSONObject asset) throws Exception {
        int n = 0;
        // Sums the lengths of the arrays under every key, so n is the total number of videos
        // however they are grouped.
        for (Iterator<String> it = asset.keys(); it.hasNext(); ) {
            JSONArray arr = asset.getJSONArray(it.next());
            n += arr.length();
        }
        return n;
    }

    @Test
    public void listsEveryVideoAndTapOpensPlayer() throws Exception {
        JSONObject asset = asset();
        RecyclerView rv = videoList(count(asset));

        JSONObject first = firstVideo(asset);
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(0);
        assertEquals(first.getString("name"),
                ((TextView) row.itemView.findViewById(R.id.tv_video_name)).getText().toString());
        row.itemView.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(first.getString("name"), intent.getStringExtra("name"));
        assertEquals(first.getString("video_url"), intent.getStringExtra("video_url"));
    }

    @Test
    public void vivoChannelHidesThreeVideos() throws Exception {
        App.viterbi_app_channel = "vivo";
        // For this channel the list has three rows fewer than the asset holds; which three is not
        // checked.
        videoList(count(asset()) - 3);
    }
}
