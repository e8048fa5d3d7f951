/*
 * Builds and shows a two-button warning dialog before the user re-applies. The positive button
 * opens the application record list through ViewApplyRecordsAction, while the negative button,
 * labelled to continue editing, gets no listener here.
 */
package exam.apply.edit;

import com.calvera.doctor.mvvm.apply.edit.DoctorApplyActivity;

import app.widget.dialog.CommonDialog;

/**
 * 弹出提示框，建议先查看审核记录。
 */
public final class ApplyWarningDialogRunner implements Runnable {
    public final DoctorApplyActivity activity;

    public ApplyWarningDialogRunner(DoctorApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DoctorApplyActivity activity = this.activity;
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(activity);
        // 提醒
        builder.title = "温馨提示:";
        // 提示
        builder.setMessage("请先查看审核记录，再考虑要不要重新申请");
        ViewApplyRecordsAction listener = new ViewApplyRecordsAction(activity);
        // The positive button's colour and size are read and written back unchanged, so only its
        // text and listener differ from the builder's defaults.
        int savedColor = builder.positiveTextColor;
        int savedSize = builder.positiveTextSize;
        builder.positiveText = "查看记录";
        builder.positiveTextColor = savedColor;
        builder.positiveTextSize = savedSize;
        builder.positiveListener = listener;
        builder.negativeText = "继续填写";
        CommonDialog dialog = builder.build();
        dialog.show();
    }


}
