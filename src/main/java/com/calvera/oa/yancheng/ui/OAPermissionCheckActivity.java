/*
 * Sends a permission check for a logged-in user and hands the result to PermissionCheckObserver.
 * Login is checked in onStart rather than through isNeedLogin, which returns false: a user who is
 * not logged in is sent to login and the activity is finished before any request. On Android 8.0
 * only, it also uses reflection to clear the orientation of a translucent or floating theme before
 * super.onCreate, and it ignores every setRequestedOrientation call.
 */
package com.calvera.oa.yancheng.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calvera.baseresource.base.BaseLogicActivity;
import com.calvera.oa.hainan.data.model.BacklogCommand;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.data.AppContext;
import app.audit.AuditApi;
import app.oa.permission.PermissionCheckObserver;

/**
 * 权限校验主页面
 *
 */
public class OAPermissionCheckActivity extends BaseLogicActivity {

    /**
     * 默认值
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            boolean isTranslucentOrFloating = isTranslucentOrFloating();
            if (isTranslucentOrFloating) {
                // 透明或浮动主题时将屏幕方向重置为未指定
                try {
                    Field field = Activity.class.getDeclaredField("mActivityInfo");
                    field.setAccessible(true);
                    ActivityInfo o = (ActivityInfo) field.get(this);
                    // Done before super.onCreate so the platform's checks during creation see no
                    // fixed orientation; if reflection fails, the exception is only printed and
                    // the declared orientation stays.
                    o.screenOrientation = -1;
                    field.setAccessible(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getClass().getSimpleName();
            }
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * 反射调用ActivityInfo.isTranslucentOrFloating，判断当前主题是否透明或浮动
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            // Any failure along the way, such as the internal class or method being absent, leaves
            // the result false, so the orientation reset is skipped.
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 上忽略方向设置
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            getClass().getSimpleName();
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @Override
    public boolean isNeedLogin() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        AppContext appContext = AppContext.getInstance();
        if (!appContext.isLogin()) {
            toLogin();
            // The return keeps the audit request from being sent for a user who is not logged in.
            finish();
            return;
        }
        // Because this runs in onStart, the check is sent again each time the activity comes back
        // to the foreground.
        appContext.getApiClient().create(AuditApi.class)
                .checkAudit(new BacklogCommand())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PermissionCheckObserver(this));
    }
}
