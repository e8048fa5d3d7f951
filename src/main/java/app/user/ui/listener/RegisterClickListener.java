/*
 * Clickable span in the register text that opens the page named by the activity's agreementPath;
 * the what value is passed to the base span.
 */
package app.user.ui.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.calvera.user.ui.common.RegisterActivity;

import router.Router2;

public class RegisterClickListener extends RegisterActivity.ClickableTextSpan {

    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity activity, int what) {
        super(what);
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View view) {
        Router2.build(activity.agreementPath).navigate(activity);
    }
}
