/*
 * Hosts the user's conference sign-up list in a single ConferenceApplyFragment. The toolbar title
 * comes from the name in the entry_data JSON and falls back to "我的会议" when that cannot be read.
 */
package com.calvera.conference.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.base.BaseMedicalWorkerActivity;
import com.calvera.conference.R;
import com.calvera.conference.ui.fragement.ConferenceApplyFragment;

import app.core.base.util.json.JsonUtils;

public class MyConferenceActivity extends BaseMedicalWorkerActivity {

    /**
     * 会议报名 fragment
     */
    public ConferenceApplyFragment applyFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_activity_conference);
        String title = "我的会议";
        try {
            // Any failure, including a null entry when the extra is missing, is caught, and the
            // default title stays.
            String entryData = getIntent().getStringExtra("entry_data");
            MainEntry entry = JsonUtils.fromJson(entryData, MainEntry.class);
            title = entry.getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setTitle(title);
        initTitleBar();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A new activity instance starts with a null field, so the fragment is created here before
        // it is placed in the container.
        if (applyFragment == null) {
            applyFragment = new ConferenceApplyFragment();
        }
        // 将 frame卡片 设置到界面
        fragmentTransaction.replace(R.id.conf_fragment_container, applyFragment);
        fragmentTransaction.commit();
    }
}
