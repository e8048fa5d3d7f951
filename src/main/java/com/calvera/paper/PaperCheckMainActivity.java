/*
 * Hosts PaperCheckMainFragment inside ContainerActivity, and at every start sends a user who is
 * not logged in to the login route and closes itself.
 */
package com.calvera.paper;

import android.content.Intent;
import android.widget.Toast;

import com.calvera.baseresource.common.activity.ContainerActivity;
import com.calvera.paper.ui.PaperCheckMainFragment;

import app.common.account.LoginChecker;
import app.common.util.ToastUtils;

import router.Router2;

/**
 * 论文检测主界面
 */
public class PaperCheckMainActivity extends ContainerActivity {
    
    
    /**
     * The incoming intent is ignored; super receives a fresh intent that only names the fragment
     * class, so extras from the launcher are not passed on.
     */
    @Override
    public void k1(Intent intent) {
        // 初始化Fragment类名
        Intent bundle = new Intent();
        bundle.putExtra("fragment", PaperCheckMainFragment.class.getCanonicalName());
        super.k1(bundle);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Because this runs in onStart, the check repeats each time the activity comes back into
        // view. finish removes it, so back does not return here.
        if (!LoginChecker.isLoggedIn(this)) {
            ToastUtils.showToast(this, "请先登录！", Toast.LENGTH_LONG);
            Router2.build("calvera://biz/user/login").navigate(this);
            finish();
        }
    }
}
