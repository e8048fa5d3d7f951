/*
 * Registers a new account. It reuses BindingActivity's phone, code and get-code flow, and inflates
 * its own layout through the overridden getLayoutId. It adds account and password fields and an
 * agreement checkbox whose text has a clickable link. The inherited submit button posts account,
 * mobile, code and password to userRegister. On success it leaves for the login page. On failure
 * it shows the server message.
 */
package com.calvera.user.ui.common;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.user.R;

import app.common.util.ToastUtils;
import app.endpoint.ApiPaths;
import app.user.ui.listener.RegisterCheckedListener;
import app.user.ui.listener.RegisterClickListener;

/**
 * 注册：账号、手机号与验证码、密码，勾选协议后可注册
 */
public class RegisterActivity extends BindingActivity {
    public boolean agreed;
    public Button registerButton;
    public EditText accountEditText;
    public EditText passwordEditText;
    /**
     * 服务协议页
     */
    public String agreementPath = "com.calvera.baseresource.common.html.HtmlActivity?title=服务协议&uri=http://www.app-agreements.example/appAgreement/app/服务协议.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate inflates the register layout and finds the shared views, so submitButton
        // is already set when it is aliased below.
        super.onCreate(savedInstanceState);
        setTitle(R.string.user_register);
        registerButton = submitButton;
        accountEditText = findViewById(R.id.et_register_account);
        passwordEditText = findViewById(R.id.et_user_password);
        CheckBox agreementCheckBox = findViewById(R.id.cb_register_agreement);
        // RegisterCheckedListener receives every check change of the agreement box.
        agreementCheckBox.setOnCheckedChangeListener(new RegisterCheckedListener(this));
        String text = getString(R.string.user_agreement_text);
        SpannableString span = new SpannableString(text);
        // The link covers the text from the first "服务协议" to its end, and 0 is the what value
        // passed with it.
        span.setSpan(new RegisterClickListener(this, 0), text.indexOf("服务协议"), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementCheckBox.setText(span);
        // Without LinkMovementMethod the span would draw but not receive taps.
        agreementCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_activity_register;
    }

    @Override
    public void submit() {
        // Registration sends no userId, unlike the inherited bind request.
        MobileCommand command = new MobileCommand();
        command.account = accountEditText.getText().toString();
        command.mobile = phoneEditText.getText().toString();
        command.code = codeEditText.getText().toString();
        command.password = passwordEditText.getText().toString();
        PostEngine.requestObject(ApiPaths.userRegister, command, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                dismissProgressDialog();
                ToastUtils.showToast(RegisterActivity.this, "注册成功，请登录", 1);
                // The activity finishes before the login page is started. startActivity still
                // works after finish() is called.
                finish();
                toLoginPage();
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                dismissProgressDialog();
                // The failure toast shows the message returned in the result.
                ToastUtils.showToast(RegisterActivity.this, resultO.getMessage(), 1);
            }
        });
    }

    /**
     * 协议文字中的链接，what 区分链接
     */
    public abstract static class ClickableTextSpan extends ClickableSpan {
        /**
         * Tells apart links that share one span class.
         */
        public final int what;

        public ClickableTextSpan(int what) {
            this.what = what;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the underline is turned off, and the rest of the paint state is left as set by
            // the framework.
            ds.setUnderlineText(false);
        }
    }
}
