/*
 * Plays a YouTube video whose id is the inherited sourcePath. The player view is tied to the
 * activity lifecycle, and the video is requested only after the player reports that it is ready.
 */
package com.elroro.tra.activity.source;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elroro.tra.R;
import com.elroro.tra.activity.base.BaseSourceActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class VideoActivity extends BaseSourceActivity {

    @BindView(R.id.youtube_player_view)
    YouTubePlayerView youTubePlayerView;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before startVideo, which uses youTubePlayerView.
        ButterKnife.bind(this);
        startVideo();
    }

    private void startVideo() {
        // Registering the player view as a lifecycle observer lets it react to the activity's
        // lifecycle events without forwarding them by hand.
        getLifecycle().addObserver(youTubePlayerView);
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                String videoId = sourcePath;
                // The second argument is the start time in seconds, so playback begins at the
                // start of the video.
                youTubePlayer.loadVideo(videoId, 0);
            }
        });
    }
}
