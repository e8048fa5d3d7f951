/*
 * Shows a single button. A tap marks first login as done for the current user and opens the home
 * screen.
 */
package com.calvera.user.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.home.ui.HomeActivity;
import com.calvera.user.R;

import app.common.account.LoginChecker;

/**
 * 首次登录的指引，看过后不再显示
 */
public class LoginGuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button enter = new Button(this);
        enter.setText(R.string.user_login_guide);
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User user = LoginChecker.getLoginUser(LoginGuideActivity.this);
                // With no logged-in user nothing is saved. Otherwise "first_login" is stored as
                // false in the per-user "login_info_" + id preferences, the same store named for
                // firstLogin on the login page.
                if (user != null) {
                    getSharedPreferences("login_info_" + user.getId(), Context.MODE_PRIVATE).edit().putBoolean("first_login", false).apply();
                }
                startActivity(new Intent(LoginGuideActivity.this, HomeActivity.class));
                // Finishing here keeps the guide off the back stack behind the home screen.
                finish();
            }
        });
        setContentView(enter);
    }
}
