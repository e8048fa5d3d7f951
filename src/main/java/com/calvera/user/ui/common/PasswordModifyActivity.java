/*
 * Changes the logged-in user's password. onCreate finds the views, then queries the account for
 * the current user id through UserService. The query runs on an io thread, and PasswordSubscriber
 * handles the result on the main thread. The submit button posts the user id with the old and new
 * passwords to changePassword, and PasswordModifyListener handles the reply.
 */
package com.calvera.user.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.user.R;

import app.common.account.LoginChecker;
import app.data.AppContext;
import app.endpoint.ApiPaths;
import app.user.service.UserService;
import app.user.ui.listener.PasswordModifyListener;
import app.user.ui.listener.PasswordSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改密码（calvera://biz/user/password/modify）：显示账号，原密码与新密码
 */
public class PasswordModifyActivity extends BaseActivity {
    public TextView accountView;
    public EditText oldPasswordEditText;
    public EditText newPasswordEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.user_password_modify);
        setContentView(R.layout.user_activity_password_modify);
        accountView = findViewById(R.id.tv_password_account);
        oldPasswordEditText = findViewById(R.id.et_password_old);
        newPasswordEditText = findViewById(R.id.et_user_password);
        User user = LoginChecker.getLoginUser(this);
        final UserQO qo = new UserQO();
        // If no user is logged in, both the query and the later submit carry a null id.
        qo.id = user == null ? null : user.getId();
        AppContext.getInstance().getApiClient().create(UserService.class).queryAccount(qo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PasswordSubscriber(this));
        findViewById(R.id.btn_user_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PasswordCommand command = new PasswordCommand();
                // The click reads the id from the final qo captured in onCreate, not from a fresh
                // login lookup.
                command.userId = qo.id;
                // The fields are sent as typed, with no local check, so empty input is posted as
                // empty strings.
                command.oldPassword = oldPasswordEditText.getText().toString();
                command.newPassword = newPasswordEditText.getText().toString();
                PostEngine.requestObject(ApiPaths.changePassword, command, new PasswordModifyListener(PasswordModifyActivity.this));
            }
        });
    }

    /**
     * 修改密码请求
     */
    public static class PasswordCommand {
        public String userId;
        public String oldPassword;
        public String newPassword;
    }
}
