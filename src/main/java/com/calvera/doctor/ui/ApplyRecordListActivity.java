/*
 * Shows the current user's certification application records in a ListView built in code. onCreate
 * asks the server for the list, filtered by the current user id and ordered newest first. The
 * success callback turns each raw record map into one text row, and a failure only shows a toast.
 */
package com.calvera.doctor.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.qo.MedicalWorkerAuthApplyRecordQO;
import com.calvera.baselibrary.model.user.qo.UserQO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.util.ToastUtils;
import app.data.AppContext;
import exam.prefs.ApiPaths;

/**
 * 我的认证申请记录：每条显示提交时间与审核状态
 */
public class ApplyRecordListActivity extends AppCompatActivity {
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("申请记录");
        listView = new ListView(this);
        setContentView(listView);
        MedicalWorkerAuthApplyRecordQO qo = new MedicalWorkerAuthApplyRecordQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        qo.setCreateDateDesc(BaseQO.ORDER_DESC);
        qo.setUserQO(new UserQO());
        // Restricts the query to records for the user id that AppContext holds.
        qo.userQO.id = AppContext.getInstance().getUserId();
        PostEngine.requestObject(ApiPaths.authApplyRecordQuery, qo, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                // A duration of 1 is Toast.LENGTH_LONG.
                ToastUtils.showToast(ApplyRecordListActivity.this, resultO.getMessage(), 1);
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                List<String> rows = new ArrayList<>();
                for (HashMap record : resultO.getList(HashMap.class)) {
                    Object status = record.get("status");
                    // Any status other than approved or disapproved, including a missing one,
                    // shows the pending label.
                    String statusName = "approved".equals(status) ? "已通过" : "disapproved".equals(status) ? "未通过" : "审核中";
                    // A record with createDate X and status approved becomes "X  已通过". A missing
                    // createDate prints as "null".
                    rows.add(record.get("createDate") + "  " + statusName);
                }
                listView.setAdapter(new ArrayAdapter<>(ApplyRecordListActivity.this, android.R.layout.simple_list_item_1, rows));
            }
        });
    }
}
