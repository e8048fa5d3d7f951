/*
 * Holds a document's basic information ready for display. Every field except isPost is an
 * ObservableField of String, so dates, counts and flags arrive already formatted as text. Nothing
 * here converts or checks them.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 公文的基本信息，已换成要显示的文字
 */
public class OAPostDocInfoVm {
    /**
     * Starts false, and nothing in this class sets it.
     */
    public final ObservableBoolean isPost = new ObservableBoolean();
    public final ObservableField<String> unitName = new ObservableField<>();
    public final ObservableField<String> incomingUnitName = new ObservableField<>();
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> draftDate = new ObservableField<>();
    public final ObservableField<String> acceptedDate = new ObservableField<>();
    public final ObservableField<String> partyWork = new ObservableField<>();
    public final ObservableField<String> secretRank = new ObservableField<>();
    public final ObservableField<String> emergency = new ObservableField<>();
    public final ObservableField<String> openWay = new ObservableField<>();
    public final ObservableField<String> mainSending = new ObservableField<>();
    public final ObservableField<String> carbonCopy = new ObservableField<>();
    /**
     * Stored as text, so a count is formatted before it is set.
     */
    public final ObservableField<String> printCount = new ObservableField<>();
    /**
     * Also text, not a boolean, so the wording shown is whatever string is stored.
     */
    public final ObservableField<String> showInWeb = new ObservableField<>();
    public final ObservableField<String> documentNumber = new ObservableField<>();
    public final ObservableField<String> documentGetDate = new ObservableField<>();
    public final ObservableField<String> registerNumber = new ObservableField<>();
}
