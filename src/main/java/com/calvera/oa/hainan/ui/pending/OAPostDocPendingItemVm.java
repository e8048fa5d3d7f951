/*
 * Wraps one OADailyJobInfo row as LiveData fields for an item layout. The values are copied once
 * in the constructor, so later changes to the info object do not reach these fields.
 */
package com.calvera.oa.hainan.ui.pending;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.oa.hainan.data.model.OADailyJobInfo;

/**
 * @description 待处理事务列表item vm
 */

public class OAPostDocPendingItemVm extends ViewModel {

    public MutableLiveData<String> createDate;
    public MutableLiveData<String> businessBeginDate;
    public MutableLiveData<String> businessEndDate;
    public MutableLiveData<String> personNames;
    public MutableLiveData<String> documentStatus;
    public MutableLiveData<String> iconUrl;
    public MutableLiveData<String> id;
    public MutableLiveData<String> title;
    public MutableLiveData<String> type;
    public MutableLiveData<Boolean> isLeave;

    public OADailyJobInfo jobInfo;


    public OAPostDocPendingItemVm(OADailyJobInfo jobInfo) {
        createDate = new MutableLiveData<>();
        businessBeginDate = new MutableLiveData<>();
        businessEndDate = new MutableLiveData<>();
        personNames = new MutableLiveData<>();
        documentStatus = new MutableLiveData<>();
        iconUrl = new MutableLiveData<>();
        id = new MutableLiveData<>();
        title = new MutableLiveData<>();
        type = new MutableLiveData<>();
        isLeave = new MutableLiveData<>();

        // The field keeps the argument as passed, null included. Only the local variable is
        // swapped for a new OADailyJobInfo, so a null row takes its values from a freshly built
        // info object.
        this.jobInfo = jobInfo;
        if (jobInfo == null) {
            jobInfo = new OADailyJobInfo();
        }
        createDate.setValue(jobInfo.getCreateDate());
        businessBeginDate.setValue(jobInfo.getBusinessBeginDate());
        businessEndDate.setValue(jobInfo.getBusinessEndDate());
        // Null person names become an empty string; the other fields are copied as they are, null
        // included.
        personNames.setValue(jobInfo.getCurrentExecuteBasicPersonNames() == null ? "" : jobInfo.getCurrentExecuteBasicPersonNames());
        documentStatus.setValue(jobInfo.getDocumentStatus());
        iconUrl.setValue(jobInfo.getIconUrl());
        id.setValue(jobInfo.getId());
        title.setValue(jobInfo.getTitle());
        type.setValue(jobInfo.getType());
        // True only when the type is exactly "leave". TextUtils.equals is null-safe, so a null
        // type gives false.
        isLeave.setValue(TextUtils.equals(jobInfo.getType(), "leave"));
    }

    /**
     * Implemented by the list fragment, which opens the clicked item's business page.
     */
    public interface ItemClickListener {
        void onItemClick(OAPostDocPendingItemVm itemVm);
    }
}
