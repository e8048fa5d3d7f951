/*
 * Logs in with account and password through a single RxJava chain. A tap on the login button calls
 * login("password"). Nothing happens unless AgreementCheckPredicate lets the type through. The
 * request is then posted to userLogin. Results move to the main thread and go through the
 * password-modify check and a series of listener functions that load the user, its type, doctor
 * info, common config and the login flow. LoginObserver receives the outcome. Subclasses can take
 * over other result codes through handleLoginResult.
 */
package com.calvera.user.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.home.ui.HomeActivity;
import com.calvera.user.R;

import app.common.util.ToastUtils;
import app.endpoint.ApiPaths;
import app.user.ui.listener.AgreementCheckPredicate;
import app.user.ui.listener.CommonConfigFunction;
import app.user.ui.listener.DoctorInfoFunction;
import app.user.ui.listener.LoginFlowFunction;
import app.user.ui.listener.LoginObserver;
import app.user.ui.listener.PwdModifyPredicate;
import app.user.ui.listener.UserLoadFunction;
import app.user.ui.listener.UserTypeFunction;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * 账号密码登录：协议 → 登录请求 → 修改密码提示 → 用户信息 → 保存 → 通用配置 → 设备号与登录指引
 */
public class CommonLoginActivity extends BaseActivity {
    /**
     * 登录返回的用户
     */
    public User user;
    /**
     * 是否首次登录（按用户保存在 "login_info_" + id）
     */
    public boolean firstLogin = true;
    public CheckBox agreementCheckBox;
    public EditText accountEditText;
    public EditText passwordEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.user_login_title);
        setContentView(R.layout.user_activity_login);
        accountEditText = findViewById(R.id.et_login_account);
        passwordEditText = findViewById(R.id.et_login_password);
        agreementCheckBox = findViewById(R.id.cb_login_agreement);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "password" is passed on as loginType in the login request.
                login("password");
            }
        });
        findViewById(R.id.tv_login_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CommonLoginActivity.this, RegisterActivity.class));
            }
        });
    }

    /**
     * 登录流程，结果交给 LoginObserver
     */
    public void login(String loginType) {
        // A filter that returns false ends the chain with no request and no progress dialog.
        Observable.just(loginType)
                .filter(new AgreementCheckPredicate(this))
                .flatMap(new Function<String, ObservableSource<JSONResultO>>() {
                    @Override
                    public ObservableSource<JSONResultO> apply(String type) {
                        // Observable.just emits on the thread that subscribes, which is the
                        // click's main thread, so the dialog is shown there.
                        showProgressDialog("正在登录...");
                        LoginCommand command = new LoginCommand();
                        // The account is trimmed and the password is not, matching the checks in
                        // checkInput.
                        command.account = accountEditText.getText().toString().trim();
                        command.password = passwordEditText.getText().toString();
                        command.loginType = type;
                        return PostEngine.getNetPOSTResultObservable(ApiPaths.userLogin, command);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new PwdModifyPredicate(this))
                .map(new UserLoadFunction(this))
                .map(new UserTypeFunction(this))
                .map(new DoctorInfoFunction(this))
                .map(new CommonConfigFunction(this))
                .map(new LoginFlowFunction(this))
                .subscribe(new LoginObserver(this));
    }

    /**
     * 账号与密码均已填写
     */
    public boolean checkInput() {
        // Checks stop at the first failure, so an empty account is reported before an empty
        // password. An account of only spaces counts as empty.
        if (TextUtils.isEmpty(accountEditText.getText().toString().trim())) {
            ToastUtils.showToast(this, getString(R.string.user_login_account_hint), 1);
            return false;
        }
        if (TextUtils.isEmpty(passwordEditText.getText().toString())) {
            ToastUtils.showToast(this, getString(R.string.user_login_password_hint), 1);
            return false;
        }
        return true;
    }

    /**
     * 首次登录时先看登录指引
     */
    public boolean needLoginGuide() {
        // firstLogin starts true, so the guide is needed unless something clears the field.
        return firstLogin;
    }

    /**
     * 其他结果码由子类处理，返回 true 表示已处理
     */
    public boolean handleLoginResult(JSONResultO resultO) {
        // This base version handles nothing and always returns false.
        return false;
    }

    /**
     * 登录完成，进入首页
     */
    public void finishLogin() {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP removes activities above an existing home screen, and finish() removes the
        // login page itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * 登录请求
     */
    public static class LoginCommand {
        public String account;
        public String password;
        public String loginType;
    }
}
