/*
 * Single-choice list picker. It parses text_list into strings and checks the row equal to
 * selected_text. On a tap it returns RESULT_OK with that row's position and text, then finishes.
 */
package com.calvera.baseresource.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import app.core.base.util.json.JsonUtils;

/**
 * 从文字列表中选一项：text_list 为 JSON 字符串列表，selected_text 一项为已选；返回所选的位置 selected_position 与文字 selected_text
 */
public class TextListSelectorActivity extends AppCompatActivity {
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        List<String> texts = JsonUtils.parseList(getIntent().getStringExtra("text_list"), String.class);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, texts));
        // indexOf finds the first equal entry and returns -1 for an absent or null selected_text,
        // which leaves nothing checked. For example, texts [A, B] with B selected checks row 1.
        int selected = texts.indexOf(getIntent().getStringExtra("selected_text"));
        if (selected >= 0) listView.setItemChecked(selected, true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In that example, tapping A returns selected_position 0 and selected_text A.
                setResult(RESULT_OK, new Intent().putExtra("selected_position", position).putExtra("selected_text", texts.get(position)));
                finish();
            }
        });
        setContentView(listView);
    }
}
