/*
 * Builds a two-button confirm dialog whose message comes from the "content" argument. Only the
 * positive button reaches the listener; the negative button just closes the dialog. The listener
 * lives in a plain field set through setOnSimpleDialogListener, so it is kept in neither the
 * arguments nor the saved state.
 */
package com.calvera.baseresource.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * 简单确认框：arguments 中 "content" 为内容
 */
public class SimpleDialogFragment extends DialogFragment {
    /**
     * Null until set. Pressing the positive button with no listener only closes the dialog.
     */
    private OnSimpleDialogListener listener;

    public void setOnSimpleDialogListener(OnSimpleDialogListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no arguments Bundle was set, so
        // callers must set one before showing the dialog.
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString("content"))
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                })
                .create();
    }

    public interface OnSimpleDialogListener {
        void onConfirm();
    }
}
