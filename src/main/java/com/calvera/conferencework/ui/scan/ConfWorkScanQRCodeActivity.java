/*
 * Scans attendees' sign-in codes for one work conference. onCreate makes the scanner view the
 * content and takes the conference id from the workConferenceId extra. onResume starts the camera
 * unless scanning is paused, and onPause always stops it. handleResult pauses scanning and signs
 * in with the scanned text, and resetScan clears the pause so the next onResume scans again.
 */
package com.calvera.conferencework.ui.scan;

import android.os.Bundle;

import com.calvera.baseresource.base.BaseActivity;
import com.google.zxing.Result;

import app.data.AppContext;
import app.module.conference.dialog.SignInDialog;
import base.core.workconf.data.api.ConfWorkApi;
import conference.scan.signin.SignInObserver;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 工作会议管理员扫参会人的签到码（内容为参会人的用户 id），签到成功时显示签到人员的信息
 */
public class ConfWorkScanQRCodeActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    public ZXingScannerView scannerView;
    /**
     * 签到的工作会议 id
     */
    public String scanTarget;
    public SignInDialog signInDialog;
    /**
     * Set by handleResult and cleared only by resetScan. While it is true, onResume leaves the
     * camera off.
     */
    public boolean scanPaused;
    public final ConfWorkApi api = new ConfWorkApi(AppContext.getInstance());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(scannerView = new ZXingScannerView(this));
        scanTarget = getIntent().getStringExtra("workConferenceId");
        scannerView.setResultHandler(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!scanPaused) {
            restartScan(scanTarget);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    /**
     * 扫到一个码：暂停扫码并签到
     */
    @Override
    public void handleResult(Result result) {
        scanPaused = true;
        // Removing the handler stops further frames from sending another sign-in for the same
        // scan.
        scannerView.setResultHandler(null);
        signIn(result.getText());
    }

    public void signIn(String code) {
        // Sends the conference id and the scanned code, and SignInObserver receives the result.
        api.scanSignIn(scanTarget, code, new SignInObserver(this));
    }

    public void resetScan() {
        scanPaused = false;
    }

    /**
     * 重开相机，扫 target 会议的签到码
     */
    public void restartScan(String target) {
        scanTarget = target;
        // Stopping first lets a restart work even when the camera is already running.
        scannerView.stopCamera();
        scannerView.startCamera();
        scannerView.setResultHandler(this);
    }
}
