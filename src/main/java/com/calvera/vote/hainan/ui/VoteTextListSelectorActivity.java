/*
 * Single-choice list screen. It reads a title, a JSON list of name/value pairs and the current
 * value from the intent, then shows the names with radio checks. A tap returns the index as
 * selected_position with RESULT_OK and closes the screen. The caller maps that index back into its
 * own list, so both sides must keep the same order.
 */
package com.calvera.vote.hainan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvera.vote.hainan.model.entity.VoteConferenceType;

import java.util.ArrayList;
import java.util.List;

import app.core.base.util.json.JsonUtils;

/**
 * 从文字列表中选一项：text_list 为 JSON 列表（name、value），selected_value 的一项为已选；
 * 返回所选的位置 selected_position
 */
public class VoteTextListSelectorActivity extends AppCompatActivity {
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        List<VoteConferenceType> types = JsonUtils.parseList(getIntent().getStringExtra("text_list"), VoteConferenceType.class);
        String selected = getIntent().getStringExtra("selected_value");
        List<String> names = new ArrayList<>();
        int checkedPosition = -1;
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        for (VoteConferenceType type : types) {
            names.add(type.getName());
            // TextUtils.equals treats two nulls as equal, so a null selected_value checks an entry
            // whose value is null. If several entries match, the last one wins: values [null, "1",
            // "2"] with selected "2" give position 2.
            if (TextUtils.equals(type.getValue(), selected)) checkedPosition = names.size() - 1;
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        // A position of -1 means no match, so nothing is pre-checked.
        if (checkedPosition >= 0) listView.setItemChecked(checkedPosition, true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra("selected_position", position));
                finish();
            }
        });
        setContentView(listView);
    }
}
