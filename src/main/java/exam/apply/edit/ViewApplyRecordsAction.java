/*
 * Positive-button action of the warning dialog. It opens ApplyRecordListActivity, then adds the
 * current apply activity to the application's shared activity list when it is not null.
 */
package exam.apply.edit;

import android.content.Intent;
import android.view.View;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.doctor.mvvm.apply.edit.DoctorApplyActivity;
import com.calvera.doctor.ui.ApplyRecordListActivity;

import app.widget.dialog.CommonDialog;

/**
 * 打开申请记录列表。
 */
public class ViewApplyRecordsAction implements CommonDialog.DialogButtonListener{
    public final DoctorApplyActivity activity;

    public ViewApplyRecordsAction(DoctorApplyActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(CommonDialog commonDialog, View view) {
        Intent intent = new Intent(activity, ApplyRecordListActivity.class);
        activity.startActivity(intent);
        // The activity is added to the list only after the record screen has been started, and the
        // dialog passed in is not dismissed here.
        BaseApplicationLib instance = BaseApplicationLib.getInstance();
        DoctorApplyActivity activity = this.activity;
        if (activity != null) {
            instance.activityList.add(activity);
        }

    }
}
