/*
 * Builds a one-checkbox screen in code for turning speech input on or off. The state is read from
 * and written to the "enabled" key of the "speech_setting" preferences.
 */
package com.calvera.setting.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.calvera.baseresource.base.BaseActivity;

/**
 * 语音输入设置：开关存于 "speech_setting"
 */
public class SpeechSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("语音设置");
        CheckBox box = new CheckBox(this);
        box.setText("开启语音输入");
        // When the key has never been written the box starts checked, because the default is true.
        box.setChecked(getSharedPreferences("speech_setting", Context.MODE_PRIVATE).getBoolean("enabled", true));
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // apply() writes in the background. Each toggle saves the new state right away,
                // with no save button.
                getSharedPreferences("speech_setting", Context.MODE_PRIVATE).edit().putBoolean("enabled", isChecked).apply();
            }
        });
        setContentView(box);
    }
}
