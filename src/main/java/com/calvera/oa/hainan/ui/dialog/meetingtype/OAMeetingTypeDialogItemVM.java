/*
 * One row of the meeting type dialog: the type and whether it is marked.
 */
package com.calvera.oa.hainan.ui.dialog.meetingtype;

import androidx.databinding.ObservableBoolean;

import com.calvera.oa.hainan.data.model.SimpleBean;

/**
 * 类型对话框的一项
 */
public class OAMeetingTypeDialogItemVM {
    public final SimpleBean type;
    public final ObservableBoolean selected = new ObservableBoolean();

    /**
     * The caller decides the first mark; the agenda page marks the row whose title equals the
     * record's meeting type.
     */
    public OAMeetingTypeDialogItemVM(SimpleBean type, boolean selected) {
        this.type = type;
        this.selected.set(selected);
    }

    public interface MeetingTypeItemListener {
        void onSelect(OAMeetingTypeDialogItemVM vm);
    }
}
