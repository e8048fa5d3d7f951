/*
 * Activity that titles itself from the passed entry and hosts one practice-list fragment, also
 * offering a static fragment factory.
 */
package com.calvera.exam.offline.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.offline.fragment.ExamMainFragment;

import app.core.base.util.json.JsonUtils;

/**
 * 在线练习：承载练习列表
 */
public class ExamMainActivity extends BaseActivity {

    /**
     * Blockslot "exam#getOfflineExamFragment"：技能详情的在线考试页
     */
    public static Fragment getOfflineExamFragment(Object unused) {
        // The argument is ignored and the new fragment gets no arguments.
        return new ExamMainFragment();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainEntry entry = JsonUtils.fromJson(getIntent().getStringExtra("entry_data"), MainEntry.class);
        setTitle(entry != null ? entry.getName() : "在线练习");
        setContentView(R.layout.activity_exam_main);
        // After recreation the fragment manager restores the fragment itself, so adding one again
        // would stack a second copy.
        if (savedInstanceState == null) {
            ExamMainFragment fragment = new ExamMainFragment();
            // All intent extras, entry_data included, pass on to the fragment.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fl_exam_main, fragment).commit();
        }
    }
}
