/*
 * Scans a QR code with the camera and submits the decoded text as a conference id, together with
 * the current user id, to the sign-in API. The camera runs only between onResume and onPause. The
 * first decoded result unhooks the scanner handler, and the request runs on the io scheduler with
 * its result delivered on the main thread. Success opens QRCodeSuccessActivity for that conference
 * and finishes this screen; any failure opens the dialog built by showFailure.
 */
package com.calvera.conference.ui;

import android.content.Intent;
import android.os.Bundle;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.model.entity.ConfUserSignInCommand;
import com.google.zxing.Result;

import app.conference.ui.handler.SignInBackPressedListener;
import app.core.base.net.model.ApiResponse;
import app.data.AppContext;
import app.widget.dialog.CommonDialog;
import conference.data.ConferenceApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 参会人扫会议的签到码（内容为会议 id）签到：成功后显示签到时间，失败时提示，关闭提示即返回
 */
public class ConfUserSignInActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    public ZXingScannerView scannerView;
    public CommonDialog resultDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫码签到");
        // The scanner view is the whole content, so no layout resource is used.
        setContentView(scannerView = new ZXingScannerView(this));
        scannerView.setResultHandler(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        // Removing the handler stops later frames from sending more sign-in requests. It is not
        // set again in this class, so no further scans are handled here.
        scannerView.setResultHandler(null);
        final ConfUserSignInCommand command = new ConfUserSignInCommand();
        // The scanned text is sent unchanged; whatever the code contains becomes the conference
        // id.
        command.conferenceId = result.getText();
        command.userId = AppContext.getInstance().getUserId();
        AppContext.getInstance().getApiClient().create(ConferenceApi.class).scanUserSignIn(command)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<Object>>() {
                    @Override
                    public void accept(ApiResponse<Object> response) {
                        if (response.isSuccessful()) {
                            startActivity(new Intent(ConfUserSignInActivity.this, QRCodeSuccessActivity.class).putExtra("conference_id", command.conferenceId));
                            finish();
                        } else {
                            // A rejection from the server and a transport error (below) both end
                            // in the same dialog, each with its own message.
                            showFailure(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        showFailure(e.getMessage());
                    }
                });
    }

    public void showFailure(String message) {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(this);
        builder.title = "签到失败";
        builder.setMessage(message);
        builder.singleButtonText = "确定";
        // The built dialog is kept in resultDialog, and its dismissal is handed to
        // SignInBackPressedListener.
        builder.dismissCallback = new SignInBackPressedListener(this);
        resultDialog = builder.build();
        resultDialog.show();
    }
}
