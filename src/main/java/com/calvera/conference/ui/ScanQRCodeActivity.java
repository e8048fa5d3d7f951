/*
 * Lets an administrator scan attendees' QR codes and sign them in to one conference. Each decoded
 * text is posted as the user id. A successful reply's DTO is stored and pushed into signInEmitter,
 * feeding the Observable chain built in onCreate, which maps it through SignInResultConsumer. A
 * scan pauses further scanning through scanPaused and a cleared result handler. A failure shows a
 * non-cancelable dialog whose button goes to ScanQRCodeDialogListener.
 */
package com.calvera.conference.ui;

import android.app.AlertDialog;
import android.os.Bundle;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.model.entity.ConferenceSignInResultDTO;
import com.google.zxing.Result;

import java.util.HashMap;
import java.util.Map;

import app.conference.ui.handler.ScanQRCodeDialogListener;
import app.conference.ui.handler.SignInEmitterSubscriber;
import app.conference.ui.handler.SignInResultConsumer;
import app.conference.ui.handler.dialog.SignInResultDialog;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 会议管理员扫参会人的签到二维码（内容为参会人的用户 id），签到后显示结果，点“继续扫码”再扫
 */
public class ScanQRCodeActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    public String conferenceId;
    public ZXingScannerView scannerView;
    /**
     * Source of the stream built in onCreate. onSuccess calls onNext on it, so it must be set
     * before any scan succeeds.
     */
    public ObservableEmitter<ConferenceSignInResultDTO> signInEmitter;
    public int signInCount;
    public SignInResultDialog signInResultDialog;
    public boolean scanPaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("conference_title"));
        conferenceId = getIntent().getStringExtra("conference_id");
        setContentView(scannerView = new ZXingScannerView(this));
        // The camera is not started here; onResume starts it because scanPaused begins false.
        setScanEnabled(true);
        Observable.create(new SignInEmitterSubscriber(this)).map(new SignInResultConsumer(this)).subscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once a scan has paused scanning, returning to the activity keeps the camera off instead
        // of reopening it.
        if (!scanPaused) {
            restartCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    public void restartCamera() {
        scannerView.stopCamera();
        scannerView.startCamera();
    }

    public void setScanEnabled(boolean enabled) {
        // Passing null detaches this activity, so decoded codes are no longer delivered to
        // handleResult.
        scannerView.setResultHandler(enabled ? this : null);
    }

    /**
     * 扫到一个码：暂停扫码并签到
     */
    @Override
    public void handleResult(Result result) {
        // Scanning is paused before the request so that a second decode cannot post another
        // sign-in while this one is pending.
        scanPaused = true;
        setScanEnabled(false);
        Map<String, Object> command = new HashMap<>();
        command.put("conferenceId", conferenceId);
        command.put("userId", result.getText());
        PostEngine.requestObject("/conference/sign_in/mScan", command, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                ConferenceSignInResultDTO dto = resultO.getObject(ConferenceSignInResultDTO.class);
                signInCount = dto.getSignInCount();
                signInEmitter.onNext(dto);
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                new AlertDialog.Builder(ScanQRCodeActivity.this).setMessage(resultO.getMessage()).setCancelable(false)
                        .setPositiveButton("确定", new ScanQRCodeDialogListener(ScanQRCodeActivity.this)).show();
            }
        });
    }
}
