/*
 * Plays one video in an ExoMedia VideoView, with its address taken from the "KEY_VIDEO_URL" intent
 * extra. onCreate reads the address, binds the views, gives the player the parsed URI and links
 * the back button to the player's controls. The lifecycle callbacks then start playback on resume,
 * pause it on pause and release the player on destroy.
 */
package com.fenmetor.livia.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.doctor.R;
import com.devbrackets.android.exomedia.listener.VideoControlsVisibilityListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;

public class VideoActivity extends AppCompatActivity {
    @BindView(R.id.video_view)
    protected VideoView videoView;

    @BindView(R.id.btn_back)
    protected ImageView btnBack;
    private String videoUrl;

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Hiding the controls hides the back button and showing them shows it. Without video controls
     * no listener is set, so the button keeps the visibility the layout gives it.
     */
    private void setupControls() {
        if (videoView.getVideoControls() != null) {
            videoView.getVideoControls().setVisibilityListener(new VideoControlsVisibilityListener() {
                @Override
                public void onControlsHidden() {
                    btnBack.setVisibility(View.GONE);
                }

                @Override
                public void onControlsShown() {
                    btnBack.setVisibility(View.VISIBLE);
                }
            });
        }
        // The back button finishes the activity whether or not the player has controls.
        btnBack.setOnClickListener(VideoActivity.this::onBackClicked);
    }

    private void loadVideo() {
        // A null or empty address skips setVideoURI, so the player gets no source.
        if (!TextUtils.isEmpty(videoUrl)) {
            videoView.setVideoURI(Uri.parse(videoUrl));
        }
    }

    private void readVideoUrl() {
        if (getIntent() != null) {
            videoUrl = getIntent().getStringExtra("KEY_VIDEO_URL");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        readVideoUrl();
        // Binding must follow setContentView, and loadVideo and setupControls must follow binding,
        // because both read the bound views.
        ButterKnife.bind(this,this);
        loadVideo();
        setupControls();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release is the last player call in the lifecycle, and nothing here uses the player after
        // it.
        videoView.release();
    }
}
