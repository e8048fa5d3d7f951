/*
 * Read-only detail screen for a document's audit data. parseIntent parses the
 * "DATA_AUDIT_BASE_INFO" JSON extra into AuditBaseInfo and copies its fields into view-model
 * observables as display text. Dates use the pattern yyyy-MM-dd HH:mm:ss, booleans become 是 or 否,
 * and secret rank, emergency and open-way values pass through AuditBaseInfo.getName. parseIntent
 * writes into the view model that initView creates, so it relies on initView running first;
 * loadData does nothing, so all content comes from the intent.
 */
package com.calvera.oa.hainan.ui;

import android.content.Intent;

import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.data.model.AuditBaseInfo;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostInfoBinding;
import com.calvera.oa.hainan.vm.OAPostDocInfoVm;

import app.core.base.util.json.JsonUtils;

import java.text.SimpleDateFormat;

/**
 * 公文详情
 */
public class OAPostDocInfoActivity extends BaseBindToolbarActivity {

    public OAPostDocInfoVm viewModel;
    public OaHainanActivityPostInfoBinding binding;

    @Override
    public void initView() {
        viewModel = new OAPostDocInfoVm();
        binding = (OaHainanActivityPostInfoBinding) bindContentView(R.layout.oa_hainan_activity_post_info);
        binding.setVm(viewModel);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void parseIntent(Intent intent) {
        AuditBaseInfo auditBaseInfo;
        // If the extra is missing or parses to null, every info field keeps its default, and only
        // isPost and the title are set.
        if (intent.getStringExtra("DATA_AUDIT_BASE_INFO") != null) {
            auditBaseInfo = JsonUtils.fromJson(intent.getStringExtra("DATA_AUDIT_BASE_INFO"), AuditBaseInfo.class);
            if (auditBaseInfo != null) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                viewModel.unitName.set(auditBaseInfo.getUnitName());
                viewModel.incomingUnitName.set(auditBaseInfo.getIncomingUnitName());
                viewModel.userName.set(auditBaseInfo.getUserName());
                // Null dates are skipped, so those fields keep their defaults instead of being
                // formatted.
                if (auditBaseInfo.getDraftDate() != null) {
                    viewModel.draftDate.set(format.format(auditBaseInfo.getDraftDate()));
                }
                if (auditBaseInfo.getAcceptedDate() != null) {
                    viewModel.acceptedDate.set(format.format(auditBaseInfo.getAcceptedDate()));
                }
                viewModel.partyWork.set(auditBaseInfo.getPartyWork() ? "是" : "否");
                viewModel.secretRank.set(AuditBaseInfo.getName(auditBaseInfo.getSecretRank()));
                viewModel.emergency.set(AuditBaseInfo.getName(auditBaseInfo.getEmergency()));
                viewModel.openWay.set(AuditBaseInfo.getName(auditBaseInfo.getOpenWay()));
                viewModel.mainSending.set(auditBaseInfo.getMainSending());
                viewModel.carbonCopy.set(auditBaseInfo.getCarbonCopy());
                viewModel.printCount.set(auditBaseInfo.getPrintCount());
                viewModel.showInWeb.set(!auditBaseInfo.getShowInWeb() ? "否" : "是");
                // 文号：名称 + 年份 + 编号
                String documentName;
                if (auditBaseInfo.getDocumentName() != null) {
                    documentName = auditBaseInfo.getDocumentName();
                } else {
                    documentName = "";
                }
                if (auditBaseInfo.getYear() != null) {
                    documentName = documentName + auditBaseInfo.getYear();
                }
                // Parts are joined with no separator and null parts are skipped. Example: name
                // "X", year "2021", number "5" gives "X20215"; with a null number, "X2021".
                String documentNumber = auditBaseInfo.getNumber() != null
                        ? documentName + auditBaseInfo.getNumber()
                        : documentName;
                viewModel.documentNumber.set(documentNumber);
                if (auditBaseInfo.getDocumentGetDate() != null) {
                    viewModel.documentGetDate.set(format.format(auditBaseInfo.getDocumentGetDate()));
                }
                viewModel.registerNumber.set(auditBaseInfo.getRegisterNumber());
            }
        }
        // Defaults to true when the caller does not pass "DATA_IS_POST".
        viewModel.isPost.set(intent.getBooleanExtra("DATA_IS_POST", true));
        this.getToolbarVm().title.set(intent.getStringExtra("DATA_TITLE"));
    }
}
