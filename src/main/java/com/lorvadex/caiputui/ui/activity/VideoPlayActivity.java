/*
 * Full-screen player for one video. onCreate reads the title and URL from the launching intent,
 * hands them to the player view that ButterKnife binds, and starts playback at once. The lifecycle
 * callbacks keep the player in step with the screen: it pauses in onPause, resumes in onResume and
 * all players are released in onDestroy.
 */
package com.lorvadex.caiputui.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvadex.caiputui.R;
import com.lorvadex.caiputui.ui.BaseActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Plays the video given by the extras "name" (title) and "video_url".
 */
public class VideoPlayActivity extends BaseActivity {

    private String TAG = VideoPlayActivity.class.getSimpleName();
    @BindView(R.id.video_play)
    StandardGSYVideoPlayer videoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        ButterKnife.bind(this);

        String name = getIntent().getStringExtra("name");
        String url = getIntent().getStringExtra("video_url");
        // Must run after ButterKnife.bind, which assigns videoPlayer; a missing extra reaches the
        // player as null.
        videoPlayer.setUp(url, true, name);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player's own back arrow behaves like the system back key and closes this
                // screen.
                onBackPressed();
            }
        });
        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }
}
