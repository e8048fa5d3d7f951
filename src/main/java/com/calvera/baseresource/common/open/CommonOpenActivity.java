/*
 * Acts as a deep-link entry that needs an Intent data URI and closes at once without one. It
 * starts app data init when the init state is not already true, then waits for the init result
 * LiveData before it routes. On each result it forwards to the URI's inner_router, or to an
 * order-create route built from the query. After forwarding it clears the Intent data, so onResume
 * closes this page when the user comes back to it.
 */
package com.calvera.baseresource.common.open;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.calvera.baselibrary.base.CommonActivity;

import app.data.AppContext;
import router.Router2;

/**
 * 通用打开页面
 * 初始化 app data 后，通过 inner_router 参数转发路由
 */
public class CommonOpenActivity extends CommonActivity {

    public static final int DEFAULT_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri == null) {
            finish();
            return;
        }

        LiveData<Boolean> appDataInitStateLiveData = AppContext.getInstance().appDataInitStateLiveData;
        // A null state counts as not initialised, so init runs both on a cold start and after a
        // failed or unfinished one.
        if (appDataInitStateLiveData.getValue() == null || !appDataInitStateLiveData.getValue()) {
            // 初始化appdata。
            AppContext.getInstance().initAppData(true);
        }

        // 监听appdata初始化状态
        AppContext.getInstance().appDataInitResultLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean initAppDataSuccess) {
                // 处理路由转发
                Uri uri = getIntent().getData();
                // The URI is read again because a past forward sets the data to null, and a later
                // emission then just closes the page.
                if (uri == null) {
                    finish();
                    return;
                }

                String innerRouter = uri.getQueryParameter("inner_router");
                // Example: with no inner_router, "?projectId=1&idCard=2" becomes the order-create
                // route with "projectId=1&idCard=2" appended as its query.
                if (TextUtils.isEmpty(innerRouter) && !TextUtils.isEmpty(uri.getQueryParameter("projectId")) && !TextUtils.isEmpty(uri.getQueryParameter("idCard"))) {
                    // 没有 inner_router 但带有 projectId 和 idCard 时，转到下单页面
                    innerRouter = "calvera://biz/valrerix/order/create" + "?" + uri.getQuery();
                }

                CommonOpenActivity that = CommonOpenActivity.this;
                if (innerRouter != null && !TextUtils.isEmpty(innerRouter)) {
                    Router2.build(innerRouter)
                            .navigate(that);

                    // 路由转发后清空 data，回到本页时在 onResume 中关闭
                    that.getIntent().setData(null);
                } else {
                    that.finish();
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a forward the data is null, so returning here closes this page rather than showing
        // it empty.
        if (getIntent().getData() == null) {
            finish();
        }
    }

    @Override
    public boolean shouldCheckLogin() {
        // Returns false to the base class's login check hook.
        return false;
    }
}
