/*
 * Sends real app requests to the local server and checks how the registered error handlers react
 * to each server error code. An expired session is logged out with a toast, a busy code opens the
 * busy screen, and two conference codes show dialogs. Each test resets the app, starts the server
 * and a HomeActivity, and waits for the home's own requests to finish. Only then is
 * server.nextFailure set, so the failure hits the test's own request.
 */
package app.net;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baseresource.common.activity.NetworkBusyActivity;
import com.calvera.home.ui.HomeActivity;
import com.calvera.ningxia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.data.Account;
import app.data.AppContext;
import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Server codes that the registered error handlers answer, through a request of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerErrorTest {
    private LocalServer server;
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // the home's own requests would take the failure that a test sets
        AppTestSupport.idleUntil(() -> ((java.util.concurrent.ThreadPoolExecutor) app.common.util.ExecutorManager.getInstance(2).executor).getActiveCount() == 0);
    }

    @After
    public void tearDown() {
        server.stop();
        home.destroy();
    }

    /**
     * Sends the config request through initAppData and waits until the config resource is marked
     * as failed.
     */
    private void request() throws InterruptedException {
        AppContext.getInstance().initAppData(true);
        AppTestSupport.idleUntil(() -> AppContext.getInstance().configResource.getValue().isFailed());
    }

    @Test
    public void expiredSessionIsClearedWithItsToast() throws Exception {
        // The server treats this old auth code as expired, so the handler logs the user out and
        // shows a toast.
        AppContext.getInstance().setAccount(new Account("auth-old"));
        request();
        // The toast can appear after the resource fails, so it is waited for separately.
        AppTestSupport.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertFalse(AppContext.getInstance().isLogin());
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedInRequestPassesAndBusyServerOpensBusyScreen() throws Exception {
        AppContext.getInstance().setAccount(new Account("auth-u1"));
        AppContext.getInstance().initAppData(true);
        // A first request with the signed-in account succeeds, which shows the auth code is
        // accepted before the busy failure is set.
        AppTestSupport.idleUntil(() -> AppContext.getInstance().configResource.getValue().isSucceed());

        // nextFailure makes the next request fail with the code blockException.
        server.nextFailure = new LocalServer.ServerException("blockException", "busy");
        request();
        Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent it took, because getNextStartedActivity
        // removes it from the queue.
        AppTestSupport.idleUntil(() -> (next[0] = shadowOf(home.get()).getNextStartedActivity()) != null);
        assertEquals(NetworkBusyActivity.class.getName(), next[0].getComponent().getClassName());
        // A busy server does not end the session.
        assertTrue(AppContext.getInstance().isLogin());
    }

    @Test
    public void conferencePromiseErrorShowsItsDialog() throws Exception {
        server.nextFailure = new LocalServer.ServerException("conference_promise_error", "您已失约3次，暂不能报名");
        request();
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("限制报名提示", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("您已失约3次，暂不能报名", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        assertEquals("我的失约", ((TextView) dialog.findViewById(R.id.dialog_negative)).getText().toString());
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void signInErrorDialogClosesTheScreen() throws Exception {
        server.nextFailure = new LocalServer.ServerException("conference_signin_error", "签到时间已过");
        // A direct PostEngine request with an empty listener, so the dialog must come from the
        // registered handler and not from the caller.
        PostEngine.requestObject("/conference/sign_in", null, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
            }

            @Override
            public void onFailed(JSONResultO resultO) {
            }
        });
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("延迟签到提示", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        dialog.findViewById(R.id.dialog_positive).performClick();
        // Confirming the sign-in dialog finishes the current screen, which here is the home.
        assertTrue(home.get().isFinishing());
    }
}
