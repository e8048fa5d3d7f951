/*
 * Implements the copy callback for an apply-type dialog. On copy it puts the type's URL on the
 * system clipboard, labelled with its URL name, shows a long toast and closes the dialog. On
 * cancel it leaves the dialog as it is.
 */
package com.calvera.medicine.nanjing.ui.apply.edit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.calvera.medicine.nanjing.data.model.entity.MedicineTypeDTO;

import app.common.util.ToastUtils;

public class CopyLinkCallback implements ApplyFormState.CopyCallback{

    public final MedicineApplyEditFragment fragment;
    public final MedicineTypeDTO dto;
    public final AlertDialog dialog;

    /**
     * 将申请类型的下载地址复制到剪贴板
     * @param fragment 当前界面
     * @param data 当前申请类型
     * @param dialog 承载复制操作的对话框
     */
    public CopyLinkCallback(MedicineApplyEditFragment fragment, MedicineTypeDTO data, AlertDialog dialog) {
        this.fragment = fragment;
        this.dto = data;
        this.dialog = dialog;
    }

    @Override
    public void onCopy() {
        // The fragment must still be attached, because getContext() returns null once a fragment
        // is detached and the clipboard lookup would then fail.
        ClipboardManager cmb = (ClipboardManager) fragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(dto.getUrlName(), dto.getUrl());
        cmb.setPrimaryClip(clip);
        ToastUtils.showToast(fragment.context, "下载地址已复制到剪贴板中", Toast.LENGTH_LONG);
        // The dialog is closed only after a copy; onCancel does not dismiss it.
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        //do nothing
    }
}
