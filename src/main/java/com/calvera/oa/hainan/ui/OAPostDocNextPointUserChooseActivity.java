/*
 * Lets the user pick the handlers for the next flow node and returns them to the caller as a JSON
 * list under AUDITOR_LIST_STR_KEY. handleIntent reads the audit id, current node id, selection
 * limit, pending type and any earlier selection into the view model and selectedUsers. loadData
 * then queries the node's staff, and StaffObserver pre-checks default staff and earlier picks
 * before filling the adapter. UserChooseListener.onCheck enforces the limit and keeps default
 * staff checked, while onConfirm collects the checked items through getSelectedUsers. handleIntent
 * dereferences vm and toolbarVm, so initBinding and createToolbarVm must have run before it.
 */
package com.calvera.oa.hainan.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.SignChiefVO;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostNextPointUserChooseBinding;
import com.calvera.oa.hainan.ui.adapter.OAItemPostDocNextPointUserAdapter;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;
import com.calvera.oa.hainan.vm.OAPostDocNextPointUserChooseVm;

import app.common.util.ToastUtils;
import app.core.base.util.json.JsonUtils;
import lib.core.ui.widget.toolbar.action.ConfirmAction;
import lib.core.ui.widget.toolbar.action.MenuAction;
import oa.hainan.convert.OAPostDocConverter;
import oa.postdoc.PostDocService;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择下一流程节点的处理人员
 */
public class OAPostDocNextPointUserChooseActivity extends BaseBindToolbarActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * View & Binding
     */
    public OaHainanActivityPostNextPointUserChooseBinding binding;

    /**
     * View Model
     */
    public OAPostDocNextPointUserChooseVm vm;

    /**
     * Adapter
     */
    public OAItemPostDocNextPointUserAdapter adapter;
    /**
     * Users chosen on an earlier visit, parsed from the intent; they are only used to pre-check
     * matching ids when the staff list arrives, while the live selection is always read from the
     * adapter's items.
     */
    public final List<OAPostDocItemNextPointVm> selectedUsers = new ArrayList<>();

    /**
     * One object serves as the toolbar confirm action, the menu action and the item check
     * callback; it is created at field initialisation so it already exists when initBinding hands
     * it to the adapter.
     */
    public final UserChooseListener listener = new UserChooseListener();

    /**
     * Toolbar VM
     */
    public BaseBindToolbarVm toolbarVm;

    @Override
    public void initBinding() {
        vm = new OAPostDocNextPointUserChooseVm();
        binding = (OaHainanActivityPostNextPointUserChooseBinding) bindContentView(R.layout.oa_hainan_activity_post_next_point_user_choose);
        adapter = new OAItemPostDocNextPointUserAdapter(listener,this);
    }

    @Override
    public void loadData() {
        staffRequest = new PostDocService();
        PostDocService service = staffRequest;
        StaffObserver observer = new StaffObserver();
        // An empty or null pending type selects the flow-node staff endpoint; any other value
        // selects the common-flow endpoint, with the same audit id and node id either way.
        String url = TextUtils.isEmpty(vm.pendingType.get()) ? "/oa/flowNode/getStaff/v2" : "/oa/common/flow/getStaff/v2";
        String auditId = vm.newAuditId.get();
        String currentFlowNodeID = vm.currentFlowNodeId.get();
        service.queryFlowNodeStaff(observer,url,auditId,currentFlowNodeID);
    }

    public PostDocService staffRequest;
    public class StaffObserver extends BaseDataObserver<List<OAPostDocItemNextPointVm>> {

        @Override
        public void onDataError(DataException e) {
            ToastUtils.showToast(OAPostDocNextPointUserChooseActivity.this, e.getMsg(), 1);

        }

        @Override
        public void onNext(List<OAPostDocItemNextPointVm> list) {
            // Ids of earlier picks are collected first so each incoming item can be matched by id;
            // an item ends up checked when it is a default choice or its id was picked before,
            // e.g. earlier picks {A} and an incoming list A, B (default), C leaves A and B checked
            // and C unchecked.
            List<String> ids = new ArrayList<>();
            for (OAPostDocItemNextPointVm vm : selectedUsers) {
                ids.add(vm.id.get());
            }
            for (OAPostDocItemNextPointVm vm : list) {

                if (vm.defaultChoose.get()) {
                    vm.check.set(true);
                }
                if (ids.contains(vm.id.get())) {
                    vm.check.set(true);
                }
            }
            // The adapter's items are replaced rather than appended, so a repeated load shows only
            // the latest list.
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {
        binding.userList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.userList.setAdapter(adapter);
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        toolbarVm = super.createToolbarVm();
        toolbarVm.rightText.set("完成");
        int textSize = getResources().getDimensionPixelOffset(R.dimen.text_important_large);
        toolbarVm.rightTextSize.set(textSize);
        return toolbarVm;
    }

    @Override
    public void handleIntent(Intent intent) {
        // The earlier selection is restored only when the extra is non-empty; otherwise
        // selectedUsers keeps whatever it already held.
        if (!TextUtils.isEmpty(intent.getStringExtra("AUDITOR_LIST_STR_KEY"))) {
            selectedUsers.clear();
            /**
             * String转list
             */
            List<SignChiefVO> signChiefVOS = JsonUtils.parseList(intent.getStringExtra("AUDITOR_LIST_STR_KEY"), SignChiefVO.class);
            selectedUsers.addAll(OAPostDocConverter.toNextPointVmList(signChiefVOS));
        }
        vm.newAuditId.set(intent.getStringExtra("NEWAUDITID"));
        vm.currentFlowNodeId.set(intent.getStringExtra("CURRENTFLOWNODEID"));
        // A missing threshold becomes -1, which onCheck treats as no limit.
        vm.maximumThreshold.set(intent.getIntExtra("DATA_FLOWNODE_MAXIMUMTHRESHOLD",-1));
        vm.pendingType.set(intent.getStringExtra("intent_Pending_type"));

        toolbarVm.title.set("处理人员选择");
    }

    @Override
    public ConfirmAction getConfirmAction() {
        return listener;
    }

    @Override
    public MenuAction getMenuAction() {
        return listener;
    }

    public class UserChooseListener implements ConfirmAction, OAPostDocItemNextPointVm.ItemCheckListener, MenuAction {
        @Override
        public void onMenuClick() {
            onBackPressed();
        }

        @Override
        public void onConfirm() {
            // The selection comes from the adapter's checked items, not from selectedUsers;
            // confirming with none checked shows a toast and keeps the screen open.
            List<OAPostDocItemNextPointVm> sVms = getSelectedUsers();
            if (sVms.size() > 0) {
                Intent intent = new Intent();
                List<SignChiefVO> data = OAPostDocConverter.toSignChiefVOList(sVms);
                // Uses the same key and JSON shape that handleIntent reads, so the result can be
                // passed back in on the next visit to restore the selection.
                String str = JsonUtils.toJson(data);
                intent.putExtra("AUDITOR_LIST_STR_KEY", str);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.showToast(OAPostDocNextPointUserChooseActivity.this, "请选择人员", 1);
            }
        }

        @Override
        public void onCheck(OAPostDocItemNextPointVm item) {
            // Default staff cannot be unchecked; an already checked item is unchecked without any
            // limit check, and only checking a new item is capped.
            if (item.defaultChoose.get()) {
                ToastUtils.showToast(OAPostDocNextPointUserChooseActivity.this, "默认人员不可取消", 1);
            } else if (item.check.get()) {
                item.check.set(!item.check.get());
            } else {

                boolean flag = false;
                // A negative threshold means unlimited; otherwise checking is allowed while the
                // current count is below it, e.g. threshold 2 with 2 already checked refuses a
                // third and shows the limit message.
                if (vm.maximumThreshold.get() < 0||getSelectedUsers().size()<vm.maximumThreshold.get()) {
                      flag = true;
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("您最多只能选择");
                    stringBuilder.append(vm.maximumThreshold.get());
                    stringBuilder.append("人");
                    ToastUtils.showToast(OAPostDocNextPointUserChooseActivity.this, stringBuilder.toString(), 1);
                }
                if (flag) {
                    item.check.set(!item.check.get());
                }
            }
        }
    }

    public List<OAPostDocItemNextPointVm> getSelectedUsers() {
        // Builds a new list on each call from adapter.items in display order; the local name
        // shadows the selectedUsers field.
        List<OAPostDocItemNextPointVm> selectedUsers = new ArrayList<>();
        List<OAPostDocItemNextPointVm> vms = adapter.items;
        for (OAPostDocItemNextPointVm vm : vms) {
            if (vm.check.get()) {
                selectedUsers.add(vm);
            }
        }
        return selectedUsers;
    }
}
