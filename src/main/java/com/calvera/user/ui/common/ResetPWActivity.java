/*
 * Resets a password by phone. getCode asks smsCodeService to send a code tagged "reset" to the
 * number in phoneEditText. submit posts that number, the typed code and the new password from
 * passwordEditText to ApiPaths.resetPassword. The phone and code fields and the service come from
 * BindingActivity; this class adds only the password field. On success it closes itself and opens
 * the login page; on failure it stays open and toasts the server's message.
 */
package com.calvera.user.ui.common;

import android.os.Bundle;
import android.widget.EditText;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.user.R;

import app.common.util.ToastUtils;
import app.endpoint.ApiPaths;
import app.user.ui.listener.SmsCodeCallback;

/**
 * 重置密码：已注册的手机号收到验证码后设新密码
 */
public class ResetPWActivity extends BindingActivity {
    public EditText passwordEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.user_reset_password);
        passwordEditText = findViewById(R.id.et_user_password);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_activity_reset_pw;
    }

    @Override
    public void getCode() {
        // "reset" tells the code request what the code is for; SmsCodeCallback is given this
        // activity so it can report the send result.
        smsCodeService.sendCode(phoneEditText.getText().toString(), "reset", new SmsCodeCallback(this));
    }

    @Override
    public void submit() {
        // Fields are sent exactly as typed, untrimmed. An empty field goes out as an empty string,
        // because no check is made here.
        MobileCommand command = new MobileCommand();
        command.mobile = phoneEditText.getText().toString();
        command.code = codeEditText.getText().toString();
        command.password = passwordEditText.getText().toString();
        PostEngine.requestObject(ApiPaths.resetPassword, command, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                dismissProgressDialog();
                ToastUtils.showToast(ResetPWActivity.this, "密码已重置，请重新登录", 1);
                finish();
                toLoginPage();
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                dismissProgressDialog();
                ToastUtils.showToast(ResetPWActivity.this, resultO.getMessage(), 1);
            }
        });
    }
}
