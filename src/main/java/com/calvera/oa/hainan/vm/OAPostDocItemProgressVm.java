/*
 * Holds one processing record as display strings, plus a last flag that starts false.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 一条办理记录
 */
public class OAPostDocItemProgressVm {
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableField<String> audit = new ObservableField<>();
    public final ObservableField<String> typeDetail = new ObservableField<>();
    public final ObservableField<String> entryType = new ObservableField<>();
    // The record's kind under the name the process rows read
    public final ObservableField<String> type = entryType;
    /**
     * type and entryType are one ObservableField, so setting either one changes both.
     */
    public final ObservableBoolean last = new ObservableBoolean();
}
