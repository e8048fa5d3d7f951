/*
 * Builds an alert dialog for a successful sign-in scan. The constructor lays out a vertical column
 * of an avatar image and four text views. It then prepares an AlertDialog.Builder with the
 * Builder's cancelable flag, the Builder's listener on the continue-scanning button, and the
 * dismiss listener passed in. The views and alertBuilder are public fields, and alertDialog is not
 * assigned here.
 */
package app.module.conference.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 扫码签到成功的弹窗：签到人员的头像、姓名、电话、职称与单位，按钮交给 builder.listener
 */
public class SignInDialog {
    public final Builder builder;
    public final AlertDialog.Builder alertBuilder;
    public AlertDialog alertDialog;
    public final ImageView headView;
    public final TextView nameView;
    public final TextView phoneView;
    public final TextView titleView;
    public final TextView unitView;

    public SignInDialog(Builder builder, DialogInterface.OnDismissListener dismissListener) {
        this.builder = builder;
        Context context = builder.context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Padding is in raw pixels, with none at the bottom.
        content.setPadding(32, 32, 32, 0);
        // The avatar is fixed at 96 by 96 raw pixels.
        content.addView(headView = new ImageView(context), new LinearLayout.LayoutParams(96, 96));
        content.addView(nameView = new TextView(context));
        content.addView(phoneView = new TextView(context));
        content.addView(titleView = new TextView(context));
        content.addView(unitView = new TextView(context));
        alertBuilder = new AlertDialog.Builder(context).setTitle("签到成功").setView(content)
                .setCancelable(builder.cancelable).setOnDismissListener(dismissListener)
                .setPositiveButton("继续扫码", builder.listener);
    }

    /**
     * Collects the person's data, the cancelable flag and the button listener before the dialog is
     * constructed. Only context is required and final.
     */
    public static class Builder {
        public final Context context;
        public String headUrl;
        public String name;
        public String workUnit;
        public String title;
        public String mobile;
        public boolean cancelable;
        public DialogInterface.OnClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
