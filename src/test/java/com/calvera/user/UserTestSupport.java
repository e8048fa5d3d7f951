/*
 * Test helpers that open user screens with Robolectric and wait for their effects. A screen is
 * opened either from a route turned into an intent by Router2 or from a given intent. `signInU1`
 * stores a fixed doctor as the signed-in user before any screen that needs a login is opened.
 * `type` fills a field, and the two waiting helpers use `AppTestSupport.idleUntil` until an
 * expected toast or a started activity appears.
 */
package com.calvera.user;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.calvera.baselibrary.model.user.entity.Doctor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import router.Router2;

import static org.robolectric.Shadows.shadowOf;

/**
 * Opening the user screens by their routes, signing in u1 and waiting for toasts and started
 * screens.
 */
final class UserTestSupport {
    private UserTestSupport() {
    }

    /**
     * Resolves the route to an intent against the application context, then `setup()` creates,
     * starts and resumes the activity before it is returned.
     */
    static <T extends Activity> T open(String route, Class<T> type) {
        return Robolectric.buildActivity(type, Router2.build(route).buildIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    static <T extends Activity> T open(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Saves a `Doctor` with id u1 and auth code auth-u1 through `LoginChecker`, so screens opened
     * afterwards see that user as signed in.
     */
    static void signInU1() {
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setAuthCode("auth-u1");
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the latest toast text once it equals `expected`, so a test can assert on what was
     * actually shown.
     */
    static String toast(String expected) throws InterruptedException {
        AppTestSupport.idleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent nextStarted(Activity activity) throws InterruptedException {
        // `getNextStartedActivity` takes the intent off the queue, so the lambda stores it in this
        // one-element array and the method returns that intent rather than asking for it a second
        // time.
        final Intent[] started = new Intent[1];
        AppTestSupport.idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
