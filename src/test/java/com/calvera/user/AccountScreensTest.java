/*
 * Tests the user module's screens against a local server whose data tree is read back to check
 * what the app wrote. The screens are registration, phone binding, password change, favourites,
 * visitor login and user refresh. Helpers from UserTestSupport open activities, type into fields,
 * return the next started intent and read toasts, and signInU1 puts the first account into the
 * session first. Accounts are addressed by index under /accounts: index 0 is zhangys, and index 3
 * is the account the registration test creates.
 */
package com.calvera.user;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.user.R;
import com.calvera.user.ui.common.BindingActivity;
import com.calvera.user.ui.common.LoginActivity;
import com.calvera.user.ui.common.MyFavouriteActivity;
import com.calvera.user.ui.common.PasswordModifyActivity;
import com.calvera.user.ui.common.RegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;
import app.appcheck.user.UserModuleBridge;
import app.common.account.LoginChecker;
import app.data.AppContext;
import app.user.session.UserSession;
import localserver.LocalServer;

import static com.calvera.user.UserTestSupport.nextStarted;
import static com.calvera.user.UserTestSupport.open;
import static com.calvera.user.UserTestSupport.signInU1;
import static com.calvera.user.UserTestSupport.toast;
import static com.calvera.user.UserTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reaches the register screen through the login screen's link, so the intent used is the one
     * the login screen really starts.
     */
    private RegisterActivity openRegister(String account, String phone) throws Exception {
        LoginActivity login = open("calvera://biz/user/login", LoginActivity.class);
        login.findViewById(R.id.tv_login_register).performClick();
        RegisterActivity register = open(nextStarted(login), RegisterActivity.class);
        type(register, R.id.et_register_account, account);
        type(register, R.id.et_user_phone, phone);
        return register;
    }

    @Test
    public void registersWithTheSmsCode() throws Exception {
        RegisterActivity register = openRegister("zhaoys", "13900000009");
        // The register button stays disabled until the agreement box is checked.
        assertFalse(register.registerButton.isEnabled());
        register.<android.widget.CheckBox>findViewById(R.id.cb_register_agreement).setChecked(true);
        assertTrue(register.registerButton.isEnabled());

        register.getCodeButton.performClick();
        assertEquals("短信正在路上！", toast("短信正在路上！"));
        // Once the code is sent, the button turns into a countdown that starts at 60 seconds.
        assertEquals("60秒", register.getCodeButton.getText().toString());
        // The server records each sent code under smsCodes, keyed by phone number, and the test
        // reads it from there.
        type(register, R.id.et_user_sms_code, server.data.path("smsCodes").path("13900000009").asText());
        type(register, R.id.et_user_password, "pw123456");
        register.registerButton.performClick();

        Intent toLogin = nextStarted(register);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // The new account lands at index 3, after the accounts the server starts with.
        assertEquals("13900000009", server.data.at("/accounts/3/mobile").asText());
        assertEquals("zhaoys", server.data.at("/accounts/3/account").asText());

        // The new account signs in and its device id reaches the server.
        LoginActivity login = open(toLogin, LoginActivity.class);
        type(login, R.id.et_login_account, "zhaoys");
        type(login, R.id.et_login_password, "pw123456");
        login.agreementCheckBox.setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // The device id is sent after sign-in without blocking the login flow, so the test waits
        // until the server holds it.
        AppTestSupport.idleUntil(() -> "push-com.calvera.ningxia".equals(server.data.at("/accounts/3/baseInfo/deviceId").asText()));
    }

    @Test
    public void registeredPhoneGetsNoCode() throws Exception {
        // 13800000001 is already registered. No code is recorded for it, and the button stays
        // enabled for another try.
        RegisterActivity register = openRegister("zhaoys", "13800000001");
        register.getCodeButton.performClick();
        assertEquals("手机号已被注册，请重新输入！", toast("手机号已被注册，请重新输入！"));
        assertTrue(register.getCodeButton.isEnabled());
        assertFalse(server.data.path("smsCodes").has("13800000001"));
    }

    @Test
    public void bindsANewPhoneToTheSignedInAccount() throws Exception {
        // Binding needs a signed-in user, and the new phone is written to that user's account at
        // index 0.
        signInU1();
        BindingActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), BindingActivity.class), BindingActivity.class);
        type(activity, R.id.et_user_phone, "13900000008");
        activity.getCodeButton.performClick();
        // Sending the code is asynchronous, so the test waits until the code is recorded before
        // reading it.
        AppTestSupport.idleUntil(() -> server.data.path("smsCodes").has("13900000008"));
        type(activity, R.id.et_user_sms_code, server.data.path("smsCodes").path("13900000008").asText());
        activity.submitButton.performClick();
        assertEquals("绑定成功！请重新登录", toast("绑定成功！请重新登录"));
        assertEquals("13900000008", server.data.at("/accounts/0/mobile").asText());
    }

    @Test
    public void changesPasswordAndSignsOut() throws Exception {
        signInU1();
        PasswordModifyActivity activity = open("calvera://biz/user/password/modify", PasswordModifyActivity.class);
        AppTestSupport.idleUntil(() -> "zhangys".equals(activity.accountView.getText().toString()));

        // A wrong old password stops the change with a toast. The correct one, 123456, then lets
        // 654321 through.
        type(activity, R.id.et_password_old, "000000");
        activity.findViewById(R.id.btn_user_submit).performClick();
        assertEquals("原密码错误", toast("原密码错误"));

        type(activity, R.id.et_password_old, "123456");
        type(activity, R.id.et_user_password, "654321");
        activity.findViewById(R.id.btn_user_submit).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("修改密码成功,请重新登录!", toast("修改密码成功,请重新登录!"));
        assertEquals("654321", server.data.at("/accounts/0/password").asText());
        // A successful change opens login and clears the session both in LoginChecker and in
        // AppContext.
        assertFalse(LoginChecker.isLoggedIn(activity));
        assertFalse(AppContext.getInstance().isLogin());
    }

    @Test
    public void favouritesShowOneListPerTab() throws Exception {
        signInU1();
        MyFavouriteActivity activity = open("calvera://biz/user/favorite", MyFavouriteActivity.class);
        // Each tab's fragment view is a ListView. The first tab lists 2 favourites once they have
        // loaded.
        ListView news = (ListView) activity.fragments.get(0).getView();
        AppTestSupport.idleUntil(() -> news.getAdapter().getCount() == 2);
        assertEquals("基层医师培训通知", news.getAdapter().getItem(0));

        ((android.view.ViewGroup) ((android.view.ViewGroup) activity.topTab.getChildAt(0))).getChildAt(1).performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        // The second fragment's view can be null until the pager creates it, so the wait checks
        // for it before counting.
        AppTestSupport.idleUntil(() -> activity.fragments.get(1).getView() != null
                && ((ListView) activity.fragments.get(1).getView()).getAdapter().getCount() == 1);
        assertEquals("高血压用药指南", ((ListView) activity.fragments.get(1).getView()).getAdapter().getItem(0));
    }

    @Test
    public void visitorIdAndRefreshedDoctorAreSaved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Visitor login stores the server's visitor id in the "user_info" preferences.
        UserSession.loginAsVisitor(context);
        AppTestSupport.idleUntil(() -> "visitor-1".equals(context.getSharedPreferences("user_info", 0).getString("visitor_id", null)));

        signInU1();
        // A one-element array lets the anonymous listener record the outcome where the waiting
        // lambdas can read it.
        final String[] result = new String[1];
        NetResponseListener listener = new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                result[0] = "saved";
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                result[0] = "failed";
            }
        };
        UserModuleBridge.refreshUserInfo(context, listener);
        AppTestSupport.idleUntil(() -> result[0] != null);
        // A successful refresh stores the name sent by the server in the saved login user.
        assertEquals("张医生", LoginChecker.getLoginUser(context).getName());

        // a doctor disabled meanwhile is signed out
        ((com.fasterxml.jackson.databind.node.ObjectNode) server.data.at("/accounts/0/status")).put("forbidden", true);
        // Reset before the second call, so that the wait does not pass on the first call's value.
        result[0] = null;
        UserModuleBridge.refreshUserInfo(context, listener);
        AppTestSupport.idleUntil(() -> result[0] != null);
        // With the account's status marked forbidden, the refresh fails and the session is
        // cleared.
        assertEquals("failed", result[0]);
        assertFalse(LoginChecker.isLoggedIn(context));
        assertFalse(AppContext.getInstance().isLogin());
    }
}
