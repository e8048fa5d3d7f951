/*
 * Shows a document's audit history in two lists, leader opinions and countersign opinions, both
 * filled from JSON passed in the intent. handleIntent parses each extra into HistoryAuditRecords,
 * converts them into item view models appended to the view model's lists, and notifies bindings of
 * the change. loadData then hands those lists to the two adapters that initView created.
 */
package com.calvera.oa.hainan.ui;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.HistoryAuditRecords;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostProcessBinding;
import com.calvera.oa.hainan.ui.adapter.OAItemPostDocProcessAdapter;
import com.calvera.oa.hainan.vm.OAPostDocProcessVm;

import app.core.base.util.json.JsonUtils;
import oa.hainan.convert.OAPostDocConverter;

import java.util.List;

public class OAPostDocProcessActivity extends BaseBindToolbarActivity {

    public static final int DEFAULT_CODE = 0;

    public OAPostDocProcessVm vm;
    public OaHainanActivityPostProcessBinding binding;

    public OAItemPostDocProcessAdapter leadersAdapter;
    public OAItemPostDocProcessAdapter countersignAdapter;

    @Override
    public void initBinding() {

        // vm is created lazily in both initBinding and handleIntent, so whichever runs first
        // creates it and the other reuses it.
        if (vm == null) {
            vm = new OAPostDocProcessVm();
        }

        binding = (OaHainanActivityPostProcessBinding) bindContentView(R.layout.oa_hainan_activity_post_process);
        binding.setVm(vm);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void loadData() {
        // Needs initView to have created the adapters and handleIntent to have filled the lists;
        // the view model's own lists are passed in.
        leadersAdapter.setData(vm.leaderOpinions);
        countersignAdapter.setData(vm.countersignOpinions);
    }

    @Override
    public void initView() {
        leadersAdapter = new OAItemPostDocProcessAdapter();
        binding.leaderList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.leaderList.setAdapter(leadersAdapter);
        // Both lists show fixed content, so pull-to-refresh and load-more are turned off.
        binding.leaderList.setEnableRefresh(false);
        binding.leaderList.setEnableLoadMore(false);

        countersignAdapter = new OAItemPostDocProcessAdapter();
        binding.countersignList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.countersignList.setAdapter(countersignAdapter);
        binding.countersignList.setEnableRefresh(false);
        binding.countersignList.setEnableLoadMore(false);
    }

    @Override
    public void handleIntent(Intent intent) {
        if (vm == null) {
            vm = new OAPostDocProcessVm();
        }

        // DATA_ID 被读取但未使用
        intent.getStringExtra("DATA_ID");
        vm.isPost.set(intent.getBooleanExtra("DATA_IS_POST", true));

        // Each history block is parsed only when its extra is non-empty, and bindings are notified
        // only when at least one record was parsed.
        if (!TextUtils.isEmpty(intent.getStringExtra("DATA_LEADER_OPINIONS"))) {
            List<HistoryAuditRecords> leaderOpinions = JsonUtils.parseList(intent.getStringExtra("DATA_LEADER_OPINIONS"), HistoryAuditRecords.class);
            if (leaderOpinions != null && leaderOpinions.size() > 0) {
                vm.leaderOpinions.addAll(OAPostDocConverter.toProgressVmList(leaderOpinions, false));
                vm.notifyPropertyChanged(111);
            }
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("DATA_COUNTERSIGN_OPINIONS"))) {
            List<HistoryAuditRecords> countersignOpinions = JsonUtils.parseList(intent.getStringExtra("DATA_COUNTERSIGN_OPINIONS"), HistoryAuditRecords.class);
            if (countersignOpinions != null && countersignOpinions.size() > 0) {
                // Leader records are always converted with false, while countersign records use
                // isPost, which is why isPost is set from the intent before this conversion.
                vm.countersignOpinions.addAll(OAPostDocConverter.toProgressVmList(countersignOpinions, vm.isPost.get()));
                vm.notifyPropertyChanged(92);
            }
        }
        vm.title.set(intent.getStringExtra("DATA_TITLE"));
    }
}
