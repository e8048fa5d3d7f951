/*
 * Holds one row of the document list for data binding: id, title, handler name, status, time
 * label, icon address and flags. The draft date is kept as a Date rather than text, so any
 * formatting is left to the binding or to the code that fills it. showTop starts true while
 * canAudit and isDraft start false, and the click callback receives the row.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.Date;

/**
 * 公文列表的一行：标题、拟稿人与状态、时间；type 为 in（拟稿）或 out（收文）
 */
public class OAPostDocItemVm {
    public String id;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Date> draftDate = new ObservableField<>();
    public final ObservableField<String> nodePersonnelName = new ObservableField<>();
    public final ObservableField<String> documentStatus = new ObservableField<>();
    public final ObservableBoolean canAudit = new ObservableBoolean();
    public final ObservableField<String> type = new ObservableField<>();
    public final ObservableField<String> timeLabel = new ObservableField<>();
    public final ObservableField<String> iconUrl = new ObservableField<>();
    public final ObservableBoolean isDraft = new ObservableBoolean();
    public final ObservableBoolean showTop = new ObservableBoolean(true);

    /**
     * 点一行
     */
    public interface PostDocItemListener {
        void onItemClick(OAPostDocItemVm vm);
    }
}
