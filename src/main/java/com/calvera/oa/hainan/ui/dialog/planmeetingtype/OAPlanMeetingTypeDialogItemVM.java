/*
 * One row of the plan type dialog: the type and whether it is marked.
 */
package com.calvera.oa.hainan.ui.dialog.planmeetingtype;

import androidx.databinding.ObservableBoolean;

import com.calvera.oa.hainan.data.model.SimpleBean;

/**
 * 类型对话框的一项
 */
public class OAPlanMeetingTypeDialogItemVM {
    public final SimpleBean type;
    public final ObservableBoolean selected = new ObservableBoolean();

    /**
     * The caller sets the first mark; the agenda page marks the row titled like the record's plan
     * type.
     */
    public OAPlanMeetingTypeDialogItemVM(SimpleBean type, boolean selected) {
        this.type = type;
        this.selected.set(selected);
    }

    public interface PlanMeetingTypeItemListener {
        void onSelect(OAPlanMeetingTypeDialogItemVM vm);
    }
}
