/*
 * Approved-registration variant of ConferenceCheckRecordsActivity. It sets the title before the
 * shared onCreate builds the list, sends "approved" as the status of every page request, and
 * attaches a ConferenceCheckApprovedLoadMore as the list's refresh/load listener.
 */
package com.calvera.conference.ui;

import android.os.Bundle;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;

import app.conference.ui.handler.ConferenceCheckApprovedLoadMore;

/**
 * 审核通过的报名
 */
public class ConferenceCheckApprovedActivity extends ConferenceCheckRecordsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTitle("审核通过");
        super.onCreate(savedInstanceState);
    }

    @Override
    public String status() {
        return "approved";
    }

    @Override
    public BaseRefreshAndLoadRecyclerView.OnRefreshAndLoadListener createListener() {
        return new ConferenceCheckApprovedLoadMore(this);
    }
}
