/*
 * Sets the screen title from the LESSON_TITLE extra, inflates the play layout and starts the
 * VideoView on the URL extra. Without a URL extra the video view stays empty and nothing plays.
 */
package com.calvera.plesson.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.plesson.R;

/**
 * 播放一节公开课视频（URL），标题为课程的这一节
 */
public class PlessonPlayActivity extends BaseActivity {
    public VideoView videoView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("LESSON_TITLE"));
        setContentView(R.layout.public_lesson_activity_play);
        // This lookup must come after setContentView, or findViewById returns null.
        videoView = findViewById(R.id.video_view);
        String url = getIntent().getStringExtra("URL");
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        }
    }
}
