/*
 * Tests the login screen, which is opened fresh in setUp after an app reset and a server start.
 * Each test covers one sign-in outcome from the server: success to the home page with the session
 * and device id stored, first sign-in to the guide, an unchecked agreement, a wrong-password
 * dialog, a disabled account, and a forced password change followed by an SMS reset. The login
 * helper fills both fields, checks the agreement and presses the button.
 */
package com.calvera.user;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.calvera.home.ui.HomeActivity;
import com.calvera.ningxia.R;
import com.calvera.user.ui.common.LoginActivity;
import com.calvera.user.ui.common.ResetPWActivity;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import app.data.AppContext;
import app.widget.dialog.CommonDialog;
import localserver.LocalServer;

import static com.calvera.user.UserTestSupport.nextStarted;
import static com.calvera.user.UserTestSupport.open;
import static com.calvera.user.UserTestSupport.toast;
import static com.calvera.user.UserTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LocalServer server;
    /**
     * Created in setUp, so every test starts on an untouched login screen.
     */
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        activity = open("calvera://biz/user/login", LoginActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Always checks the agreement box. The agreement test types its fields itself so the box stays
     * unchecked.
     */
    private void login(String account, String password) {
        type(activity, com.calvera.user.R.id.et_login_account, account);
        type(activity, com.calvera.user.R.id.et_login_password, password);
        activity.agreementCheckBox.setChecked(true);
        activity.findViewById(com.calvera.user.R.id.btn_login).performClick();
    }

    /**
     * Reads the text of the view with the given id in the latest dialog. It is only valid when
     * that dialog contains the view.
     */
    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void signInKeepsSessionSendsDeviceIdAndOpensHome() throws Exception {
        // Marking u1's "first_login" as false in "login_info_u1" sends sign-in to the home page.
        // The guide test leaves no such flag and lands on LoginGuideActivity.
        activity.getSharedPreferences("login_info_u1", Context.MODE_PRIVATE).edit().putBoolean("first_login", false).commit();
        login("zhangys", "123456");

        assertEquals(HomeActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("登录成功", toast("登录成功"));
        assertTrue(LoginChecker.isLoggedIn(activity));
        // The auth code the server issued is kept on the session's account.
        assertEquals("auth-u1", AppContext.getInstance().getAccount().getAuthCode());
        // The device id is stored asynchronously, both on the server and in the locally saved
        // user, so each one is waited for.
        AppTestSupport.idleUntil(() -> "push-com.calvera.ningxia".equals(server.data.at("/accounts/0/baseInfo/deviceId").asText()));
        AppTestSupport.idleUntil(() -> "push-com.calvera.ningxia".equals(LoginChecker.getLoginUser(activity).getBaseInfo().getDeviceId()));
    }

    @Test
    public void signInWithoutBaseInfoStoresTheDeviceId() throws Exception {
        ((ObjectNode) server.data.at("/accounts/0")).remove("baseInfo");
        // The account has no baseInfo on the server, so the device id has to end up in a newly
        // created baseInfo.
        activity.getSharedPreferences("login_info_u1", Context.MODE_PRIVATE).edit().putBoolean("first_login", false).commit();
        login("zhangys", "123456");

        // The saved user and its baseInfo can be null until they are stored, so the wait guards
        // each step before comparing.
        AppTestSupport.idleUntil(() -> LoginChecker.getLoginUser(activity) != null
                && LoginChecker.getLoginUser(activity).getBaseInfo() != null
                && "push-com.calvera.ningxia".equals(LoginChecker.getLoginUser(activity).getBaseInfo().getDeviceId()));
    }

    @Test
    public void firstSignInOpensTheGuide() throws Exception {
        login("13800000001", "123456");
        assertEquals("com.calvera.user.ui.common.LoginGuideActivity", nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void uncheckedAgreementStopsSignIn() throws Exception {
        type(activity, com.calvera.user.R.id.et_login_account, "zhangys");
        type(activity, com.calvera.user.R.id.et_login_password, "123456");
        activity.findViewById(com.calvera.user.R.id.btn_login).performClick();
        assertEquals("请阅读并勾选页面协议", toast("请阅读并勾选页面协议"));
        assertFalse(AppContext.getInstance().isLogin());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        login("zhangys", "000000");
        // The instanceof check keeps dialogText from reading a dialog other than the one showing
        // the server's message.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && "账号或密码错误".equals(dialogText(R.id.dialog_message)));
        assertFalse(LoginChecker.isLoggedIn(activity));
    }

    @Test
    public void disabledAccountIsNotSignedIn() throws Exception {
        // The disabled account gets a toast, the login page finishes, and no session is kept.
        login("liys", "123456");
        assertEquals("您的账户已被禁用，请与管理员联系！", toast("您的账户已被禁用，请与管理员联系！"));
        assertTrue(activity.isFinishing());
        assertFalse(LoginChecker.isLoggedIn(activity));
        assertFalse(AppContext.getInstance().isLogin());
    }

    @Test
    public void passwordChangeIsDemandedThenResetBySms() throws Exception {
        // This password is accepted but flagged as too simple. The dialog's positive button leads
        // to the reset screen instead of signing in.
        login("wangys", "111111");
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您的密码过于简单，请修改密码后再登录", dialogText(R.id.dialog_message));
        assertEquals("前往修改密码", dialogText(R.id.dialog_positive));
        dialog.findViewById(R.id.dialog_positive).performClick();

        ResetPWActivity reset = open(nextStarted(activity), ResetPWActivity.class);
        type(reset, com.calvera.user.R.id.et_user_phone, "13800000003");
        reset.getCodeButton.performClick();
        // Sending the code is asynchronous, so the test waits until the server has recorded it
        // before typing it in.
        AppTestSupport.idleUntil(() -> server.data.path("smsCodes").has("13800000003"));
        type(reset, com.calvera.user.R.id.et_user_sms_code, server.data.path("smsCodes").path("13800000003").asText());
        type(reset, com.calvera.user.R.id.et_user_password, "abc12345");
        reset.submitButton.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(reset).getComponent().getClassName());
        // The reset writes the new password to the account at index 2.
        assertEquals("abc12345", server.data.at("/accounts/2/password").asText());
    }
}
