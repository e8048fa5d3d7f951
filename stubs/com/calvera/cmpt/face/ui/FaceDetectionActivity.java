package com.calvera.cmpt.face.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Stand-in for the face-detection service (a camera device and a recognition SDK, not rebuilt
 * here), route calvera://biz/face/detection. Its one button "完成" answers RESULT_OK with the
 * "image_id" of the face photo, which is what its callers read back.
 */
public class FaceDetectionActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra("image_id", "face-" + System.currentTimeMillis()));
                finish();
            }
        });
        setContentView(done);
    }
}
