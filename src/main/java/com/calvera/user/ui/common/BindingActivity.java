/*
 * Binds a phone number to the logged-in account by SMS code. It is also the base class for
 * registration. onCreate inflates getLayoutId(), finds the phone, code and two button views, and
 * wires the buttons to getCode and submit. getCode first queries the number through userQuery, and
 * RegisterCodeListener handles the reply. submit posts the user id, mobile and code to bindMobile.
 * CountDownHandler drives the get-code button's countdown on the main thread. Subclasses swap the
 * layout and submit, but must keep the same view ids.
 */
package com.calvera.user.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.user.R;

import app.common.account.LoginChecker;
import app.endpoint.ApiPaths;
import app.user.service.SmsCodeService;
import app.user.ui.listener.BindSuccessListener;
import app.user.ui.listener.RegisterCodeListener;

/**
 * 绑定手机号：未注册的手机号收到验证码后与当前账号绑定
 */
public class BindingActivity extends BaseActivity {
    public EditText phoneEditText;
    public EditText codeEditText;
    public Button getCodeButton;
    public Button submitButton;
    public final SmsCodeService smsCodeService = new SmsCodeService();
    /**
     * The handler is created with the activity's fields, so it uses the getCodeButton that
     * onCreate sets later.
     */
    public final CountDownHandler countDownHandler = new CountDownHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        phoneEditText = findViewById(R.id.et_user_phone);
        codeEditText = findViewById(R.id.et_user_sms_code);
        getCodeButton = findViewById(R.id.btn_user_get_code);
        submitButton = findViewById(R.id.btn_user_submit);
        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled before the request, which blocks repeat taps. In this
                // class only handleMessage enables it again, when the count reaches zero.
                getCodeButton.setEnabled(false);
                getCode();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before submit, so each submit path must dismiss it when the
                // reply arrives.
                showProgressDialog("正在提交...");
                submit();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are dropped so the handler does not update buttons after the activity is
        // destroyed.
        countDownHandler.removeMessages(CountDownHandler.MSG_TICK);
        super.onDestroy();
    }

    /**
     * Called from onCreate, so a subclass override changes which layout is inflated.
     */
    public int getLayoutId() {
        return R.layout.user_activity_binding;
    }

    /**
     * 先查手机号是否已注册，未注册才发送验证码（RegisterCodeListener）
     */
    public void getCode() {
        UserQO qo = new UserQO();
        qo.mobile = phoneEditText.getText().toString();
        PostEngine.requestObject(ApiPaths.userQuery, qo, new RegisterCodeListener(this));
    }

    public void submit() {
        User user = LoginChecker.getLoginUser(this);
        MobileCommand command = new MobileCommand();
        // If no user is logged in, userId is sent as null.
        command.userId = user == null ? null : user.getId();
        command.mobile = phoneEditText.getText().toString();
        command.code = codeEditText.getText().toString();
        PostEngine.requestObject(ApiPaths.bindMobile, command, new BindSuccessListener(this));
    }

    /**
     * 回到登录页
     */
    public void toLoginPage() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * 手机号与验证码（绑定、注册、重置密码）
     */
    public static class MobileCommand {
        public String userId;
        public String account;
        public String mobile;
        public String code;
        public String password;
    }

    /**
     * 验证码倒计时：每秒一条消息，按钮显示剩余秒数，结束后恢复
     */
    public static class CountDownHandler extends Handler {
        /**
         * Only this message id is handled. Any other message is ignored.
         */
        public static final int MSG_TICK = 37121;
        public final BindingActivity activity;
        public CountDownListener listener;
        /**
         * handleMessage counts down remaining, not total.
         */
        public int total = 60;
        public int remaining;

        public CountDownHandler(BindingActivity activity) {
            // Bound to the main looper, so handleMessage can touch the buttons.
            super(Looper.getMainLooper());
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what != MSG_TICK) {
                return;
            }
            // A countdown starts only when remaining is set above zero and a MSG_TICK is sent.
            // With remaining 3 the button shows "3秒", then "2秒" and "1秒", one second apart. The
            // next tick finds 0, enables the button, restores its text and calls the listener.
            if (remaining > 0) {
                activity.getCodeButton.setEnabled(false);
                activity.getCodeButton.setText(remaining + "秒");
                remaining--;
                sendEmptyMessageDelayed(MSG_TICK, 1000);
            } else {
                activity.getCodeButton.setEnabled(true);
                activity.getCodeButton.setText(R.string.user_get_code);
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }

        /**
         * 倒计时结束的回调
         */
        public interface CountDownListener {
            /**
             * onFinish has an empty default, so a listener needs to override only what it uses.
             */
            default void onFinish() {
            }
        }
    }
}
