/*
 * Builds the views and a non-cancelable AlertDialog.Builder for a scan sign-in result: an avatar
 * plus five text rows. Nothing is created or shown here. Callers fill the public views, create
 * alertDialog from builder and show it. The positive button goes to the listener passed in.
 */
package app.conference.ui.handler.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 扫码签到结果：头像、姓名、单位、科室、手机号与签到次数，“继续扫码”交给 listener
 */
public class SignInResultDialog {
    public final Context context;
    public final AlertDialog.Builder builder;
    /**
     * Not set here, so it stays null until a caller creates it from builder.
     */
    public AlertDialog alertDialog;
    public final ImageView ivHead;
    public final TextView tvName;
    public final TextView tvUnit;
    public final TextView tvOffice;
    public final TextView tvMobile;
    public final TextView tvSignInCount;

    public SignInResultDialog(Context context, DialogInterface.OnClickListener listener) {
        this.context = context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(32, 32, 32, 0);
        // The avatar has a fixed size of 96 × 96 pixels, with the text rows stacked below it.
        content.addView(ivHead = new ImageView(context), new LinearLayout.LayoutParams(96, 96));
        content.addView(tvName = new TextView(context));
        content.addView(tvUnit = new TextView(context));
        content.addView(tvOffice = new TextView(context));
        content.addView(tvMobile = new TextView(context));
        content.addView(tvSignInCount = new TextView(context));
        // Not cancelable, so back and outside taps do not close it. Only the positive button,
        // which is given the caller's listener, does.
        builder = new AlertDialog.Builder(context).setTitle("签到成功").setView(content)
                .setCancelable(false).setPositiveButton("继续扫码", listener);
    }
}
