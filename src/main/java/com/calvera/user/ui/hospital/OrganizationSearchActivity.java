/*
 * Searches organisations by name and returns the one the user picks. onCreate builds a search box
 * above a list and runs a first search at once with the empty box; after that, each search starts
 * from the keyboard's search action. search posts the trimmed text as an OrganizationQO that asks
 * for a list result. It then replaces the list adapter and the click handler with ones built from
 * that answer. Tapping a row returns RESULT_OK with the organisation as JSON under hospital_data
 * and closes the screen.
 */
package com.calvera.user.ui.hospital;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.organization.entity.Organization;
import com.calvera.baselibrary.model.organization.qo.OrganizationQO;

import java.util.ArrayList;
import java.util.List;

import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;

/**
 * 选择单位（calvera://biz/user/organization/search/apply）：按名称搜索机构，所选机构以 JSON 返回于 hospital_data
 */
public class OrganizationSearchActivity extends AppCompatActivity {
    public EditText searchEdit;
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择单位");
        searchEdit = new EditText(this);
        searchEdit.setHint("请输入单位名称");
        searchEdit.setSingleLine();
        // A single line plus the search action makes the keyboard show a search key instead of
        // inserting a new line.
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter sends a down event and an up event, and only the down event
                // searches, so one press makes one request. Soft-keyboard actions arrive with a
                // null event and always search. Returning true in every case consumes the event.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                search();
                return true;
            }
        });
        listView = new ListView(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(searchEdit);
        root.addView(listView);
        setContentView(root);
        // Runs with an empty name, so the list first shows whatever the server returns with no
        // name filter.
        search();
    }

    public void search() {
        OrganizationQO qo = new OrganizationQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        // Trimming makes "  abc " and "abc" send the same query; blank input becomes an empty
        // name.
        qo.name = searchEdit.getText().toString().trim();
        PostEngine.requestObject("/organization/query", qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                ToastUtils.showToast(OrganizationSearchActivity.this, resultO.getMessage(), 1);
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                // Kept final and captured for each answer, so a tap picks from the same list that
                // built the rows on screen.
                final List<Organization> organizations = resultO.getList(Organization.class);
                List<String> names = new ArrayList<>();
                for (Organization organization : organizations) {
                    names.add(organization.getName());
                }
                listView.setAdapter(new ArrayAdapter<>(OrganizationSearchActivity.this, android.R.layout.simple_list_item_1, names));
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        setResult(RESULT_OK, new Intent().putExtra("hospital_data", JsonUtils.toJson(organizations.get(position))));
                        finish();
                    }
                });
            }
        });
    }
}
