/*
 * Activity base that sends the user to login through AppContext when isNeedLogin is true and
 * nobody is logged in.
 */
package com.calvera.baseresource.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.data.AppContext;

/**
 * 需要登录的页面：isNeedLogin 为真而未登录时打开登录页并关闭
 */
public abstract class BaseLogicActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isNeedLogin() && !AppContext.getInstance().isLogin()) {
            toLogin();
            // finish does not end onCreate, so subclass code after super.onCreate still runs.
            finish();
        }
    }

    public boolean isNeedLogin() {
        return true;
    }

    public void toLogin() {
        AppContext.getInstance().toLogin();
    }
}
