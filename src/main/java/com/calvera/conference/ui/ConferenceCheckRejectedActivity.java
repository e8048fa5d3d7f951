/*
 * Rejected-registration variant of ConferenceCheckRecordsActivity. It sets the title before the
 * shared onCreate builds the list, sends "disapproved" as the status of every page request, and
 * attaches a ConferenceCheckRejectedLoadMore as the list's refresh/load listener.
 */
package com.calvera.conference.ui;

import android.os.Bundle;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;

import app.conference.ui.handler.ConferenceCheckRejectedLoadMore;

/**
 * 审核不通过的报名
 */
public class ConferenceCheckRejectedActivity extends ConferenceCheckRecordsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTitle("审核不通过");
        super.onCreate(savedInstanceState);
    }

    @Override
    public String status() {
        return "disapproved";
    }

    @Override
    public BaseRefreshAndLoadRecyclerView.OnRefreshAndLoadListener createListener() {
        return new ConferenceCheckRejectedLoadMore(this);
    }
}
