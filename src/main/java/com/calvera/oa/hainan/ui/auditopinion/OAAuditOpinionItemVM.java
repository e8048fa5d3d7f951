/*
 * One leader-opinion row: who wrote it, the text and the time, copied from an OAAuditRemark.
 */
package com.calvera.oa.hainan.ui.auditopinion;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.data.model.OAAuditRemark;

/**
 * 一条领导意见：填写人、意见与时间
 */
public class OAAuditOpinionItemVM {
    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<String> remark = new MutableLiveData<>();
    public final MutableLiveData<String> date = new MutableLiveData<>();

    /**
     * Values are copied once here; later changes to the remark don't reach the row.
     */
    public OAAuditOpinionItemVM(OAAuditRemark item) {
        name.setValue(item.getBasicPersonName());
        remark.setValue(item.getRemark());
        date.setValue(item.getCreateDate());
    }
}
