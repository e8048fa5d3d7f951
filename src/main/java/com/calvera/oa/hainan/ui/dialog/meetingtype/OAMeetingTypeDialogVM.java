/*
 * Meeting type dialog model: the title and the type stored by the last tap.
 */
package com.calvera.oa.hainan.ui.dialog.meetingtype;

import androidx.databinding.ObservableField;

import com.calvera.oa.hainan.data.model.SimpleBean;

/**
 * 类型对话框：标题与所选的类型
 */
public class OAMeetingTypeDialogVM {
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * Null until a row is tapped; the agenda page's confirm ignores a null choice.
     */
    public SimpleBean selected;

    public interface MeetingTypeDialogListener {
        void onCancel(OAMeetingTypeDialogVM vm);

        void onConfirm(OAMeetingTypeDialogVM vm);
    }
}
