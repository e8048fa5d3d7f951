/*
 * Hosts the skill list screen: onCreate sets the title from the entry_data extra, falling back to
 * the default when parsing fails, and then puts a single SkillListFragment into the list
 * container.
 */
package com.calvera.knowledge.skill;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.knowledge.R;
import com.calvera.knowledge.skill.fragment.SkillListFragment;

import app.core.base.util.json.JsonUtils;

public class SkillMainActivity extends BaseActivity {
    public SkillListFragment listFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_activity_skill_main);
        String title = "技能培训";

        try {
            MainEntry entry = JsonUtils.fromJson(getIntent().getStringExtra("entry_data"), MainEntry.class);
            title = entry.getName();
        } catch (Exception e) {
        }

        setTitle(title);
        initTitleBar();

        // The fragment is created only while the field is null, so this instance keeps one list
        // fragment.
        if (listFragment == null) {
            listFragment = new SkillListFragment();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container before adding this one, so only
        // one list is shown there.
        transaction.replace(R.id.fl_knowledge_skill_list_fragment, listFragment).commit();
    }
}
