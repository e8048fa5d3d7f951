/*
 * Lets a conference manager add a staff member by mobile number. The submit button reads the phone
 * field and stops with a toast when it is empty. Otherwise it posts the conference id from the
 * launching intent and the number to the manager-add endpoint, and AddPersonCallback handles the
 * reply.
 */
package com.calvera.conference.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;

import java.util.HashMap;
import java.util.Map;

import app.common.util.ToastUtils;
import app.conference.ui.handler.AddPersonCallback;

/**
 * 会议管理员按手机号添加工作人员
 */
public class AddPersonActivity extends BaseActivity {
    public EditText phoneInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("添加工作人员");
        setContentView(R.layout.conf_activity_add_person);
        phoneInput = findViewById(R.id.conf_add_person_phone);
        findViewById(R.id.conf_add_person_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so input of only spaces counts as empty; no other
                // format check is made before sending.
                String mobile = phoneInput.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showToast(AddPersonActivity.this, "请输入手机号码", 1);
                    return;
                }
                Map<String, Object> command = new HashMap<>();
                // Read from the "conference_id" extra at click time; the value is null if the
                // launcher did not pass that extra.
                command.put("conferenceId", getIntent().getStringExtra("conference_id"));
                command.put("mobile", mobile);
                PostEngine.requestObject("/conference/manager/add", command, new AddPersonCallback(AddPersonActivity.this));
            }
        });
    }
}
