/*
 * Only declares the RecordSelectListener callback, which takes one ConferenceApplyRecord; the
 * outer class has no members.
 */
package com.calvera.conference.ui.fragement;

import com.calvera.conference.model.entity.ConferenceApplyRecord;

/**
 * 报名记录：选中（或读出）一条记录后交给 RecordSelectListener
 */
public class ConfApplyRecordListFragment {
    public interface RecordSelectListener {
        void onRecordSelected(ConferenceApplyRecord record);
    }
}
