/*
 * Wraps an AlertDialog that shows a credit note, with one button that just closes it.
 */
package app.conference.ui.handler.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * 学分说明
 */
public class ApplyCreditNoteDialog {
    public final AlertDialog dialog;

    public ApplyCreditNoteDialog(Activity activity, String note) {
        // A null note shows a placeholder text instead of an empty message.
        dialog = new AlertDialog.Builder(activity).setTitle("学分说明").setMessage(note == null ? "暂无" : note)
                .setPositiveButton("我知道了", null).create();
    }

    public void show() {
        dialog.show();
    }
}
