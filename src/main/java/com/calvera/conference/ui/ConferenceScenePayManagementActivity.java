/*
 * Lists the current conference's on-site payment entries and lets staff confirm payment for one.
 * load() posts the conference id to the query endpoint and fills both items and a parallel list of
 * display rows. Tapping a row stores that entry in selected, writes its details into the inflated
 * bill layout and shows the popup. The confirm button posts selected's id; on success it dismisses
 * the popup and calls load() again so the list shows the new status.
 */
package com.calvera.conference.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;
import com.calvera.conference.databinding.DialogConfBillInfomationShowBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.util.ToastUtils;
import app.conference.ui.handler.ScenePayPopupView;

/**
 * 现场缴费管理：会议的现场缴费名单，点一人弹出其账单，未缴费的可确认收款
 */
public class ConferenceScenePayManagementActivity extends BaseActivity {
    public String conferenceId;
    public ListView list;
    /**
     * Raw entries in server order. Position i here matches row i of the list adapter, which is how
     * a click is mapped back to its entry.
     */
    public final List<Map<String, Object>> items = new ArrayList<>();
    public DialogConfBillInfomationShowBinding popupBinding;
    public ScenePayPopupView popup;
    /**
     * Entry last tapped. The confirm handler reads its id, so a row must have been tapped before
     * confirming.
     */
    public Map<String, Object> selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("现场缴费管理");
        conferenceId = getIntent().getStringExtra("conference_id");
        setContentView(list = new ListView(this));
        // Inflated once without a parent and reused for every tapped entry; each click overwrites
        // its text and the confirm button's visibility.
        popupBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_conf_bill_infomation_show, null, false);
        popup = new ScenePayPopupView(this, this);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected = items.get(position);
                // Only the exact string "paid" counts as paid. Any other value, including null,
                // shows as unpaid and leaves the confirm button visible.
                boolean paid = "paid".equals(selected.get("payStatus"));
                ((TextView) popupBinding.getRoot().findViewById(R.id.conf_scene_pay_info)).setText("姓名：" + selected.get("name")
                        + "\n手机号：" + selected.get("mobile") + "\n金额：¥" + selected.get("amount") + "\n状态：" + (paid ? "已缴费" : "未缴费"));
                popupBinding.getRoot().findViewById(R.id.conf_scene_pay_confirm).setVisibility(paid ? View.GONE : View.VISIBLE);
                popup.show();
            }
        });
        popupBinding.getRoot().findViewById(R.id.conf_scene_pay_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> body = new HashMap<>();
                body.put("id", selected.get("id"));
                PostEngine.requestObject("/conference/scenePay/confirm", body, new NetResponseListener() {
                    @Override
                    public void onSuccess(JSONResultO resultO) {
                        ToastUtils.showToast(ConferenceScenePayManagementActivity.this, "已确认收款", 0);
                        popup.dismiss();
                        load();
                    }

                    @Override
                    public void onFailed(JSONResultO resultO) {
                        // On failure the popup is not dismissed, so the same entry can be
                        // confirmed again.
                        ToastUtils.showToast(ConferenceScenePayManagementActivity.this, resultO.getMessage(), 1);
                    }
                });
            }
        });
        load();
    }

    public void load() {
        Map<String, Object> body = new HashMap<>();
        body.put("conferenceId", conferenceId);
        PostEngine.requestObject("/conference/scenePay/query", body, new NetResponseListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(JSONResultO resultO) {
                // Clearing first keeps items aligned with the new rows when the list is loaded
                // again after a confirmation.
                items.clear();
                List<String> rows = new ArrayList<>();
                for (Map<String, Object> item : (List<Map<String, Object>>) resultO.getObject(List.class)) {
                    items.add(item);
                    rows.add(item.get("name") + "  ¥" + item.get("amount") + "  " + ("paid".equals(item.get("payStatus")) ? "已缴费" : "未缴费"));
                }
                // A new adapter replaces the old one on every load rather than updating it.
                list.setAdapter(new ArrayAdapter<>(ConferenceScenePayManagementActivity.this, android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                ToastUtils.showToast(ConferenceScenePayManagementActivity.this, resultO.getMessage(), 1);
            }
        });
    }
}
