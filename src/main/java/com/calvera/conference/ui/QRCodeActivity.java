/*
 * Shows the current user's id as a QR code for staff to scan at sign-in. It also opens a tip
 * dialog right away, whose button is handled by QRCodeDialogCancelListener.
 */
package com.calvera.conference.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ImageView;

import com.calvera.baseresource.base.BaseActivity;
import com.google.zxing.WriterException;

import app.common.util.CommonUtils;
import app.common.util.ToastUtils;
import app.conference.ui.handler.QRCodeDialogCancelListener;
import app.data.AppContext;

/**
 * 参会人的签到二维码（内容为用户 id），由会议工作人员扫码签到
 */
public class QRCodeActivity extends BaseActivity {
    public ImageView codeView;
    public AlertDialog tipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("签到二维码");
        setContentView(codeView = new ImageView(this));
        try {
            // If encoding throws WriterException, its message is toasted and the image view stays
            // empty; the tip dialog still appears.
            codeView.setImageBitmap(CommonUtils.createQrCode(AppContext.getInstance().getUserId(), 480));
        } catch (WriterException e) {
            ToastUtils.showToast(this, e.getMessage(), 1);
        }
        tipDialog = new AlertDialog.Builder(this).setMessage("请向会议工作人员出示此二维码签到")
                .setPositiveButton("知道了", new QRCodeDialogCancelListener(this)).show();
    }
}
