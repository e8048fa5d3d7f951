/*
 * Lets the user pick a second-level office from a list built in code and returns it to the caller.
 * onCreate requests all offices together with their child offices, and the success callback
 * flattens them into one row per child. A row click puts the chosen child and its parent into the
 * result as JSON and closes the screen. A failed request only shows a toast and leaves the list
 * empty.
 */
package com.calvera.doctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.hospital.entity.AdministrativeOffice;
import com.calvera.baselibrary.model.hospital.qo.AdministrativeOfficeQO;

import java.util.ArrayList;
import java.util.List;

import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import exam.prefs.ApiPaths;

/**
 * 选择科室（calvera://biz/doctor/filter/office）：列出各二级科室，所选科室返回于 office_child，其上级于
 * office_parent（均为 JSON）
 */
public class DoctorOfficeActivity extends AppCompatActivity {
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择科室");
        listView = new ListView(this);
        setContentView(listView);
        AdministrativeOfficeQO qo = new AdministrativeOfficeQO();
        qo.setFetchChildOffices(true);
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        PostEngine.requestObject(ApiPaths.administrativeOfficeQuery, qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                ToastUtils.showToast(DoctorOfficeActivity.this, resultO.getMessage(), 1);
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                // These three parallel lists share one index per row, so the clicked position
                // finds both the child and its parent. They must keep the same length and order as
                // names.
                final List<AdministrativeOffice> parents = new ArrayList<>();
                final List<AdministrativeOffice> children = new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (AdministrativeOffice parent : resultO.getList(AdministrativeOffice.class)) {
                    // A parent whose child list is null gets no row, and a parent with an empty
                    // list adds nothing either.
                    if (parent.getChildOffices() == null) continue;
                    for (AdministrativeOffice child : parent.getChildOffices()) {
                        parents.add(parent);
                        children.add(child);
                        // A parent A with children B and C yields the rows "A-B" and "A-C", and
                        // both rows point back to A.
                        names.add(parent.getName() + "-" + child.getName());
                    }
                }
                listView.setAdapter(new ArrayAdapter<>(DoctorOfficeActivity.this, android.R.layout.simple_list_item_1, names));
                // The click listener is attached only after the lists are filled, so a position
                // always indexes into filled lists.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        setResult(RESULT_OK, new Intent().putExtra("office_child", JsonUtils.toJson(children.get(position)))
                                .putExtra("office_parent", JsonUtils.toJson(parents.get(position))));
                        finish();
                    }
                });
            }
        });
    }
}
