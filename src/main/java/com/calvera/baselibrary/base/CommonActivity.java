/*
 * Activity base that checks login state during onCreate; when the user isn't logged in, it opens
 * the login page through Router2 and finishes itself.
 */
package com.calvera.baselibrary.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.common.account.LoginChecker;
import router.Router2;

/**
 * 需要登录的页面：未登录时转到登录页
 */
public class CommonActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (shouldCheckLogin() && !LoginChecker.isLoggedIn(this)) {
            Router2.build("calvera://biz/user/login").navigate(this);
            // finish only schedules closing, so a subclass's onCreate still runs its code after
            // super returns, even on the redirect path.
            finish();
        }
    }

    /**
     * A page that needs no login overrides this to return false and skips the check.
     */
    public boolean shouldCheckLogin() {
        return true;
    }
}
