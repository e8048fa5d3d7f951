/*
 * Activity that shows the prompt extra as centered text filling the screen, with no layout file.
 */
package com.calvera.baseresource.common;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 提示页：显示 extras "prompt" 的内容（入口无法打开时）
 */
public class PromptActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView promptView = new TextView(this);
        promptView.setGravity(Gravity.CENTER);
        // A missing extra leaves the text empty.
        promptView.setText(getIntent().getStringExtra("prompt"));
        setContentView(promptView);
    }
}
