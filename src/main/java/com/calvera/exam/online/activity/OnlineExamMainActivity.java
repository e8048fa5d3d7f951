/*
 * Hosts the application list fragment. The title comes from the launching entry's JSON, with a
 * fixed fallback title when parsing yields no entry.
 */
package com.calvera.exam.online.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.online.fragment.OnlineExamMainFragment;

import app.core.base.util.json.JsonUtils;

/**
 * 线上线下考试：承载我的报名列表
 */
public class OnlineExamMainActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainEntry entry = JsonUtils.fromJson(getIntent().getStringExtra("entry_data"), MainEntry.class);
        setTitle(entry != null ? entry.getName() : "我的考试");
        setContentView(R.layout.activity_exam_main);
        // After recreation the fragment manager restores the fragment already added, so adding it
        // again would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_exam_main, new OnlineExamMainFragment()).commit();
        }
    }
}
