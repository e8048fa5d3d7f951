/*
 * Plan type dialog model: the title and the type stored by the last tap.
 */
package com.calvera.oa.hainan.ui.dialog.planmeetingtype;

import androidx.databinding.ObservableField;

import com.calvera.oa.hainan.data.model.SimpleBean;

/**
 * 类型对话框：标题与所选的类型
 */
public class OAPlanMeetingTypeDialogVM {
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * Null until a row is tapped; the agenda page's confirm then leaves the plan type unchanged.
     */
    public SimpleBean selected;

    public interface PlanMeetingTypeDialogListener {
        void onCancel(OAPlanMeetingTypeDialogVM vm);

        void onConfirm(OAPlanMeetingTypeDialogVM vm);
    }
}
